// Stands in for Compose's ColumnKt (columnMeasurePolicy).
package unnamed;

public final class ColumnLayout {
    /** Top is the only arrangement called, and a LinearLayout's own. */
    public static ColumnMeasurePolicy columnPolicy(ColumnArrangement arrangement, HorizontalAlignment alignment,
                                                   Composer composer, int flags) {
        return new ColumnMeasurePolicy(alignment.gravity);
    }
}
