// Stands in for kotlin.ranges.IntProgressionIterator (step 1).
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends PrimitiveIntIterator {
    /** Read directly by callers, as well as through hasNext(). */
    public boolean hasNext;
    private int next;
    private final int last;

    public IntRangeIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        if (!hasNext) throw new NoSuchElementException();
        int v = next;
        if (v == last) hasNext = false;
        else next++;
        return v;
    }
}
