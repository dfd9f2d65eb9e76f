// Stands for Compose's IntSize: width in the high 32 bits, height in the low 32.
package unnamed;

public final class PackedSize {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
