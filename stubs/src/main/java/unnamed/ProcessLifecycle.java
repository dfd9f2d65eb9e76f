// Stands in for AndroidX lifecycle's ProcessLifecycleOwner: follows the app's started activities.
package unnamed;

public final class ProcessLifecycle {
    public static final ProcessLifecycle instance = new ProcessLifecycle();
    public final Registry registry = new Registry();
    // Activities between onStart and onStop; main thread only, like the callbacks that move it.
    int started;

    public static final class Registry {
        public LifecycleState state = LifecycleState.INITIALIZED;
    }

    // by: +1 an activity started, -1 one stopped, 0 one created.
    void move(int by) {
        started += by;
        registry.state = started > 0 ? LifecycleState.STARTED : LifecycleState.CREATED;
    }
}
