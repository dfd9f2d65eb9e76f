// Stands in for kotlin.collections.EmptyList.
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List instance = java.util.Collections.emptyList();
}
