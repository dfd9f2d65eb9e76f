package unnamed;

import android.content.IntentSender;
import android.content.pm.PackageInstaller;

/** API 34 calls, kept apart so older levels never load them. */
public final class InstallCompat {
    /** A background update waits until the app is not in use; after 12 hours it is committed anyway. */
    public static void commitWithConstraints(PackageInstaller installer, int sessionId, IntentSender sender) {
        installer.commitSessionAfterInstallConstraintsAreMet(sessionId, sender,
                PackageInstaller.InstallConstraints.GENTLE_UPDATE, 12 * 3_600_000L);
    }
}
