package unnamed;

/** The screen's own text and status colours: Android ARGB ints held in longs, as the stand-in's colours are. */
public final class Palette {
    public static final Palette DEFAULT = new Palette(0xFF1B1B1BL, 0xFF5F6368L, 0xFF9AA0A6L, 0xFFB3261EL);

    public final long textPrimary;
    public final long textSecondary;
    public final long statusIdle;
    /** A failed task's message. */
    public final long statusError;

    public Palette(long textPrimary, long textSecondary, long statusIdle, long statusError) {
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.statusIdle = statusIdle;
        this.statusError = statusError;
    }
}
