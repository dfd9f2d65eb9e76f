package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The device's copies of the tracked packages; HubApp sets the fields after construction. */
public final class DeviceRegistry {
    public PackageManager packageManager;
    /** A Map of package name to InstalledPackage, for packages installed only. */
    public ObservableState mutableState;
    public ObservableState state;
    public Set<String> trackedPackages;

    public DeviceRegistry(int unused) {
    }

    public void refresh() {
        int sdk = Build.VERSION.SDK_INT;
        Map<String, InstalledPackage> snapshot = new LinkedHashMap<>();
        for (String pkg : trackedPackages) {
            try {
                PackageInfo p = Signatures.read(packageManager, pkg);
                ApplicationInfo app = p.applicationInfo;
                snapshot.put(pkg, new InstalledPackage(pkg, sdk >= Build.VERSION_CODES.P ? p.getLongVersionCode() : p.versionCode,
                        p.versionName, installerOf(pkg), app.targetSdkVersion, app.loadLabel(packageManager).toString(),
                        Signatures.digests(p)));
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // Not on the device: left out of the snapshot.
            }
        }
        Signatures.device = snapshot;
        mutableState.setValue(snapshot);
    }

    /** Null when the installer is unknown: installed over adb, or no install source is recorded. */
    String installerOf(String pkg) {
        try {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? packageManager.getInstallSourceInfo(pkg).getInstallingPackageName()
                    : packageManager.getInstallerPackageName(pkg);
        } catch (PackageManager.NameNotFoundException noSource) {
            return null;
        }
    }

    /** The device's label for pkg, or null when it is not installed. */
    public String labelFor(String pkg) {
        InstalledPackage p = (InstalledPackage) ((Map) state.getValue()).get(pkg);
        return p == null ? null : p.label;
    }
}
