package app.velsatec.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.EdgeToEdgeDefaultImpl;

@RunWith(RobolectricTestRunner.class)
public class EdgeToEdgeTest {
    @Test
    public void windowIsEdgeToEdgeWithOneHelperView() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        check(c.get(), false);
        c.get().onCreate(null);
        check(c.get(), false);
        MainActivity a = c.recreate().get();
        View helper = check(a, false);

        // Night mode handled in place: the helper view applies the dark scrim and light icons.
        Configuration night = new Configuration(a.getResources().getConfiguration());
        night.uiMode = Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES;
        a.getResources().updateConfiguration(night, null);
        helper.dispatchConfigurationChanged(night);
        check(a, true);
    }

    // The window state, and the one helper view in the decor.
    private static View check(MainActivity a, boolean dark) {
        Window w = a.getWindow();
        ViewGroup decor = (ViewGroup) w.getDecorView();
        assertEquals(0, w.getStatusBarColor());
        assertEquals(dark ? 0x801B1B1B : 0xE6FFFFFF, w.getNavigationBarColor());
        assertFalse(w.decorFitsSystemWindows());
        assertEquals(3, w.getAttributes().layoutInDisplayCutoutMode);
        // 8192 light status bar, 16 light navigation bar: dark icons only on light bars.
        assertEquals(dark ? 0 : 8192 | 16, decor.getSystemUiVisibility() & (8192 | 16));
        // The same through the insets controller that API 30+ reads: 8 light status, 16 light navigation.
        assertEquals(dark ? 0 : 8 | 16, w.getInsetsController().getSystemBarsAppearance() & (8 | 16));
        View helper = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getTag() instanceof EdgeToEdgeDefaultImpl) {
                assertEquals(null, helper);
                helper = decor.getChildAt(i);
            }
        }
        assertEquals(View.GONE, helper.getVisibility());
        return helper;
    }
}
