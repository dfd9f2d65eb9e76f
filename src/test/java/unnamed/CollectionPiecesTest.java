/*
 * Unit tests for collection helpers: WrappedList over array and hash storage, CompositeIterator
 * over a generated sequence, removable list and set views, and linked map entries, plus SetView's
 * size. Two tests share one HashStorage between several views, so changes made through one view
 * are checked through another.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class CollectionPiecesTest {
    static List<Object> drain(Iterator<?> it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) out.add(it.next());
        return out;
    }

    @Test
    public void wrappedListInsertShiftsAndGrows() {
        WrappedList list = new WrappedList(new ArrayStorage(1), (byte) 0);
        list.addAll(List.of("a", "b", "c"));
        list.add(1, "x");
        // Trace of the inserts: [a,b,c], then x at 1 gives [a,x,b,c], then y and z at 1 give
        // [a,y,z,x,b,c].
        list.addAll(1, List.of("y", "z"));
        assertEquals(List.of("a", "y", "z", "x", "b", "c"), new ArrayList<>(list));
        // Index 7 lies past the end of the six-element list, so the insert throws.
        assertThrows(IndexOutOfBoundsException.class, () -> list.add(7, "q"));
    }

    @Test
    public void wrappedListSubListIsLiveAndIteratorRemoves() {
        WrappedList list = new WrappedList(new HashStorage(0), (byte) 1);
        list.addAll(List.of(0, 1, 2, 3, 4));
        List<Object> sub = list.subList(1, 4);
        // The sublist covers [1,2,3]. Removing its first element deletes 1 from the list, and
        // appending "n" inserts it after 3 but before 4, which lies outside the sublist.
        sub.remove(0);
        sub.add("n");
        assertEquals(List.of(0, 2, 3, "n", 4), new ArrayList<>(list));
        // The only String left is "n", so the iterator's remove drops just that element from the
        // backing list.
        for (Iterator<Object> it = list.iterator(); it.hasNext(); ) if (it.next() instanceof String) it.remove();
        assertEquals(List.of(0, 2, 3, 4), Arrays.asList(list.toArray()));
    }

    @Test
    public void compositeIteratorWalksGeneratedSequence() {
        // The sequence starts at 1 and the step function returns null after 3, which ends it: 1,
        // 2, 3.
        GeneratedSequence seq = new GeneratedSequence(() -> 1, x -> (Integer) x < 3 ? (Integer) x + 1 : null);
        CompositeIterator it = new CompositeIterator(seq);
        assertEquals(List.of(1, 2, 3), drain(it));
        assertThrows(UnsupportedOperationException.class, it::remove);
    }

    @Test
    public void compositeIteratorRemovesFromListAndSet() {
        HashStorage store = new HashStorage(0);
        new WrappedList(store, (byte) 1).addAll(List.of("a", "b", "c", "d"));
        CompositeIterator it = new CompositeIterator(new RemovableList(store));
        List<Object> seen = new ArrayList<>();
        while (it.hasNext()) {
            Object e = it.next();
            seen.add(e);
            // Removing during iteration does not skip anything: all four elements are seen, and
            // only b and c are gone from the shared store afterwards.
            if (e.equals("b") || e.equals("c")) it.remove();
        }
        assertEquals(List.of("a", "b", "c", "d"), seen);
        assertEquals(List.of("a", "d"), new ArrayList<>(new WrappedList(store, (byte) 1)));
        CompositeIterator set = new CompositeIterator(new RemovableSet(store));
        set.next();
        set.remove();
        // The store now holds [a,d]. next() yields a and the first remove deletes it. The second
        // remove, with no next() in between, neither throws nor deletes d, so the store ends with
        // one element.
        set.remove();
        assertEquals(List.of("d"), drain(set));
        assertEquals(1, store.size);
    }

    @Test
    public void compositeIteratorFollowsLinksAndSpotsChangedHash() {
        Map<Object, Object> links = new HashMap<>();
        links.put("a", new LinkedEntry("b"));
        links.put("b", new LinkedEntry("c"));
        // Each entry names the next key, and a null link ends the chain, so walking from "a" gives
        // a, b, c.
        links.put("c", new LinkedEntry(null));
        assertEquals(List.of("a", "b", "c"), drain(new CompositeIterator("a", links)));
        links.remove("b");
        CompositeIterator it = new CompositeIterator("a", links);
        it.next();
        // With b's entry gone, following a's link to the missing key makes the second next()
        // throw.
        assertThrows(ConcurrentModificationException.class, it::next);
    }

    @Test
    public void setViewSizeComesFromComputeSize() {
        SetView set = new SetView() {
            public int computeSize() {
                return 2;
            }

            public Iterator<Object> iterator() {
                return List.<Object>of("p", "q").iterator();
            }
        };
        // size() returns the 2 from computeSize().
        assertEquals(2, set.size());
        assertTrue(set.contains("q"));
    }
}
