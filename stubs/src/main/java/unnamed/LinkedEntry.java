// Stands for a persistent ordered set's link entry: the element that follows in insertion order (null for the last).
package unnamed;

public final class LinkedEntry {
    public final Object next;

    public LinkedEntry(Object next) {
        this.next = next;
    }
}
