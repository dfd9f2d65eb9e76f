package unnamed;

import android.os.Build;

public final class UpdatePolicy {
    /**
     * The platform's rule for updating without asking the user: API 31+, this app installed the
     * app, and the app targets a recent enough level (31: 29, 32-33: 30, 34: 31, 35+: 33).
     */
    public static boolean isAutoUpdatable(InstalledPackage installed, String ourPackage, int sdk) {
        if (sdk < Build.VERSION_CODES.S || !ourPackage.equals(installed.installerPackage)) return false;
        int minTarget = sdk == 31 ? 29 : sdk <= 33 ? 30 : sdk == 34 ? 31 : 33;
        return installed.targetSdk >= minTarget;
    }
}
