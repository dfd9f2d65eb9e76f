// Stands for Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default-argument mask.
package unnamed;

public final class ConstraintsFactory {
    /**
     * Mask bits 1, 2, 4, 8 take the default of minWidth (0), maxWidth (none), minHeight (0), maxHeight (none).
     * Each bound takes 16 bits, high to low in argument order; all ones means no bound (Integer.MAX_VALUE),
     * so bounds are 0..65534.
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) minWidth = 0;
        if ((mask & 2) != 0) maxWidth = Integer.MAX_VALUE;
        if ((mask & 4) != 0) minHeight = 0;
        if ((mask & 8) != 0) maxHeight = Integer.MAX_VALUE;
        return pack(minWidth) << 48 | pack(maxWidth) << 32 | pack(minHeight) << 16 | pack(maxHeight);
    }

    static long pack(int bound) {
        return bound == Integer.MAX_VALUE ? 0xFFFF : bound;
    }
}
