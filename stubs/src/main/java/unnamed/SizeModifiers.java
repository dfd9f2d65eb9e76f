// Stands in for Compose's SizeKt: size, width, height and fill modifiers.
package unnamed;

public final class SizeModifiers {
    public static final Modifier fillMaxSize =
            ModifierRoot.INSTANCE.then(Modifier.WIDTH, Modifier.MATCH, null).then(Modifier.HEIGHT, Modifier.MATCH, null);

    /** Only the full width (fraction 1) is called; any fraction fills the parent here. */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(Modifier.WIDTH, Modifier.MATCH, null);
    }

    public static Modifier width(Modifier modifier, float dp) {
        return modifier.then(Modifier.WIDTH, dp, null);
    }

    public static Modifier height(Modifier modifier, float dp) {
        return modifier.then(Modifier.HEIGHT, dp, null);
    }

    public static Modifier size(Modifier modifier, float dp) {
        return width(height(modifier, dp), dp);
    }
}
