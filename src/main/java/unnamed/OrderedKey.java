/*
 * Immutable key ordered by priority, then by order; key and label must not be null and take no
 * part in comparison.
 */
package unnamed;

public final class OrderedKey implements Comparable {
    public final int priority;
    public final int order;
    public final String key;
    public final String label;

    public OrderedKey(int priority, int order, String key, String label) {
        if (key != null) {
            if (label != null) {
                this.priority = priority;
                this.order = order;
                this.key = key;
                this.label = label;
                return;
            }
            // A null label, or a null key below, makes the constructor throw a
            // NullPointerException.
            throw null;
        }
        throw null;
    }

    @Override
    public final int compareTo(Object other) {
        OrderedKey orderedKey = (OrderedKey) other;
        if (orderedKey == null) {
            throw null;
        } else {
            // Priorities are compared first, so (1, 5) against (1, 2) falls through to order and
            // returns 3.
            int result = priority - orderedKey.priority;
            if (result == 0) {
                result = order - orderedKey.order;
            }

            return result;
        }
    }
}
