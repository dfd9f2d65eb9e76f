/*
 * Base for delegates that carry a priority, title and description. Its lifecycle callbacks and
 * createState all throw IllegalStateException unless a subclass overrides them. Each method
 * null-checks its target first, so a null target raises NullPointerException instead of the state
 * error.
 */
package unnamed;

public abstract class DelegateBase {
    public final int priority;
    public final String title;
    public final String description;

    public DelegateBase(int priority, String title, String description) {
        this.priority = priority;
        this.title = title;
        this.description = description;
    }

    public void onEnter(DelegateTarget target) {
        target.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onExit(DelegateTarget target) {
        target.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onResume(DelegateTarget target) {
        target.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPause(DelegateTarget target) {
        target.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onStop(DelegateTarget target) {
        target.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onDispose(DelegateTarget target) {
        target.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * There is no default state, so a subclass that will be asked for one must override this.
     */
    public DelegateState createState(DelegateTarget target) {
        target.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
