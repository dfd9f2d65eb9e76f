package unnamed;

/** Work the queue launches: mode 0 runs the waiting jobs, mode 5 applies a session result. */
public final class LaunchBlock implements Function2Lambda {
    public final InstallQueue queue;
    public final Object arg;
    public final byte mode;

    public LaunchBlock(InstallQueue queue, Object arg, CoroutineParent parent, byte mode) {
        this.queue = queue;
        this.arg = arg;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object parent) {
        if (mode == 5) queue.onResult((InstallResult) arg);
        else queue.drain();
        return UnitValue.instance;
    }
}
