// Stands in for Compose's CompositionLocal: a value read with Composer.consume.
package unnamed;

public final class ThemeLocal {
    public final Object value;

    public ThemeLocal(Object value) {
        this.value = value;
    }
}
