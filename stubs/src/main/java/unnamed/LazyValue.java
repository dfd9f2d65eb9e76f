// Stands in for kotlin.Lazy (lazy { }): computed once, on first read.
package unnamed;

public final class LazyValue {
    private NoArgFunction init;
    private Object value;

    public LazyValue(NoArgFunction init) {
        this.init = init;
    }

    public synchronized Object getValue() {
        if (init != null) {
            value = init.invoke();
            init = null;
        }
        return value;
    }
}
