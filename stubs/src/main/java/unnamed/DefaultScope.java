// Stands in for kotlinx.coroutines.Dispatchers.Default / IO: a small pool of daemon threads.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultScope implements ContextElement, Executor {
    public static final DefaultScope DEFAULT = new DefaultScope();

    // Daemon threads, so a pending download never keeps the process alive.
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "background");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void execute(Runnable r) {
        pool.execute(r);
    }
}
