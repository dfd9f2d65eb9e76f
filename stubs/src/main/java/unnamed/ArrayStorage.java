// Stands for androidx.collection's MutableObjectList: a growable array holding its elements in array[0, size).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class ArrayStorage {
    public Object[] array;
    public int size;

    public ArrayStorage(int capacity) {
        array = new Object[capacity];
    }

    /** Grows by half again at least, so appends stay cheap; old is the array the caller read. */
    public final void ensureCapacity(int capacity, Object[] old) {
        if (old.length < capacity) array = Arrays.copyOf(old, Math.max(capacity, old.length * 3 / 2));
    }

    /** For an insert position, which may equal size. */
    public final void positionOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + size);
    }

    public final void indexOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
    }

    public final void add(Object element) {
        ensureCapacity(size + 1, array);
        array[size++] = element;
    }

    public final void clear() {
        // Dropped slots are cleared so the list keeps nothing alive.
        Arrays.fill(array, 0, size, null);
        size = 0;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) indexOutOfBounds(index);
        return array[index];
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < size; i++) if (Objects.equals(element, array[i])) return i;
        return -1;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final Object remove(int index) {
        Object old = get(index);
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        array[--size] = null;
        return old;
    }

    public final boolean remove(Object element) {
        int i = indexOf(element);
        if (i >= 0) remove(i);
        return i >= 0;
    }
}
