package unnamed;

import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

/** Session parameters that exist from API 31. */
public final class Api31Params {
    public static void apply(PackageInstaller.SessionParams params) {
        // An ordinary install: the platform compiles the app fully rather than trading speed for it.
        params.setInstallScenario(PackageManager.INSTALL_SCENARIO_DEFAULT);
    }
}
