package unnamed;

/** One package's current install task, as the screen shows it. */
public final class DownloadInfo {
    public final String packageName;
    public final Phase phase;
    public final long bytesRead;
    public final long totalBytes;
    public final String message;

    public DownloadInfo(String packageName, Phase phase, long bytesRead, long totalBytes, String message) {
        this.packageName = packageName;
        this.phase = phase;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
        this.message = message;
    }

    /** 0..1; the total is the catalogue's size, so a longer file stops at 1. */
    public float progress() {
        return totalBytes > 0 ? Math.min(1f, bytesRead / (float) totalBytes) : 0f;
    }
}
