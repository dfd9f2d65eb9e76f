// Stands for Kotlin's KMutableIterator marker on mapped iterators.
package unnamed;

public interface IteratorMarker {
}
