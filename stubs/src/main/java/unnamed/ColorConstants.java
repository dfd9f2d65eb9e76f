// Stands for Compose's color-space constants; the reference space is sRGB.
package unnamed;

import android.graphics.ColorSpace;

public final class ColorConstants {
    public static final ColorSpace referenceColor = ColorSpace.get(ColorSpace.Named.SRGB);
}
