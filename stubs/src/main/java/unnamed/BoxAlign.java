// Stands in for Compose's BoxScope.align.
package unnamed;

public final class BoxAlign {
    public static Modifier align(Modifier modifier, BoxAlignment alignment) {
        return modifier.then(Modifier.ALIGN, alignment, null);
    }
}
