// Stands in for Compose's MutableState and kotlinx.coroutines' StateFlow: a value with listeners.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableState {
    /** Run after every setValue of any state; the Compose stand-in recomposes from here. */
    public static final List<Runnable> anyChange = new CopyOnWriteArrayList<>();

    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    /** Set for a read-only view (StateFlows.asReadOnly): reads and listeners go to the source. */
    public final ObservableState source;
    private volatile Object value;

    public ObservableState(Object value) {
        this(value, null);
    }

    ObservableState(Object value, ObservableState source) {
        this.value = value;
        this.source = source;
    }

    public Object getValue() {
        return source != null ? source.getValue() : value;
    }

    public void setValue(Object v) {
        if (source != null) throw new UnsupportedOperationException("read-only state");
        value = v;
        for (Runnable r : listeners) r.run();
        for (Runnable r : anyChange) r.run();
    }

    public void addListener(Runnable r) {
        (source != null ? source : this).listeners.add(r);
    }
}
