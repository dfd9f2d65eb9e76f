// Stands in for kotlin's CoroutineContext.plus and Compose's mutableStateOf.
package unnamed;

public final class ResultWrapper {
    public static ScopeContext plus(ContextElement a, ContextElement b) {
        ScopeContext c = new ScopeContext();
        c.add(a);
        c.add(b);
        return c;
    }

    public static ObservableState mutableStateOf(Object value) {
        return new ObservableState(value);
    }

    /** A finished coroutine's state as a result: a Throwable is its failure, anything else its value. */
    public static java.util.concurrent.CompletableFuture<Object> wrap(Object state) {
        return state instanceof Throwable ? java.util.concurrent.CompletableFuture.failedFuture((Throwable) state) : java.util.concurrent.CompletableFuture.completedFuture(state);
    }
}
