// Stands for Compose's holder of a source item.
package unnamed;

public interface SourceOwner {
    SourceItem getSource();
}
