// Stands in for Compose's column MeasurePolicy: a vertical LinearLayout's gravity.
package unnamed;

public final class ColumnMeasurePolicy {
    public final int gravity;

    public ColumnMeasurePolicy(int gravity) {
        this.gravity = gravity;
    }
}
