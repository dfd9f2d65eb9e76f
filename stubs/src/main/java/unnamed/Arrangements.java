// Stands in for Compose's Arrangement (Top, Start).
package unnamed;

public final class Arrangements {
    public static final ColumnArrangement columnTop = new ColumnArrangement();
    public static final RowArrangement rowStart = new RowArrangement();
}
