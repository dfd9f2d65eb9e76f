// Stands in for Compose's AnimatedVisibility and RectangleShape.
package unnamed;

public final class Visuals {
    public static final ShapeValue rectangle = new ShapeValue(0.0F, false);

    /** No animation: the content (scope, composer, flags) is composed while visible. */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterAnim enter, ExitAnim exit,
                                          String label, ComposeLambda content, Composer composer, int flags) {
        if (visible) content.invoke(ItemScope.INSTANCE, composer, 0);
    }
}
