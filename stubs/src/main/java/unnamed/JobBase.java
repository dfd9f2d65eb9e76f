// Stands for kotlinx.coroutines' JobSupport: a job and the handle that ties it to its parent.
package unnamed;

public class JobBase implements JobHandle {
    /** Where parentHandle sits, for atomic reads. */
    public static final long parentHandleOffset;
    public final boolean active;
    public volatile CancellableJob parentHandle;

    static {
        try {
            parentHandleOffset = UnsafeAccess.UNSAFE.objectFieldOffset(JobBase.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public JobBase(boolean active) {
        this.active = active;
    }

    /** Ties this job under parent; only a JobBase can hold children here, so any other parent (or none) leaves it a root. */
    public final void initParent(JobHandle parent) {
        if (parent instanceof JobBase) parentHandle = new ChildHandleNode((JobBase) parent, this);
    }

    /** Whether this job takes the failures of its children; a plain job does. */
    public boolean handlesFailure() {
        return true;
    }

    /** Whether cancelling completes this job at once, having no body of its own to finish. */
    public boolean completesOnCancel() {
        return false;
    }
}
