package unnamed;

/** A session's result as SessionResultReceiver reads it from the broadcast. */
public abstract class InstallResult {
    public final String packageName;
    public final int sessionId;
    public final boolean uninstall;
    public final boolean background;

    InstallResult(String packageName, int sessionId, boolean uninstall, boolean background) {
        this.packageName = packageName;
        this.sessionId = sessionId;
        this.uninstall = uninstall;
        this.background = background;
    }

    /** Uninstalls have no queue job, so the receiver handles their results itself. */
    public boolean isPending() {
        return uninstall;
    }
}
