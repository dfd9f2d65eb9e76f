// Stands for kotlinx.coroutines' ScopeCoroutine: a coroutine in a parent's context that resumes the caller's continuation when done.
package unnamed;

public abstract class ResumableContinuation implements CoroutineParent {
    public final CoroutineParent parent;
    public final ContinuationHandle handle;

    public ResumableContinuation(CoroutineParent parent, ContinuationHandle handle) {
        this.parent = parent;
        this.handle = handle;
    }

    public abstract void resume(Object result);

    public abstract void tryResume(Object result);
}
