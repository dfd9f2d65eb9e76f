// Stands for Kotlin's KMutableList marker on mapped lists.
package unnamed;

public interface MutableListLike {
}
