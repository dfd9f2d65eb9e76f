// Stands for Compose's GraphicsLayerScope block handed to a layered placement.
package unnamed;

public interface LayerSpec {
}
