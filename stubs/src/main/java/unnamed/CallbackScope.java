// Stands for the text layout scope handed to Compose text callbacks.
package unnamed;

public interface CallbackScope {
}
