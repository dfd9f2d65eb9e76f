// Stands for Compose's Constraints handed to a text callback.
package unnamed;

public interface ConstraintInfo {
}
