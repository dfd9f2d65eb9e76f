// Stands for Compose's intrinsic size info of a text callback.
package unnamed;

public interface SizeInfo {
}
