/*
 * A releasable job that can be cancelled with a cause and that reports its parent handle.
 */
package unnamed;

public interface CancellableJob extends Releasable {
    boolean cancelWithCause(Throwable cause);

    JobHandle getParent();
}
