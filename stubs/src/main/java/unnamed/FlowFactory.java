// Stands in for kotlinx.coroutines' CoroutineScope(context) and MutableSharedFlow(...).
package unnamed;

public final class FlowFactory {
    public static ScopeContext createScope(ScopeContext context) {
        return context;
    }

    /** The buffer sizes go unused: ActionDispatcher delivers at once. */
    public static ActionDispatcher sharedFlow(int replay, int extraBuffer, Object onOverflow) {
        return new ActionDispatcher();
    }
}
