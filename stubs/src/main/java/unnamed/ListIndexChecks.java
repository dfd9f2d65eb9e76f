// Stands for kotlin's AbstractList index checks.
package unnamed;

import java.util.Collection;

public class ListIndexChecks {
    public static void checkElementIndex(int index, Collection<?> list) {
        if (index < 0 || index >= list.size()) throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
    }

    public static void checkRangeIndexes(Collection<?> list, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > list.size()) throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        if (fromIndex > toIndex) throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
    }
}
