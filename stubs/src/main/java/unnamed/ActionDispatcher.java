// Stands in for kotlinx.coroutines.flow.MutableSharedFlow: events go straight to the collectors.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionDispatcher {
    public final List<Function1Lambda> collectors = new CopyOnWriteArrayList<>();

    /** Delivers on the caller's thread, so nothing is buffered. */
    public void dispatch(Object event) {
        for (Function1Lambda c : collectors) c.invoke(event);
    }

    public void collect(Function1Lambda collector) {
        collectors.add(collector);
    }
}
