// Stands for Compose's LayoutModifier-style marker a measurer extends.
package unnamed;

public interface MeasureHook {
}
