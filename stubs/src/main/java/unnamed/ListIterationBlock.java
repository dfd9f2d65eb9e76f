// Stands for the iterator { } block that walks a removable list view: before each element it tells the owning
// iterator that element's index, so the owner's remove() takes it out of the store.
package unnamed;

public class ListIterationBlock implements NoArgFunction {
    public final HashStorage storage;
    public final CompositeIterator owner;
    public int last = -1;

    public ListIterationBlock(RemovableList list, CompositeIterator owner, Object completion) {
        this(list.storage, owner, completion);
    }

    public ListIterationBlock(HashStorage storage, CompositeIterator owner, Object completion) {
        this.storage = storage;
        this.owner = owner;
    }

    public Object invoke() {
        // The owner's index differs from the last one given only after its remove(): the removal shifted the
        // following element down into that slot.
        int at = owner.index == last ? last + 1 : last;
        if (at >= storage.size) return GeneratorIterator.END;
        owner.index = last = at;
        return storage.array[at];
    }
}
