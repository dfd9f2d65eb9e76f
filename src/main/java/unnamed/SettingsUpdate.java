package unnamed;

/** One change to the settings; mode 0 sets updatesEnabled. */
public final class SettingsUpdate {
    public final byte mode;
    public final boolean value;

    public SettingsUpdate(byte mode, boolean value) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * Mode 0 returns a fresh snapshot holding value; any other mode returns the snapshot
     * unchanged, so an unknown mode changes nothing.
     */
    public SettingsSnapshot apply(SettingsSnapshot s) {
        switch (mode) {
            case 0:
                return new SettingsSnapshot(value);
            default:
                return s;
        }
    }
}
