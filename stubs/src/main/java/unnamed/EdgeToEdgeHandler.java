// Stands in for AndroidX activity's enableEdgeToEdge body: applies the bar styles to the window.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class EdgeToEdgeHandler implements Runnable {
    public final EdgeToEdgeDefaultImpl impl;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View decorView;

    public EdgeToEdgeHandler(EdgeToEdgeDefaultImpl impl, SystemBarStyle statusBarStyle,
                             SystemBarStyle navigationBarStyle, Activity activity, View decorView) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.decorView = decorView;
    }

    // Dark mode is read each time, so a run after a configuration change follows the new mode.
    @Override
    public void run() {
        Resources res = activity.getResources();
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), decorView,
                statusBarStyle.detectDarkMode.isDark(res), navigationBarStyle.detectDarkMode.isDark(res));
    }
}
