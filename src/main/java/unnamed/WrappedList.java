/*
 * Adapts one of two backing stores to java.util.List, with the store chosen once by the kind byte:
 * 0 selects ArrayStorage and any other value selects HashStorage. Every List method switches on
 * kind, casts target and forwards to that store. Where the store has no direct equivalent, the
 * method does its own index checks, array shifting or size counting. Iterators, list iterators and
 * sublists are built from this wrapper plus a byte matching the kind. The wrapper holds only a
 * reference to the store, so changes made through either one are seen by both.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WrappedList implements List<Object>, MutableListLike {
   public final byte kind;
   /**
    * Must be an ArrayStorage when kind is 0 and a HashStorage otherwise, or the casts below throw
    * ClassCastException.
    */
   public final Object target;

   public WrappedList(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * For the array store, index may run from 0 to size inclusive. For example, [a,b,c] with
    * add(1,x) needs size 4, moves b and c to slots 2 and 3, writes x at 1 and then bumps size. Any
    * other index goes to positionOutOfBounds.
    */
   @Override
   public final void add(int index, Object element) {
      switch (kind) {
         case 0: {
            ArrayStorage storage = (ArrayStorage) target;
            if (index >= 0) {
               int size = storage.size;
               if (index <= size) {
                  size++;
                  Object[] array = storage.array;
                  if (array.length < size) {
                     // ensureCapacity may replace storage.array, so the array is read again
                     // afterwards instead of using the local copy.
                     storage.ensureCapacity(size, array);
                  }
                  Object[] grown = storage.array;
                  int oldSize = storage.size;
                  // Inserting at the end needs no shift.
                  if (index != oldSize) {
                     ArrayOps.copyInto(grown, grown, index + 1, index, oldSize);
                  }
                  grown[index] = element;
                  storage.size++;
                  return;
               }
            }
            storage.positionOutOfBounds(index);
            throw null;
         }
         default:
            ((HashStorage) target).insert(index, element);
            return;
      }
   }

   @Override
   public final boolean add(Object element) {
      switch (kind) {
         case 0:
            ((ArrayStorage) target).add(element);
            return true;
         default:
            ((HashStorage) target).add(element);
            return true;
      }
   }

   /**
    * The range is checked first, so a bad index fails even for an empty collection; an empty
    * collection at a valid index returns false and changes nothing. For example, [a,b] with
    * addAll(1,[x,y]) makes room for 4, moves b to slot 3, writes x and y at slots 1 and 2, then
    * adds 2 to size.
    */
   @Override
   public final boolean addAll(int index, Collection<? extends Object> elements) {
      switch (kind) {
         case 0: {
            ArrayStorage storage = (ArrayStorage) target;
            if (index < 0 || index > storage.size) {
               storage.positionOutOfBounds(index);
               throw null;
            }
            if (elements.isEmpty()) {
               return false;
            }
            int newSize = elements.size() + storage.size;
            Object[] array = storage.array;
            if (array.length < newSize) {
               storage.ensureCapacity(newSize, array);
            }
            Object[] grown = storage.array;
            if (index != storage.size) {
               ArrayOps.copyInto(grown, grown, elements.size() + index, index, storage.size);
            }
            int position = 0;
            for (Object element : elements) {
               int next = position + 1;
               // A negative position means the counter overflowed int, which is reported instead
               // of writing to a bad slot.
               if (position < 0) {
                  CollectionHelpers.throwIndexOverflow();
                  throw null;
               }
               grown[position + index] = element;
               position = next;
            }
            storage.size = elements.size() + storage.size;
            return true;
         }
         default:
            return ((HashStorage) target).insertAll(index, elements);
      }
   }

   /**
    * The array store appends one element at a time and reports a change by comparing sizes; the
    * hash store appends at the end through insertAll at its current size.
    */
   @Override
   public final boolean addAll(Collection<? extends Object> elements) {
      switch (kind) {
         case 0: {
            ArrayStorage storage = (ArrayStorage) target;
            int before = storage.size;
            for (Object element : elements) {
               storage.add(element);
            }
            return before != storage.size;
         }
         default: {
            HashStorage storage = (HashStorage) target;
            return storage.insertAll(storage.size, elements);
         }
      }
   }

   @Override
   public final void clear() {
      switch (kind) {
         case 0:
            ((ArrayStorage) target).clear();
            break;
         default:
            ((HashStorage) target).clear();
            break;
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch (kind) {
         case 0:
            return ((ArrayStorage) target).contains(element);
         default:
            return ((HashStorage) target).contains(element);
      }
   }

   /**
    * Stops at the first missing element; an empty argument gives true.
    */
   @Override
   public final boolean containsAll(Collection<?> elements) {
      switch (kind) {
         case 0: {
            ArrayStorage storage = (ArrayStorage) target;
            for (Object element : elements) {
               if (!storage.contains(element)) {
                  return false;
               }
            }
            return true;
         }
         default: {
            HashStorage storage = (HashStorage) target;
            for (Object element : elements) {
               if (!storage.contains(element)) {
                  return false;
               }
            }
            return true;
         }
      }
   }

   /**
    * Both kinds first check the index against this list's size; the hash store is then read
    * straight from its array.
    */
   @Override
   public final Object get(int index) {
      switch (kind) {
         case 0:
            ListIndexChecks.checkElementIndex(index, this);
            return ((ArrayStorage) target).get(index);
         default:
            StorageIndexChecks.checkElementIndex(index, this);
            return ((HashStorage) target).array[index];
      }
   }

   @Override
   public final int indexOf(Object element) {
      switch (kind) {
         case 0:
            return ((ArrayStorage) target).indexOf(element);
         default:
            return ((HashStorage) target).indexOf(element);
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (kind) {
         case 0:
            return ((ArrayStorage) target).isEmpty();
         default:
            return ((HashStorage) target).size == 0;
      }
   }

   /**
    * Iterators start at 0 and carry the byte 0 for the array store and 1 otherwise.
    */
   @Override
   public final Iterator<Object> iterator() {
      switch (kind) {
         case 0:
            return new ListCursor(this, 0, (byte) 0);
         default:
            return new ListCursor(this, 0, (byte) 1);
      }
   }

   /**
    * Searches from the last element down and returns -1 when the element is absent or the list is
    * empty. The array path matches null by identity and other values with equals on the argument;
    * the hash path uses areEqual for both.
    */
   @Override
   public final int lastIndexOf(Object element) {
      switch (kind) {
         case 0: {
            ArrayStorage storage = (ArrayStorage) target;
            Object[] array = storage.array;
            int i = storage.size - 1;
            if (element == null) {
               for (; -1 < i; i--) {
                  if (array[i] == null) {
                     return i;
                  }
               }
               return -1;
            }
            for (; -1 < i; i--) {
               if (element.equals(array[i])) {
                  return i;
               }
            }
            return -1;
         }
         default: {
            HashStorage storage = (HashStorage) target;
            Object[] array = storage.array;
            for (int i = storage.size - 1; i >= 0; i--) {
               if (ObjectChecks.areEqual(element, array[i])) {
                  return i;
               }
            }
            return -1;
         }
      }
   }

   @Override
   public final ListIterator<Object> listIterator() {
      switch (kind) {
         case 0:
            return new ListCursor(this, 0, (byte) 0);
         default:
            return new ListCursor(this, 0, (byte) 1);
      }
   }

   @Override
   public final Object remove(int index) {
      switch (kind) {
         case 0:
            ListIndexChecks.checkElementIndex(index, this);
            return ((ArrayStorage) target).remove(index);
         default:
            StorageIndexChecks.checkElementIndex(index, this);
            return ((HashStorage) target).remove(index);
      }
   }

   @Override
   public final boolean remove(Object element) {
      switch (kind) {
         case 0:
            return ((ArrayStorage) target).remove(element);
         default:
            return ((HashStorage) target).remove(element);
      }
   }

   /**
    * Calls remove once for each element of the argument and returns true only if the size dropped;
    * the hash path returns false at once for an empty argument.
    */
   @Override
   public final boolean removeAll(Collection<?> elements) {
      switch (kind) {
         case 0: {
            ArrayStorage storage = (ArrayStorage) target;
            int before = storage.size;
            for (Object element : elements) {
               storage.remove(element);
            }
            return before != storage.size;
         }
         default: {
            HashStorage storage = (HashStorage) target;
            if (!elements.isEmpty()) {
               int before = storage.size;
               for (Object element : elements) {
                  storage.remove(element);
               }
               if (before != storage.size) {
                  return true;
               }
            }
            return false;
         }
      }
   }

   /**
    * Walks from the end so that removing slot i never shifts a slot still to be checked; e.g. in
    * [a,b,c], keeping only b removes c and then a. Returns true if anything was removed.
    */
   @Override
   public final boolean retainAll(Collection<?> elements) {
      switch (kind) {
         case 0: {
            ArrayStorage storage = (ArrayStorage) target;
            int before = storage.size;
            Object[] array = storage.array;
            for (int i = before - 1; -1 < i; i--) {
               if (!elements.contains(array[i])) {
                  storage.remove(i);
               }
            }
            return before != storage.size;
         }
         default: {
            HashStorage storage = (HashStorage) target;
            int before = storage.size;
            for (int i = before - 1; -1 < i; i--) {
               if (!elements.contains(storage.array[i])) {
                  storage.remove(i);
               }
            }
            return before != storage.size;
         }
      }
   }

   /**
    * Replaces in place and returns the old value; the array path checks the index twice, first
    * against this list's size and then against the store's.
    */
   @Override
   public final Object set(int index, Object element) {
      switch (kind) {
         case 0: {
            ListIndexChecks.checkElementIndex(index, this);
            ArrayStorage storage = (ArrayStorage) target;
            if (index < 0 || index >= storage.size) {
               storage.indexOutOfBounds(index);
               throw null;
            }
            Object[] array = storage.array;
            Object previous = array[index];
            array[index] = element;
            return previous;
         }
         default: {
            StorageIndexChecks.checkElementIndex(index, this);
            Object[] array = ((HashStorage) target).array;
            Object previous = array[index];
            array[index] = element;
            return previous;
         }
      }
   }

   @Override
   public final int size() {
      switch (kind) {
         case 0:
            return ((ArrayStorage) target).size;
         default:
            return ((HashStorage) target).size;
      }
   }

   /**
    * The range is validated against this list before the view is built, with the same kind byte as
    * the iterators.
    */
   @Override
   public final List<Object> subList(int fromIndex, int toIndex) {
      switch (kind) {
         case 0:
            ListIndexChecks.checkRangeIndexes(this, fromIndex, toIndex);
            return new SubListView(this, fromIndex, toIndex, (byte) 0);
         default:
            StorageIndexChecks.checkRangeIndexes(this, fromIndex, toIndex);
            return new SubListView(this, fromIndex, toIndex, (byte) 1);
      }
   }

   /**
    * Both kinds call the same helper with this list as the source.
    */
   @Override
   public final Object[] toArray(Object[] array) {
      switch (kind) {
         case 0:
            return CollectionHelpers.toTypedArray(this, array);
         default:
            return CollectionHelpers.toTypedArray(this, array);
      }
   }

   @Override
   public final Object[] toArray() {
      switch (kind) {
         case 0:
            return CollectionHelpers.toArray(this);
         default:
            return CollectionHelpers.toArray(this);
      }
   }

   /**
    * The start index is passed to the cursor without a check here.
    */
   @Override
   public final ListIterator<Object> listIterator(int index) {
      switch (kind) {
         case 0:
            return new ListCursor(this, index, (byte) 0);
         default:
            return new ListCursor(this, index, (byte) 1);
      }
   }
}
