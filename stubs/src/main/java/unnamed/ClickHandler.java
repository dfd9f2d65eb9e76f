// Stands in for Kotlin's () -> Unit as the onClick of Compose's clickable.
package unnamed;

public interface ClickHandler {
    Object invoke();
}
