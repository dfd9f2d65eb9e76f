/*
 * Toggles light appearance of an Android window's status and navigation bars, writing both the
 * decor view's system-UI visibility flags and the WindowInsetsController appearance bits.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class SystemBarsController extends SystemBarsBase
{
    public final Window window;
    public final WindowInsetsController insetsController;

    public SystemBarsController(final Window window) {
        super();
        this.insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void setAppearanceLightNavigationBars(final boolean b) {
        // The same value, 16, serves as the decor-view light navigation flag and the controller's
        // light navigation appearance bit.
        this.setSystemBarsFlags(16, 16, b);
    }

    @Override
    public void setAppearanceLightStatusBars(final boolean b) {
        // The decor-view light status flag and the controller's light status bit differ, so both
        // values are passed.
        this.setSystemBarsFlags(8192, 8, b);
    }

    // Sets the legacy decor-view flags when a window is present, and always the insets controller
    // appearance, which is what API 30+ reads for the bar icons.
    public final void setSystemBarsFlags(final int n, final int n2, final boolean b) {
        final Window window = this.window;
        if (window != null) {
            if (b) {
                final View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | n);
            }
            else {
                final View decorView2 = window.getDecorView();
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & ~n);
            }
        }
        final WindowInsetsController insetsController = this.insetsController;
        // Passing n2 as both value and mask sets only that bit and leaves the other appearance
        // bits unchanged.
        if (b) {
            insetsController.setSystemBarsAppearance(n2, n2);
        }
        else {
            InsetsAppearance.clearAppearance(insetsController, n2);
        }
    }
}
