// Stands in for Compose's Density: pixels per dp of the display.
package unnamed;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float toDp(int px) {
        return px / density;
    }

    public int px(float dp) {
        return Math.round(dp * density);
    }

    // A value: two densities with the same pixels per dp are equal.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Density && Float.compare(((Density) obj).density, density) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density);
    }
}
