// Stands in for kotlin.coroutines.CoroutineContext.Element: a job or a dispatcher.
package unnamed;

public interface ContextElement {
}
