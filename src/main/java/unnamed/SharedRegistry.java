/*
 * Holds a registry store in a lazily created single instance shared across threads.
 */
package unnamed;

public final class SharedRegistry extends RegistryBase {
    public static final SharedDefaults defaults = new SharedDefaults((byte) 0);
    /**
     * Volatile makes an instance created under the lock fully visible to threads that read it
     * outside the lock.
     */
    public static volatile SharedRegistry instance;
    public final KeyedStore registry = new KeyedStore();

    public static SharedRegistry getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (SharedRegistry.class) {
                // The check is repeated inside the lock so two callers racing past the first check
                // still create only one instance.
                if (instance == null) {
                    instance = new SharedRegistry();
                }
            }
        }
        return instance;
    }
}
