package unnamed;

import java.util.List;

/** A tracked package as the device has it. */
public final class InstalledPackage {
    public final String packageName;
    public final long versionCode;
    public final String versionName;
    /** The package that installed it, or null (e.g. installed over adb). */
    public final String installerPackage;
    public final int targetSdk;
    public final String label;
    /** Lowercase hex SHA-256 digests of its signing certificates. */
    public final List<String> signers;

    public InstalledPackage(String packageName, long versionCode, String versionName, String installerPackage,
                            int targetSdk, String label, List<String> signers) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installerPackage = installerPackage;
        this.targetSdk = targetSdk;
        this.label = label;
        this.signers = signers;
    }
}
