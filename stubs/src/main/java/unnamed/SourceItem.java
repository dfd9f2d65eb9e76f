// Stands for the item a Compose source holder points at.
package unnamed;

public interface SourceItem {
}
