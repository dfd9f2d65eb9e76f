// Stands for Compose's MeasureScope.
package unnamed;

public interface MeasureContext {
}
