// Stands in for Compose's MutableInteractionSource: shared by the modifiers of one pressable view.
package unnamed;

public final class InteractionSource {
}
