// Stands in for Compose's RoundedCornerShapeKt (RoundedCornerShape, CircleShape).
package unnamed;

public final class Shapes {
    public static final ShapeValue circle = new ShapeValue(0.0F, true);

    public static ShapeValue rounded(float radius) {
        return new ShapeValue(radius, false);
    }
}
