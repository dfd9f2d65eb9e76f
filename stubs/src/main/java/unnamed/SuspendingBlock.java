// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: invokeSuspend runs to its end.
package unnamed;

/**
 * Unlike Kotlin's SuspendLambda, which also has resumeWith to drive invokeSuspend, this stub has
 * no resumeWith.
 */
public abstract class SuspendingBlock implements CoroutineParent {
    public final int arity;
    public final CoroutineParent completion;

    public SuspendingBlock(int arity, CoroutineParent completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract CoroutineParent create(CoroutineParent completion, Object obj);

    public abstract Object invokeSuspend(Object result);
}
