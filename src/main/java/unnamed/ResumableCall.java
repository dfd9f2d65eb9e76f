/*
 * Continuation that stores the value it is resumed with, sets the sign bit of label, and re-enters
 * the owner's run with itself as the continuation.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase {
    public Function1Lambda block;
    public final CallTarget owner;
    public Object result;
    public int label;

    public ResumableCall(CallTarget owner, CoroutineParent completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
