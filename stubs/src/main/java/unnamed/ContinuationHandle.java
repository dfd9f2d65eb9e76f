// Stands for the caller's kotlin Continuation that a scoped coroutine hands its result back to.
package unnamed;

import java.util.concurrent.CompletableFuture;

public interface ContinuationHandle {
    /** result holds the value, or completes exceptionally with the failure. */
    void resumeWith(CompletableFuture<Object> result);
}
