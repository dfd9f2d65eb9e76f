// Stands in for Compose's semantics Role (0: Button).
package unnamed;

public final class ButtonRole {
    public final int value;

    public ButtonRole(int value) {
        this.value = value;
    }
}
