// Stands in for AndroidX core's helper that clears system bar appearance bits (API 30+).
package unnamed;

import android.view.WindowInsetsController;

public final class InsetsAppearance {
    public static void clearAppearance(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }
}
