// Stands for the iterator kotlin's iterator { } builder gives: it asks its block for one element at a time.
package unnamed;

import java.util.Iterator;

public final class GeneratorIterator implements Iterator<Object> {
    /** What a block answers once it has nothing more to give. */
    public static final Object END = new Object();
    public final NoArgFunction block;
    public Object pending;
    public boolean ready;

    public GeneratorIterator(NoArgFunction block) {
        this.block = block;
    }

    public boolean hasNext() {
        if (!ready) {
            pending = block.invoke();
            ready = true;
        }
        return pending != END;
    }

    public Object next() {
        if (!hasNext()) Errors.throwNoSuchElement();
        ready = false;
        return pending;
    }
}
