// Stands in for kotlinx.coroutines.Dispatchers.Main and Main.immediate: the main looper.
package unnamed;

import android.os.Looper;
import java.util.concurrent.Executor;

public final class MainDispatchers implements ContextElement, Executor {
    public static final MainDispatchers main = new MainDispatchers(true);

    /** Runs at once when already on the main looper; main itself always posts. */
    public final MainDispatchers immediate;

    private MainDispatchers(boolean posting) {
        immediate = posting ? new MainDispatchers(false) : this;
    }

    @Override
    public void execute(Runnable r) {
        Looper looper = Looper.getMainLooper();
        if (this == immediate && Looper.myLooper() == looper) r.run();
        else new android.os.Handler(looper).post(r);
    }
}
