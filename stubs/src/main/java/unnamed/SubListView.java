// Stands for androidx.collection's sub-list view: a live window [from, to) of a list; changes go through to it.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.Objects;

public final class SubListView extends AbstractList<Object> {
    public final List<Object> list;
    public final int from;
    public int to;
    public final byte kind;

    public SubListView(List<Object> list, int from, int to, byte kind) {
        this.list = list;
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    public Object get(int index) {
        return list.get(from + Objects.checkIndex(index, size()));
    }

    public int size() {
        return to - from;
    }

    public Object set(int index, Object element) {
        return list.set(from + Objects.checkIndex(index, size()), element);
    }

    public void add(int index, Object element) {
        list.add(from + Objects.checkIndex(index, size() + 1), element);
        to++;
    }

    public Object remove(int index) {
        Object old = list.remove(from + Objects.checkIndex(index, size()));
        to--;
        return old;
    }
}
