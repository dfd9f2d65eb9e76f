// Stands in for kotlin.collections' collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

/**
 * Size of a collection, else fallback.
 */
public final class Collections {
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }
}
