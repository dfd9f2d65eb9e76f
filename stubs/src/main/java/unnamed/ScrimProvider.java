// Stands in for AndroidX activity's dark-mode detector lambda of SystemBarStyle.auto.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ScrimProvider {
    // The lambda it was generated from; 13 (the only one used) reads the night bits of uiMode.
    public final byte mode;

    public ScrimProvider(byte mode) {
        this.mode = mode;
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
