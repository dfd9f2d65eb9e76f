// Stands in for Compose's Updater for a node's composite key hash.
package unnamed;

public final class KeyHashUpdater {
    public static void update(int keyHash, Composer composer, NodeSetter setter, Composer target) {
        NodeUpdater.set(setter, target, keyHash);
    }
}
