// Stands in for kotlin.coroutines.Continuation; nothing suspends here, so it only marks the type.
package unnamed;

public interface CoroutineParent {
}
