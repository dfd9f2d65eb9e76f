// Stands for the state a Compose delegate creates for its target.
package unnamed;

public interface DelegateState {
}
