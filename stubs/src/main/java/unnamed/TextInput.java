// Stands for Compose's AnnotatedString input of a text callback.
package unnamed;

public interface TextInput {
}
