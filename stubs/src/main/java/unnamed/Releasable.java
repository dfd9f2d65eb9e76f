// Stands for kotlinx.coroutines' DisposableHandle.
package unnamed;

public interface Releasable {
}
