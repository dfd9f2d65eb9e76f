package unnamed;

/** One catalogue entry with its device copy (or null) and what can be done with it. */
public final class AppStatusRow {
    public final AppEntry entry;
    public final InstalledPackage installed;
    public final InstallState state;
    /** The installed copy is signed like this app. */
    public final boolean verified;

    public AppStatusRow(AppEntry entry, InstalledPackage installed, InstallState state, boolean verified) {
        this.entry = entry;
        this.installed = installed;
        this.state = state;
        this.verified = verified;
    }
}
