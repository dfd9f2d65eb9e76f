// Stands in for Compose's ClickableKt (clickable).
package unnamed;

public final class Clickables {
    /** Mask bit 2: enabled takes its default, true. The label becomes the content description. */
    public static Modifier clickable(Modifier modifier, InteractionSource interactionSource, Object indication,
                                     boolean enabled, String onClickLabel, ButtonRole role, ClickHandler onClick,
                                     int mask) {
        Modifier labelled = onClickLabel == null ? modifier : modifier.then(Modifier.SEMANTICS, onClickLabel, null);
        return labelled.then(Modifier.CLICK, onClick, (mask & 4) != 0 || enabled);
    }
}
