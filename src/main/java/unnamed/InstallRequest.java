package unnamed;

import android.content.Intent;

/** One queued install or update; confirmIntent is set when the system asks the user. */
public final class InstallRequest {
    public final AppEntry entry;
    public final String packageName;
    public final ReleaseInfo release;
    public final boolean isUpdate;
    public final boolean background;
    public Intent confirmIntent;

    public InstallRequest(AppEntry entry, boolean isUpdate, boolean background) {
        this.entry = entry;
        this.packageName = entry.packageName;
        this.release = entry.release;
        this.isUpdate = isUpdate;
        this.background = background;
    }
}
