package unnamed;

/** status is a PackageInstaller.STATUS_FAILURE* code; message the system's text, may be null. */
public final class InstallFailure extends InstallResult {
    public final int status;
    public final String message;

    public InstallFailure(String packageName, int sessionId, boolean uninstall, boolean background, int status, String message) {
        super(packageName, sessionId, uninstall, background);
        this.status = status;
        this.message = message;
    }
}
