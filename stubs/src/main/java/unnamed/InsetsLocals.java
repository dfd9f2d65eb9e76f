// Stands in for Compose's WindowInsets.Companion (navigationBars), read from the window.
package unnamed;

import android.view.WindowInsets;

public final class InsetsLocals {
    public final Insets navigationBars;

    public InsetsLocals(Insets navigationBars) {
        this.navigationBars = navigationBars;
    }

    /** The window's insets now; none before the views are attached. */
    public static InsetsLocals current(Composer composer) {
        WindowInsets insets = composer.node.getRootWindowInsets();
        return new InsetsLocals(new Insets(insets == null ? 0 : insets.getSystemWindowInsetBottom()));
    }
}
