// Stands in for Compose's Updater (set) of a node being composed.
package unnamed;

public final class NodeUpdater {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer, value);
    }

    /** The key hash was set just before; nothing more to update. */
    public static void updateKeyHash(Composer composer) {
    }
}
