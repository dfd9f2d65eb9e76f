package unnamed;

/** Mode 0: the card's progress bar for its active task, shown while the task moves bytes or checks them. */
public final class ProgressContent implements Function3Lambda {
    public final DownloadInfo task;
    public final byte mode;

    public ProgressContent(DownloadInfo task, byte mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composables.progressBar(task.progress(), PaddingAndMotion.padding(ModifierRoot.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                (Composer) composer, 0);
        return UnitValue.instance;
    }
}
