/*
 * Implements one iterator over four kinds of source, chosen by the constructor that sets kind, so
 * index and current mean different things per kind. For the generated sequence, index is a state:
 * -2 not started, -1 next element not yet computed, 0 exhausted, 1 element ready in current. For
 * the removable list and set, current holds a generator iterator built from a block that receives
 * this iterator, and index is the storage position used by remove. For the linked map, current is
 * the next element and index counts elements returned so far.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

/**
 * Kind 0 walks a generated sequence, kinds 1 and 2 walk removable collections
 * through a generator iterator, kind 3 walks a linked map of elements.
 */
public final class CompositeIterator implements Iterator, IteratorMarker {
    public int index;
    public final Object source;
    public Object current;
    public final byte kind;

    public CompositeIterator(RemovableList source) {
        this.kind = 2;
        this.source = source;
        this.index = -1;
        this.current = RegistryBase.iteratorOf(new ListIterationBlock(source, this, null));
    }

    public final void advance() {
        int state = this.index;
        GeneratedSequence sequence = (GeneratedSequence) this.source;
        Object it;
        // The first step calls the seed function; every later step feeds the previous element to
        // the next function.
        if (state == -2) {
            it = ((NoArgFunction) sequence.seedFunction).invoke();
        } else {
            Function1Lambda nextFunction = (Function1Lambda) sequence.nextFunction;
            it = this.current;
            it = nextFunction.invoke(it);
        }
        this.current = it;
        // A null result ends the sequence, so a null can never be produced as an element.
        this.index = (it == null ? 0 : 1);
    }

    @Override
    public final boolean hasNext() {
        byte currentKind = this.kind;
        if (currentKind != 0) {
            if (currentKind != 1) {
                if (currentKind != 2) {
                    // A linked map of 3 entries reports more elements while index is 0, 1 or 2.
                    return this.index < ((Map) this.source).size();
                } else {
                    return ((GeneratorIterator) this.current).hasNext();
                }
            } else {
                return ((GeneratorIterator) this.current).hasNext();
            }
        }
        // The next element is computed lazily, so calling hasNext repeatedly computes it only
        // once.
        if (this.index < 0) this.advance();
        return this.index == 1;
    }

    @Override
    public final Object next() {
        byte currentKind = this.kind;
        Object element = null;
        if (currentKind != 0) {
            if (currentKind != 1) {
                if (currentKind != 2) {
                    if (this.hasNext()) {
                        element = this.current;
                        ++this.index;
                        // The successor is found by looking up the current element's entry; a
                        // missing entry means the element can no longer be found by its hash, so
                        // iteration cannot continue.
                        LinkedEntry entry = (LinkedEntry) ((Map) this.source).get(element);
                        if (entry == null) {
                            throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
                        } else {
                            this.current = entry.next;
                        }
                    } else {
                        Errors.throwNoSuchElement();
                    }
                    return element;
                } else {
                    return ((GeneratorIterator) this.current).next();
                }
            } else {
                return ((GeneratorIterator) this.current).next();
            }
        } else {
            if (this.index < 0) this.advance();
            if (this.index == 0) {
                Errors.throwNoSuchElement();
            } else {
                element = this.current;
                // Resetting to -1 makes the following hasNext or next compute the element after
                // the one just returned.
                this.index = -1;
            }
            return element;
        }
    }

    @Override
    public final void remove() {
        byte currentKind = this.kind;
        Object owner = this.source;
        switch (currentKind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // An index of -1 means there is nothing to remove, so a repeated remove does
                // nothing.
                if (this.index != -1) {
                    ((RemovableSet) owner).storage.removeAt(this.index);
                    this.index = -1;
                }
                break;
            case 2:
                if (this.index != -1) {
                    ((RemovableList) owner).storage.removeAt(this.index);
                    this.index = -1;
                }
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public CompositeIterator(GeneratedSequence source) {
        this.kind = 0;
        this.source = source;
        this.index = -2;
    }

    /**
     * Index starts at its default of 0, so the count of returned elements begins at zero.
     */
    public CompositeIterator(Object first, Map links) {
        this.kind = 3;
        this.current = first;
        this.source = links;
    }

    public CompositeIterator(RemovableSet source) {
        this.kind = 1;
        this.source = source;
        this.index = -1;
        this.current = RegistryBase.iteratorOf(new SetIterationBlock(source, this, null));
    }
}
