// Stands in for AndroidX activity's EdgeToEdge implementation below API 28 (the app's minimum is 26).
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeDefaultImpl {
    // Lays the window out behind both bars, colours them with the styles' scrims, and picks dark
    // bar icons on light backgrounds.
    public void setUp(SystemBarStyle status, SystemBarStyle nav, Window window, View decor,
                      boolean statusDark, boolean navDark) {
        stopFitting(window, decor);
        window.setStatusBarColor(status.scrim(statusDark));
        window.setNavigationBarColor(nav.scrim(navDark));
        lightBars(window, decor, !statusDark, !navDark);
    }

    // Below API 30 through the layout flags.
    void stopFitting(Window window, View decor) {
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    // The light navigation bar flag needs API 26, the app's minimum.
    void lightBars(Window window, View decor, boolean lightStatus, boolean lightNav) {
        int v = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        decor.setSystemUiVisibility(v | (lightStatus ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0)
                | (lightNav ? View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0));
    }

    // No display cutout mode before API 28.
    public void applyTo(Window window) {
    }

    static void setCutoutMode(Window window, int mode) {
        android.view.WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.layoutInDisplayCutoutMode = mode;
        window.setAttributes(attrs);
    }
}
