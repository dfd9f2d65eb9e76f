// Stands in for kotlinx.coroutines.CoroutineScope and its CoroutineContext: the elements a launch reads.
package unnamed;

import java.util.ArrayList;

public class ScopeContext implements ContextElement {
    public final ArrayList<ContextElement> elements = new ArrayList<>();

    /** The last element of the type wins, as a later element replaces an earlier one of its key. */
    public <T> T find(Class<T> type) {
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (type.isInstance(elements.get(i))) return type.cast(elements.get(i));
        }
        return null;
    }

    public void add(ContextElement e) {
        if (e instanceof ScopeContext) elements.addAll(((ScopeContext) e).elements);
        else if (e != null) elements.add(e);
    }
}
