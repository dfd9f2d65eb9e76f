// Stands for kotlin's COROUTINE_SUSPENDED marker.
package unnamed;

public enum CoroutineState {
    COROUTINE_SUSPENDED
}
