// Stands for Compose's Placeable handed back by a measurer.
package unnamed;

public interface PlacementResult {
}
