// Stands in for Compose's ScrollKt (rememberScrollState, verticalScroll) and BackgroundKt.
package unnamed;

/** An instance is a scroll state; the ScrollView that shows the scroll keeps its own position. */
public final class ScrollAndBackground {
    public static ScrollAndBackground rememberScrollState(Composer composer) {
        return new ScrollAndBackground();
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollAndBackground state, boolean enabled) {
        return enabled ? modifier.then(Modifier.SCROLL, state, null) : modifier;
    }

    /** color is an Android ARGB int held in a long. */
    public static Modifier background(Modifier modifier, long color, ShapeValue shape) {
        return modifier.then(Modifier.BACKGROUND, shape, color);
    }
}
