// Stands for a suspend function that never returns (awaitCancellation): it only suspends its caller.
package unnamed;

public final class SuspendOps {
    public static Object run(Object receiver, Object arg, ContinuationBase call) {
        // Re-entered with a failed result (the caller was cancelled): that failure is thrown first.
        if (call instanceof SuspendCall) CoreFunctions.checkResult(((SuspendCall) call).result);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
