// Stands for androidx.collection's mutable list view over an object list, whose iterator may remove.
package unnamed;

public final class RemovableList {
    public final HashStorage storage;

    public RemovableList(HashStorage storage) {
        this.storage = storage;
    }
}
