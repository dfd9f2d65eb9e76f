// Stands for androidx.collection's list-view iterator: a cursor over a list, tagged with the store kind it walks.
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator<Object> {
    public final List<Object> list;
    public final byte kind;
    public int next;
    // The index next() or previous() gave last; -1 once removed or added, so remove and set refuse.
    public int last = -1;

    public ListCursor(List<Object> list, int index, byte kind) {
        this.list = list;
        this.next = index;
        this.kind = kind;
    }

    public boolean hasNext() {
        return next < list.size();
    }

    public Object next() {
        last = next;
        return list.get(next++);
    }

    public boolean hasPrevious() {
        return next > 0;
    }

    public Object previous() {
        last = --next;
        return list.get(next);
    }

    public int nextIndex() {
        return next;
    }

    public int previousIndex() {
        return next - 1;
    }

    public void remove() {
        if (last < 0) throw new IllegalStateException();
        list.remove(last);
        next = last;
        last = -1;
    }

    public void set(Object element) {
        if (last < 0) throw new IllegalStateException();
        list.set(last, element);
    }

    public void add(Object element) {
        list.add(next++, element);
        last = -1;
    }
}
