// Stands for Compose's intrinsic measurement value of a text callback.
package unnamed;

public interface IntrinsicValue {
}
