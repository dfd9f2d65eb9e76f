package unnamed;

/** The settings at one moment; a change makes a new one. */
public final class SettingsSnapshot {
    public final boolean updatesEnabled;

    public SettingsSnapshot(boolean updatesEnabled) {
        this.updatesEnabled = updatesEnabled;
    }
}
