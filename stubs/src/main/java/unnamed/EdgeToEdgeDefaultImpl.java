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

    // Below API 30 through the layout flags: 0x100 LAYOUT_STABLE, 0x200 LAYOUT_HIDE_NAVIGATION,
    // 0x400 LAYOUT_FULLSCREEN.
    void stopFitting(Window window, View decor) {
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 0x700);
    }

    // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, 16 SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR (API 26).
    void lightBars(Window window, View decor, boolean lightStatus, boolean lightNav) {
        int v = decor.getSystemUiVisibility() & ~(8192 | 16);
        decor.setSystemUiVisibility(v | (lightStatus ? 8192 : 0) | (lightNav ? 16 : 0));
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
