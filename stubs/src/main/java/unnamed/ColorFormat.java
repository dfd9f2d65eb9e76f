// Stands for Compose's Color.toString over packed long colours.
package unnamed;

import android.graphics.Color;

public final class ColorFormat {
    public static String describe(long color) {
        return Color.valueOf(color).toString();
    }
}
