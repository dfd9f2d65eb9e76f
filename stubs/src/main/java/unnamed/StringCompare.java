// Stands in for kotlin.text's String.equals(other, ignoreCase).
package unnamed;

public final class StringCompare {
    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) return a == b;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
