package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class Signatures {
    /** The last device snapshot DeviceRegistry published; it holds this app's own package too. */
    public static volatile Map<String, InstalledPackage> device = Seeds.EMPTY;

    /** A package with its signers: signing certificates from API 28, signatures before. */
    public static PackageInfo read(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(pkg, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
    }

    /** The SHA-256 digests of a package's signers, as the index's signer pins write them. */
    public static List<String> digests(PackageInfo p) {
        Signature[] signers = p.signatures;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && p.signingInfo != null) {
            SigningInfo s = p.signingInfo;
            // One signer: its whole rotation history, so a past key of the lineage still counts.
            signers = s.hasMultipleSigners() ? s.getApkContentsSigners() : s.getSigningCertificateHistory();
        }
        List<String> out = new ArrayList<>();
        if (signers != null) {
            for (Signature signer : signers) out.add(HubFunctions.certificateDigest(signer.toByteArray()));
        }
        return out;
    }

    /**
     * Whether installed is signed like this app (ourPackage). From API 28 the digests hold a
     * rotation history, where one shared certificate means one lineage; before, all must match.
     */
    public static boolean verify(InstalledPackage installed, String ourPackage, int sdk) {
        InstalledPackage self = device.get(ourPackage);
        if (self == null || self.signers.isEmpty()) return false;
        return sdk >= Build.VERSION_CODES.P ? !java.util.Collections.disjoint(installed.signers, self.signers)
                : new HashSet<>(installed.signers).equals(new HashSet<>(self.signers));
    }
}
