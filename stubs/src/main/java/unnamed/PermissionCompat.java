// Stands in for AndroidX core's ContextCompat.checkSelfPermission.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionCompat {
    // 0 is PackageManager.PERMISSION_GRANTED, -1 PERMISSION_DENIED.
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
