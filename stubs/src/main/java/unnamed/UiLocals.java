// Stands in for Compose's CompositionLocals.kt (LocalDensity).
package unnamed;

public final class UiLocals {
    /** Composer.consume answers the Density of the composer's context for it. */
    public static final ThemeLocal density = new ThemeLocal(null);
}
