// Stands for Compose's Measurable.
package unnamed;

public interface MeasureTarget {
}
