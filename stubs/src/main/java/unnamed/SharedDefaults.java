// Stands for the defaults object a Compose shared registry carries; mode names which defaults.
package unnamed;

public final class SharedDefaults {
    public final byte mode;

    public SharedDefaults(byte mode) {
        this.mode = mode;
    }
}
