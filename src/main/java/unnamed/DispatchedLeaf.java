/*
 * A job whose handlesFailure answer is fixed at construction. It is true only when some ancestor,
 * reached through parent handles that are ChildHandleNode instances, itself handles failures.
 * Cancelling always completes it.
 */
package unnamed;

public class DispatchedLeaf extends JobBase {
    public final boolean leaf;

    public DispatchedLeaf(JobHandle parent) {
        super(true);
        initParent(parent);
        // Walks up the parent chain until a job that handles failures is found.
        boolean z = true;
        // Reads, with a volatile read, the parent handle that initParent just installed. A handle
        // of any other type gives leaf false at once.
        CancellableJob objectVolatile = (CancellableJob) UnsafeAccess.UNSAFE.getObjectVolatile(this, JobBase.parentHandleOffset);
        ChildHandleNode node = objectVolatile instanceof ChildHandleNode ? (ChildHandleNode) objectVolatile : null;
        if (node != null) {
            JobBase job = node.getJob();
            // Stops at the first job that handles failure. If a link that is not a ChildHandleNode
            // comes first, leaf becomes false.
            while (!job.handlesFailure()) {
                CancellableJob objectVolatile2 = (CancellableJob) UnsafeAccess.UNSAFE.getObjectVolatile(job, JobBase.parentHandleOffset);
                ChildHandleNode node2 = objectVolatile2 instanceof ChildHandleNode ? (ChildHandleNode) objectVolatile2 : null;
                if (node2 != null) {
                    job = node2.getJob();
                } else {
                    z = false;
                    break;
                }
            }
        } else {
            z = false;
        }
        this.leaf = z;
    }

    @Override
    public final boolean handlesFailure() {
        return this.leaf;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }
}
