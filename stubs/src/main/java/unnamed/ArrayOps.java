// Stands for kotlin.collections' Array.copyInto.
package unnamed;

public final class ArrayOps {
    /** Copies source[start, end) into destination from destinationOffset; overlapping ranges are safe. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
