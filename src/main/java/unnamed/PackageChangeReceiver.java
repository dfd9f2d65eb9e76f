package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Takes a new device snapshot when a package is added, removed or replaced (mode 1, the only one). */
public final class PackageChangeReceiver extends BroadcastReceiver {
    public final DeviceRegistry registry;
    public final byte mode;

    public PackageChangeReceiver(DeviceRegistry registry, byte mode) {
        this.registry = registry;
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registry.refresh();
    }
}
