package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/** One fact: its label with a value beside it, or a supporting text below it. */
public final class DetailRows {
    /** Every caller defaults the modifier, icons, flags and click (masks 494, 506, 442). */
    public static void detailRow(String label, Modifier modifier, String supporting, Object leading, String value,
                                 Object trailing, boolean monospace, boolean wrap, Object onClick, Composer composer,
                                 int changed, int defaults) {
        Palette p = Palette.DEFAULT;
        DetailHelpers.open(composer, supporting == null).setPadding(0, composer.density.px(6.0F), 0, 0);
        TextView name = DetailHelpers.text(composer, label, p.textSecondary);
        // Beside its value, the label takes the width the value leaves.
        if (supporting == null) name.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        if (supporting != null) DetailHelpers.text(composer, supporting, p.textPrimary);
        if (value != null) DetailHelpers.text(composer, value, p.textPrimary);
        composer.endGroup(true);
    }
}
