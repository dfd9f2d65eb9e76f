// Stands in for kotlin.text's appendElement (used by joinTo).
package unnamed;

public final class StringsUtil {
    public static void appendElement(StringBuilder sb, Object element, Function1Lambda transform) {
        sb.append(transform != null ? transform.invoke(element) : element);
    }
}
