// Stands in for ComponentActivity.setContent's default layout params of its ComposeView.
package unnamed;

import android.view.ViewGroup;

public final class ComposeViewDefaults {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
}
