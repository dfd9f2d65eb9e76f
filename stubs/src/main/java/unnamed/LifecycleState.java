// Stands in for AndroidX lifecycle's Lifecycle.State, in its order (compareTo is used).
package unnamed;

public enum LifecycleState {
    INITIALIZED, CREATED, STARTED
}
