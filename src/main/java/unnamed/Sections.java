package unnamed;

import android.widget.TextView;

/** A titled section of the detail page. */
public final class Sections {
    /** modifier and action are defaulted (mask 6) by every caller; content gets the list scope. */
    public static void section(String title, Modifier modifier, Object action, Function3Lambda content,
                               Composer composer, int changed, int defaults) {
        DetailHelpers.open(composer, false).setPadding(composer.density.px(20.0F), composer.density.px(12.0F),
                composer.density.px(20.0F), 0);
        TextView heading = DetailHelpers.text(composer, title, Palette.DEFAULT.textPrimary);
        heading.setTextSize(18.0F);
        heading.setAccessibilityHeading(true);
        content.invoke(ListScope.INSTANCE, composer, 0);
        composer.endGroup(true);
    }
}
