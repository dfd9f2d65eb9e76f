// Stands in for kotlin.ranges' until.
package unnamed;

public final class RangeUtils {
    public static IntSpan until(int from, int to) {
        return new IntSpan(from, to - 1);
    }
}
