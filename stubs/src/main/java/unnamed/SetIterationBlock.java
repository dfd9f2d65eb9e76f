// Stands for the iterator { } block that walks a removable set view; its store is walked like the list's.
package unnamed;

public final class SetIterationBlock extends ListIterationBlock {
    public SetIterationBlock(RemovableSet set, CompositeIterator owner, Object completion) {
        super(set.storage, owner, completion);
    }
}
