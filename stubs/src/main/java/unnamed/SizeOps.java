// Stands for Compose's Size: float width in the high 32 bits, float height in the low 32.
package unnamed;

public final class SizeOps {
    public static boolean equalsSize(long a, long b) {
        return a == b;
    }

    public static String format(long size) {
        return "Size(" + Float.intBitsToFloat((int) (size >> 32)) + ", " + Float.intBitsToFloat((int) size) + ")";
    }
}
