// Stands in for Compose's row MeasurePolicy: a horizontal LinearLayout's gravity.
package unnamed;

public final class RowMeasurePolicy {
    public final int gravity;

    public RowMeasurePolicy(int gravity) {
        this.gravity = gravity;
    }
}
