package unnamed;

/** The installable release of an app; every field was checked by AppIndexParser. */
public final class ReleaseInfo {
    public final long versionCode;
    public final String versionName;
    public final int minSdk;
    /** The APK's byte count. */
    public final long size;
    /** Lowercase hex SHA-256 of the APK file. */
    public final String sha256;
    /** Lowercase hex SHA-256 of the signing certificate. */
    public final String signerPin;
    /** Absolute address of the APK. */
    public final String url;
    /** The release date as the index writes it, or null. */
    public final String published;

    public ReleaseInfo(long versionCode, String versionName, int minSdk, long bytes, String sha256,
                       String signerSha256, String url, String date) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.minSdk = minSdk;
        this.size = bytes;
        this.sha256 = sha256;
        this.signerPin = signerSha256;
        this.url = url;
        this.published = date;
    }
}
