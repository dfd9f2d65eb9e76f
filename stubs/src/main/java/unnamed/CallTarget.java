// Stands for a continuation function's owner: the suspend function a call re-enters when resumed.
package unnamed;

public interface CallTarget {
    Object run(Object arg, ContinuationBase call);
}
