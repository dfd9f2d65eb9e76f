// Stands in for AndroidX activity's EdgeToEdge implementation for API 30.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeImplApi30 extends EdgeToEdgeImplApi29 {
    @Override
    void stopFitting(Window window, View decor) {
        window.setDecorFitsSystemWindows(false);
    }

    @Override
    void lightBars(Window window, View decor, boolean lightStatus, boolean lightNav) {
        SystemBarsController bars = new SystemBarsController(window);
        bars.setAppearanceLightStatusBars(lightStatus);
        bars.setAppearanceLightNavigationBars(lightNav);
    }

    @Override
    public void applyTo(Window window) {
        setCutoutMode(window, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS);
    }
}
