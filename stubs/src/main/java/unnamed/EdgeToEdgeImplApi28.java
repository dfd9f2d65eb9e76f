// Stands in for AndroidX activity's EdgeToEdge implementation for API 28.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeImplApi28 extends EdgeToEdgeDefaultImpl {
    // Content may reach into a cutout on the short edges.
    @Override
    public void applyTo(Window window) {
        setCutoutMode(window, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
    }
}
