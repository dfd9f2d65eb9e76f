// Stands in for Compose's BoxKt (Box, rememberBoxMeasurePolicy).
package unnamed;

import android.widget.FrameLayout;

public final class BoxLayout {
    public static BoxMeasurePolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty box: a view showing the modifier. */
    public static void box(Modifier modifier, Composer composer, int flags) {
        composer.addView(new FrameLayout(composer.context), modifier);
    }
}
