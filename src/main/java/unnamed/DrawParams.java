/*
 * A mutable holder of the canvas, density, size and layout direction used for drawing, with value
 * equality over all four fields.
 */
package unnamed;

public final class DrawParams {
    public DrawCanvas canvas;
    public Density density;
    public long size;
    public LayoutDir layoutDirection;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawParams) {
                DrawParams drawParams = (DrawParams) obj;
                // Size is compared through SizeOps.equalsSize, density and canvas through
                // ObjectChecks.areEqual, and layout direction by reference.
                if (ObjectChecks.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && ObjectChecks.areEqual(this.canvas, drawParams.canvas) && SizeOps.equalsSize(this.size, drawParams.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines density, layoutDirection, canvas and size in that order, multiplying by 31
        // between them. Calling it while canvas, density or layoutDirection is null throws
        // NullPointerException.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        String d = SizeOps.format(this.size);
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + d + ")";
    }
}
