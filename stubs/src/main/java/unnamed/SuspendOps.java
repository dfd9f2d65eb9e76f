// Stands for a suspend function that never returns (awaitCancellation): it only suspends its caller.
package unnamed;

public final class SuspendOps {
    public static Object run(Object receiver, Object arg, ContinuationBase call) {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
