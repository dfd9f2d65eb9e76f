// Stands in for Compose's Shape: rounded corners of a radius in dp, or an oval.
package unnamed;

public class ShapeValue {
    public final float radius;
    public final boolean oval;

    public ShapeValue(float radius, boolean oval) {
        this.radius = radius;
        this.oval = oval;
    }
}
