// Stands for Compose's Color(red, green, blue, alpha, colorSpace), packed as Android's long colours.
package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

public final class ColorMath {
    public static long withComponents(float red, float green, float blue, float alpha, ColorSpace space) {
        return Color.pack(red, green, blue, alpha, space);
    }
}
