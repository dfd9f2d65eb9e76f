// Stands in for Compose's offset/inset of a child from its box's edges.
package unnamed;

public final class EdgeModifiers {
    /** Kept from the edges of the parent box: margins on every side. */
    public static Modifier inset(Modifier modifier, float dp) {
        return modifier.then(Modifier.INSET, dp, null);
    }
}
