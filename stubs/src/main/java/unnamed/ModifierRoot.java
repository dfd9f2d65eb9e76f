// Stands in for Compose's Modifier companion: the empty modifier that chains start from.
package unnamed;

public final class ModifierRoot extends Modifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
        super(null, 0, null, null);
    }
}
