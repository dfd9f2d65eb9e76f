// Stands for Kotlin's KMutableSet marker on mapped sets.
package unnamed;

public interface SetLike {
}
