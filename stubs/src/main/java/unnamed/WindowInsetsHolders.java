// Stands in for Compose's WindowInsetsHolder.Companion (its view-to-holder map).
package unnamed;

import java.util.WeakHashMap;

public final class WindowInsetsHolders {
    public static final WeakHashMap holders = new WeakHashMap();
}
