// Stands in for Compose's Spacer.
package unnamed;

import android.widget.Space;

public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        composer.addView(new Space(composer.context), modifier);
    }
}
