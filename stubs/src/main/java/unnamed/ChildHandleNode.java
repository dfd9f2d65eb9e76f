// Stands for kotlinx.coroutines' ChildHandleNode: the link from a child job to its parent job.
package unnamed;

public final class ChildHandleNode implements CancellableJob {
    public final JobBase job;
    public final JobBase child;

    public ChildHandleNode(JobBase job, JobBase child) {
        this.job = job;
        this.child = child;
    }

    /** The parent job. */
    public JobBase getJob() {
        return job;
    }

    /** A child's failure is taken up only by a parent that handles failures. */
    public boolean cancelWithCause(Throwable cause) {
        return job.handlesFailure();
    }

    public JobHandle getParent() {
        return job;
    }
}
