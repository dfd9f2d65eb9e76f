package unnamed;

/** An uninstall's outcome for the screen's message; label is saved before the app went away. */
public final class PackageActionRequest {
    public final String packageName;
    public final String label;
    public final boolean success;
    public final boolean aborted;

    public PackageActionRequest(String packageName, String label, boolean success, boolean aborted) {
        this.packageName = packageName;
        this.label = label;
        this.success = success;
        this.aborted = aborted;
    }
}
