// Stands for kotlin's CollectionToArray and throwIndexOverflow.
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;

public final class CollectionHelpers {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static Object[] toArray(Collection<?> c) {
        return toTypedArray(c, new Object[0]);
    }

    /** Fills array when it is big enough (a null marks the end), else a new one of its type; walks c, never c.toArray, which may call here. */
    public static Object[] toTypedArray(Collection<?> c, Object[] array) {
        int n = c.size();
        Object[] out = array.length >= n ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), n);
        int i = 0;
        for (Object e : c) out[i++] = e;
        if (out.length > n) out[n] = null;
        return out;
    }
}
