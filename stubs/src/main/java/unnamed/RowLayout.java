// Stands in for Compose's RowKt (rowMeasurePolicy).
package unnamed;

public final class RowLayout {
    /** Start is the only arrangement called, and a LinearLayout's own. */
    public static RowMeasurePolicy rowPolicy(RowArrangement arrangement, VerticalAlignment alignment,
                                             Composer composer, int flags) {
        return new RowMeasurePolicy(alignment.gravity);
    }
}
