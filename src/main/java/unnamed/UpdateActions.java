package unnamed;

import android.content.Intent;
import android.widget.Button;

import app.velsatec.R;
import app.velsatec.hub.HubApp;

/** A row's status line and the buttons its state allows. */
public final class UpdateActions {
    public static void statusLine(String appId, AppStatusRow row, DownloadInfo task, Composer composer, int changed) {
        Palette p = Palette.DEFAULT;
        DetailHelpers.text(composer, DetailHelpers.statusLabel(row, task, composer),
                task != null && task.phase == Phase.Failed ? p.statusError : p.textSecondary);
    }

    /** full (the detail page) adds Uninstall; the card leaves it out (defaults bit 4: false). */
    public static void actionBar(AppStatusRow row, DownloadInfo task, boolean full, Composer composer, int changed,
                                 int defaults) {
        HubApp app = (HubApp) composer.context.getApplicationContext();
        AppEntry entry = row.entry;
        String pkg = entry.packageName;
        InstallState state = row.state;
        DetailHelpers.open(composer, true);
        if (state == InstallState.NotInstalled || state == InstallState.UpdateAvailable) {
            boolean update = state == InstallState.UpdateAvailable;
            // While a task runs for the app it already covers the install; a failed one can be retried.
            button(composer, composer.context.getString(update ? R.string.ui_update : R.string.ui_install),
                    DetailHelpers.activeTask(task) == null, () -> app.getQueue().enqueue(entry, update, false));
        } else if (state != InstallState.Current) {
            // The state forbids installing: the disabled button names why.
            button(composer, DetailHelpers.statusLabel(row, null, composer), false, null);
        }
        if (row.installed != null) {
            if (app.getPackageManager().getLaunchIntentForPackage(pkg) != null) {
                button(composer, composer.context.getString(R.string.ui_open), true, () -> open(app, pkg));
            }
            if (full) {
                button(composer, composer.context.getString(R.string.ui_uninstall), true, () -> app.uninstallPackage(pkg));
            }
        }
        composer.endGroup(true);
    }

    static void button(Composer composer, String text, boolean enabled, Runnable action) {
        Button b = new Button(composer.context);
        b.setText(text);
        b.setEnabled(enabled);
        if (action != null) b.setOnClickListener(v -> action.run());
        composer.addView(b);
    }

    /** Starts the app through its launch intent; an app without one is left alone. */
    static void open(HubApp app, String pkg) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(pkg);
        if (launch != null) app.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
