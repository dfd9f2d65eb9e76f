// Stands for Compose's slot table handed to a text callback.
package unnamed;

public interface SlotData {
}
