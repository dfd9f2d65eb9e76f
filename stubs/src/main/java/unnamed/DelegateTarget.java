// Stands for the target handed to a Compose delegate's callbacks.
package unnamed;

public interface DelegateTarget {
}
