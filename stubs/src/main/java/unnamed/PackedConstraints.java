// Stands for Compose's Constraints accessors over the long ConstraintsFactory packs.
package unnamed;

/**
 * Reads four fixed 16-bit fields, taking 0xFFFF as unbounded, unlike Compose, whose packing has a
 * focus tag and fields of varying widths.
 */
public final class PackedConstraints {
    public static int minWidth(long c) {
        return bound(c >>> 48);
    }

    public static int maxWidth(long c) {
        return bound(c >>> 32);
    }

    public static int minHeight(long c) {
        return bound(c >>> 16);
    }

    public static int maxHeight(long c) {
        return bound(c);
    }

    static int bound(long bits) {
        int b = (int) (bits & 0xFFFF);
        return b == 0xFFFF ? Integer.MAX_VALUE : b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
