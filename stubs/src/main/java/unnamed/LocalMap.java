// Stands in for Compose's PersistentCompositionLocalMap.
package unnamed;

/** No locals are provided here: each ThemeLocal answers its own value. */
public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap();
}
