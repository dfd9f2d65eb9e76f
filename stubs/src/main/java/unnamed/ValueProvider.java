// Stands for Compose's value provider of a saveable registry entry.
package unnamed;

public interface ValueProvider {
    Object provide();
}
