// Stands in for Compose's ComposedModifierKt (materialize) and ClipKt (clip).
package unnamed;

public final class ModifierUtils {
    /** No composed elements exist here, so the modifier is already material. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier clip(Modifier modifier, ShapeValue shape) {
        return modifier.then(Modifier.CLIP, shape, null);
    }
}
