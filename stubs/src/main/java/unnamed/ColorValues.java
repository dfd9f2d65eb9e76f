// Stands for Compose's Color equality over packed long colours.
package unnamed;

public final class ColorValues {
    public static boolean equalsColor(long a, long b) {
        return a == b;
    }
}
