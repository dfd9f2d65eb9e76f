// Stands in for Compose's LazyItemScope (and other content scopes): handed to item content.
package unnamed;

public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();
}
