package unnamed;

import java.util.ArrayList;

/** What the downloaded archive says of itself: package, version and signer digests. */
public final class ApkDetails {
    public final String packageName;
    public final long versionCode;
    public final ArrayList signers;

    public ApkDetails(String packageName, long versionCode, ArrayList signers) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.signers = signers;
    }
}
