/*
 * A registry that creates entries keyed by a string, tests whether a value can be saved, exposes
 * its entries and consumes stored values by key.
 */
package unnamed;

import java.util.Map;

public interface ValueRegistry {
    ContentEntry createEntry(String str, ValueProvider valueProvider);

    boolean canSave(Object value);

    Map getEntries();

    Object consumeValue(String str);
}
