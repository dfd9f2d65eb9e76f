// Stands in for ComposeUiNode's property setters: what NodeUpdater.set applies to the open node.
package unnamed;

public final class NodeSetter {
    // 0: measure policy, 1: locals, 2: key hash, 3: modifier
    public final byte mode;

    public NodeSetter(byte mode) {
        this.mode = mode;
    }

    public void apply(Composer composer, Object value) {
        switch (mode) {
            case 0:
                composer.setMeasurePolicy(value);
                break;
            case 3:
                ((Modifier) value).applyTo(composer.node, composer.density);
                break;
            default:
                // Locals and key hashes: a view has nothing to show of them.
        }
    }
}
