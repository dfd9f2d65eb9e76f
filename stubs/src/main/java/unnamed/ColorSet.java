// Stands in for Material's ColorScheme: ARGB colours held in longs.
package unnamed;

public final class ColorSet {
    public final long primary = 0xFF1565C0L;
    public final long highlight = 0xFF2E7D32L;
}
