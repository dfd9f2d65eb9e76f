package unnamed;

import android.content.pm.PackageInstaller;

/** Session parameters that exist from API 33. */
public final class Api33Params {
    public static void apply(PackageInstaller.SessionParams params) {
        // Tells the platform the app comes from a store, which it trusts more than a local file.
        params.setPackageSource(PackageInstaller.PACKAGE_SOURCE_STORE);
    }
}
