package unnamed;

/** What HubApp.buildEntries finds for an entry. */
public enum InstallState {
    Current, ComingSoon, NeedsNewerHub, Unverifiable, NotInstalled, UpdateAvailable, NeedsNewerAndroid
}
