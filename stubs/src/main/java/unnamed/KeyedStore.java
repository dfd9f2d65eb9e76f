// Stands for the keyed value store of Compose's shared registry; safe across threads.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedStore extends ConcurrentHashMap<Object, Object> {
}
