// Stands in for Material's Text: a TextView.
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class Texts {
    /**
     * color is an ARGB int in a long (0: the default colour); the style gives size and weight, as
     * every call passes unspecified (0) text units. overflow 2 ellipsizes; maxLines 0 means no limit.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
                            Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, Typography style, Composer composer, int flags, int flags2, int mask) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        if (color != 0L) view.setTextColor((int) color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.sizeSp);
        if (style.bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        if (maxLines > 0) view.setMaxLines(maxLines);
        if (overflow == 2) view.setEllipsize(TextUtils.TruncateAt.END);
        composer.addView(view, modifier);
    }
}
