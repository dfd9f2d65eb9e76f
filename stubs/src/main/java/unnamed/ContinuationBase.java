// Stands for kotlin's ContinuationImpl: the state machine of a suspend function, holding the caller's continuation.
package unnamed;

public abstract class ContinuationBase implements CoroutineParent {
    public final CoroutineParent completion;

    public ContinuationBase(CoroutineParent completion) {
        this.completion = completion;
    }

    // Both run the machine once more with the awaited result; a subclass overrides one and the other leads to it.
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return invokeSuspend(result);
    }
}
