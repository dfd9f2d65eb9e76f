// Stands in for Compose's Shape as a component's shape parameter.
package unnamed;

public class ShapeStyle extends ShapeValue {
    public ShapeStyle(float radius, boolean oval) {
        super(radius, oval);
    }
}
