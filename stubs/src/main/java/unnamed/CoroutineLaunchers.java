// Stands in for kotlinx.coroutines' launch and kotlin's compareBy.
package unnamed;

import android.util.Log;
import java.util.Comparator;
import java.util.concurrent.Executor;

public final class CoroutineLaunchers {
    /** Runs block.invoke(task, null) on the dispatcher (null: the scope's, else the background pool). */
    public static TaskScope launch(ScopeContext scope, ContextElement dispatcher, Object start, Function2Lambda block, int flags) {
        TaskScope task = new TaskScope(scope, dispatcher);
        Executor on = task.find(Executor.class);
        (on != null ? on : DefaultScope.DEFAULT).execute(() -> {
            if (task.cancelled) return;
            try {
                block.invoke(task, null);
            } catch (Throwable t) {
                // No scope here carries an error handler (InstallQueue hands its failures to its
                // ErrorHandler itself), so a failure ends only its own block and is logged.
                Log.e("CoroutineLaunchers", "launched block failed", t);
            }
        });
        return task;
    }

    /** Compares by each selector's Comparable in turn, nulls first. */
    public static Comparator comparatorOf(Function1Lambda... selectors) {
        return (a, b) -> {
            for (Function1Lambda s : selectors) {
                Comparable x = (Comparable) s.invoke(a), y = (Comparable) s.invoke(b);
                int c = x == y ? 0 : x == null ? -1 : y == null ? 1 : x.compareTo(y);
                if (c != 0) return c;
            }
            return 0;
        };
    }

    /** Resumes the dispatched continuation with result; nothing intercepts here, so on the calling thread. */
    public static void dispatch(ContinuationState state, java.util.concurrent.CompletableFuture<Object> result) {
        state.handle.resumeWith(result);
    }
}
