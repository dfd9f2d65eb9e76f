/*
 * Continuation for a call to SuspendOps.run: each resume stores the result, sets the label's sign
 * bit and re-enters run with this continuation.
 */
package unnamed;

public final class SuspendCall extends ContinuationBase
{
    public Object result;
    public int label;

    public SuspendCall(final CoroutineParent coroutineParent) {
        super(coroutineParent);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        SuspendOps.run(null, null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
