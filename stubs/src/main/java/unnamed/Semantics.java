// Stands in for Compose's SemanticsModifierKt (semantics).
package unnamed;

public final class Semantics {
    /** The block is called with the android.view.View it applies to. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1Lambda block) {
        return modifier.then(Modifier.SEMANTICS, block, null);
    }
}
