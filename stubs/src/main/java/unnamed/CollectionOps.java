// Stands in for kotlin.collections' joinToString, plus, sortedWith and toList.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class CollectionOps {
    /** Null prefix, postfix and transform take the defaults (none); the mask says which were left out. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1Lambda transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");
        int i = 0;
        for (Object o : items) {
            if (i++ > 0) sb.append(separator);
            StringsUtil.appendElement(sb, o, transform);
        }
        return sb.append(postfix != null ? postfix : "").toString();
    }

    public static List plus(Collection items, Object element) {
        List out = new ArrayList(items);
        out.add(element);
        return out;
    }

    public static List sortedWith(List items, Comparator comparator) {
        List out = new ArrayList(items);
        out.sort(comparator);
        return out;
    }

    public static List toList(Collection items) {
        return new ArrayList(items);
    }
}
