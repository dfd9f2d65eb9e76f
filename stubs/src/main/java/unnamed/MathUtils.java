// Stands for kotlin.ranges' coerceIn on ints.
package unnamed;

public final class MathUtils {
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
