// Stands for the object list behind androidx.collection's list and set views: the growable array plus inserts.
package unnamed;

import java.util.Collection;

public final class HashStorage extends ArrayStorage {
    public HashStorage(int capacity) {
        super(capacity);
    }

    public void insert(int index, Object element) {
        insertAll(index, java.util.Collections.singletonList(element));
    }

    /** Opens a gap of elements.size() slots at index and fills it in iteration order. */
    public boolean insertAll(int index, Collection<?> elements) {
        if (index < 0 || index > size) positionOutOfBounds(index);
        int n = elements.size();
        ensureCapacity(size + n, array);
        System.arraycopy(array, index, array, index + n, size - index);
        for (Object e : elements) array[index++] = e;
        size += n;
        return n > 0;
    }

    public Object removeAt(int index) {
        return remove(index);
    }
}
