// Stands in for kotlinx.coroutines' launched coroutine: the scope a block runs in, and its Job.
package unnamed;

public final class TaskScope extends ScopeContext {
    /** Read by a block that wants to stop early; a block not yet started never runs. */
    public volatile boolean cancelled;

    public TaskScope(ScopeContext parent, ContextElement dispatcher) {
        add(parent);
        add(dispatcher);
    }

    public void cancel() {
        cancelled = true;
    }
}
