// Stands for androidx.collection's mutable set view over its element store, whose iterator may remove.
package unnamed;

public final class RemovableSet {
    public final HashStorage storage;

    public RemovableSet(HashStorage storage) {
        this.storage = storage;
    }
}
