// Stands in for Compose's WindowInsets: one side read, in pixels.
package unnamed;

public final class Insets {
    public final int bottom;

    public Insets(int bottom) {
        this.bottom = bottom;
    }

    public int bottom(Density density) {
        return bottom;
    }
}
