// Stands for kotlinx.coroutines' Job as a parent is named.
package unnamed;

public interface JobHandle {
}
