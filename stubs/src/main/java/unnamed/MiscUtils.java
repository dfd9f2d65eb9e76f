// Stands in for the hash arithmetic of Kotlin data classes.
package unnamed;

public final class MiscUtils {
    public static int hashMix(int value, int offset, int multiplier) {
        return value * multiplier + offset;
    }
}
