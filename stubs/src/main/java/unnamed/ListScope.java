// Stands in for Compose's LazyListScope: the scope handed to list content.
package unnamed;

public final class ListScope {
    public static final ListScope INSTANCE = new ListScope();
}
