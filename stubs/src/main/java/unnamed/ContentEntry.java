// Stands for Compose's SaveableStateRegistry.Entry and a lazy list's interval content.
package unnamed;

public interface ContentEntry {
}
