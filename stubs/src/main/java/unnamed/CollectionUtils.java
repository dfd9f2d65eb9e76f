// Stands in for kotlin.collections' toCollection: copies the source into the destination.
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    public static void addAll(Iterable source, Collection destination) {
        for (Object o : source) destination.add(o);
    }
}
