/*
 * Turns a package installer status broadcast into an install result for one package and routes it.
 * The package, session id, status and message come from extras: the app's own "pkg" extra is tried
 * first for the package, and the platform extra is tried first for the session. Results that
 * report themselves pending are acted on at once, either by starting a confirmation screen or by
 * refreshing devices and sending a PackageActionRequest to the app's dispatcher. All other results
 * are launched into the install queue's scope, and a background success is also added to a per-day
 * ledger of updated app names that one notification shows.
 */
package app.velsatec.hub.install;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;

import app.velsatec.R;
import app.velsatec.hub.HubApp;
import app.velsatec.hub.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.PackageActionRequest;
import unnamed.MainDispatchers;
import unnamed.ScopeContext;
import unnamed.TextOps;
import unnamed.StringUtils;
import unnamed.IntentExtras;
import unnamed.CollectionOps;
import unnamed.ExpandedTextStyle;
import unnamed.InstallQueue;
import unnamed.StatusState;
import unnamed.AppIndex;
import unnamed.AppEntry;
import unnamed.ActionDispatcher;
import unnamed.InstallFailure;
import unnamed.CoroutineLaunchers;
import unnamed.NotificationHelper;
import unnamed.ConfirmationIntent;
import unnamed.EmptyLists;
import unnamed.InstallSuccess;
import unnamed.LaunchBlock;
import unnamed.InstallResult;
import unnamed.NotificationBuilder;

/**
 * Receives package installer session results for installs and uninstalls.
 */
public final class SessionResultReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String pkg = intent.getStringExtra("pkg");
        if (pkg == null) pkg = intent.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME);
        // Without a package name nothing can be routed, so the broadcast is dropped.
        if (pkg == null) return;
        boolean uninstall = intent.getBooleanExtra("uninstall", false);
        boolean background = intent.getBooleanExtra("background", false);
        // -1 marks a session id found in neither extra.
        int sid = intent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, intent.getIntExtra("session", -1));
        // A missing status counts as the generic failure code, so the result lands in the failure
        // branch below.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String msg = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        Log.i("VelsaTecInstall", "result session=" + sid + " pkg=" + pkg + " uninstall=" + uninstall
                + " background=" + background + " status=" + status + " " + statusName(status) + " msg=" + msg);

        InstallResult r;
        if (status == PackageInstaller.STATUS_SUCCESS) {
            r = new InstallSuccess(sid, pkg, uninstall, background);
        } else if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Object extra;
            // From API 34 the typed extra is read through IntentExtras; older releases use the
            // untyped getParcelableExtra, and anything that is not an Intent is treated as absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                extra = IntentExtras.getIntentExtra(intent);
            } else {
                extra = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (!(extra instanceof Intent)) {
                    extra = null;
                }
            }
            Intent confirm = (Intent) extra;
            // A pending result without a confirm intent has nothing to show.
            if (confirm == null) return;
            r = new ConfirmationIntent(pkg, sid, uninstall, background, confirm);
        } else {
            r = new InstallFailure(pkg, sid, uninstall, background, status, msg);
        }

        // The cast throws ClassCastException unless the application object is a HubApp.
        HubApp app = (HubApp) context.getApplicationContext();
        ActionDispatcher bus = app.eventFlow;
        if (r.isPending()) {
            // Handled right here instead of through the queue.
            if (r instanceof ConfirmationIntent) {
                try {
                    // The confirm intent is copied and given FLAG_ACTIVITY_NEW_TASK, which Android
                    // requires when an activity is started from a non-activity context such as the
                    // application.
                    Intent ci = new Intent(((ConfirmationIntent) r).intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    app.startActivity(ci);
                } catch (Throwable ignored) {
                    // The confirmation screen could not be started.
                }
            } else if (r instanceof InstallSuccess) {
                app.getDevices().refresh();
                // A success passes true and then false as the request's last two arguments; the
                // failure branch passes false and its aborted flag.
                bus.dispatch(new PackageActionRequest(
                        ((InstallSuccess) r).packageName,
                        app.resolveLabel(((InstallSuccess) r).packageName), true, false));
            } else if (r instanceof InstallFailure) {
                app.getDevices().refresh();
                // Aborted is true only for STATUS_FAILURE_ABORTED; every other failure code sends
                // false.
                boolean aborted = ((InstallFailure) r).status == PackageInstaller.STATUS_FAILURE_ABORTED;
                bus.dispatch(new PackageActionRequest(
                        ((InstallFailure) r).packageName,
                        app.resolveLabel(((InstallFailure) r).packageName), false, aborted));
            }
            return;
        }

        // Hand the result to the queue's scope on the main dispatcher.
        InstallQueue queue = app.getQueue();
        ScopeContext scope = queue.scope;
        CoroutineLaunchers.launch(scope, MainDispatchers.main.immediate, null,
                new LaunchBlock(queue, r, null, (byte) 5), 2);
        if (r instanceof InstallSuccess) {
            app.getDevices().refresh();
            InstallSuccess s = (InstallSuccess) r;
            if (s.background) {
                // The label is the catalog entry's label when the current catalog index knows the
                // package, else the device list's label, else the package name itself.
                AppIndex resolver = ((StatusState) app.getCatalog().store.state.getValue()).index;
                String label = s.packageName;
                AppEntry resolved;
                if (resolver != null && (resolved = resolver.find(label)) != null) {
                    label = resolved.label;
                } else {
                    String deviceLabel = app.getDevices().labelFor(label);
                    if (deviceLabel != null) label = deviceLabel;
                }
                // Whole days since the Unix epoch in UTC; a change in this number starts a new
                // ledger.
                long day = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
                SharedPreferences prefs = app.statePrefs;
                List<String> names;
                // The stored list is used only when it belongs to today; on a new day, or with no
                // stored day (-1), the list starts empty, so earlier days' names are dropped.
                if (prefs.getLong("ledgerDay", -1L) == day) {
                    String csv = prefs.getString("ledger", "");
                    names = new ArrayList<>();
                    for (String entry : TextOps.split(csv != null ? csv : "", new char[]{'\n'})) {
                        if (!StringUtils.isBlank(entry)) names.add(entry);
                    }
                } else {
                    names = EmptyLists.instance;
                }
                names = CollectionOps.plus(names, label);
                // A LinkedHashSet drops repeats while keeping first-seen order; e.g. ledger
                // "Maps\nMail" plus label "Mail" gives [Maps, Mail, Mail] and then [Maps, Mail].
                List<String> uniqueNames = CollectionOps.toList(new LinkedHashSet<>(names));
                SharedPreferences.Editor editor = app.statePrefs.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the next broadcast reads the list this one produced.
                editor.putLong("ledgerDay", day);
                editor.putString("ledger", getJoinedNames(uniqueNames));
                editor.apply();
                if (!uniqueNames.isEmpty()) {
                    String text = app.getString(R.string.notif_updated,
                            NotificationHelper.formatNames(app, uniqueNames));
                    NotificationBuilder builder = new NotificationBuilder(app, "updates");
                    builder.notification.icon = R.drawable.ic_stat_velsatec;
                    builder.contentTitle = NotificationBuilder.limit(app.getString(R.string.notif_updated_title));
                    builder.contentText = NotificationBuilder.limit(text);
                    ExpandedTextStyle style = new ExpandedTextStyle();
                    style.bigText = NotificationBuilder.limit(text);
                    builder.setStyle(style);
                    // Tapping opens MainActivity, clearing activities above an existing instance;
                    // FLAG_IMMUTABLE is needed because PendingIntents must declare mutability from
                    // Android 12 on.
                    builder.contentIntent = PendingIntent.getActivity(app, 0,
                            new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    builder.addFlag(Notification.FLAG_AUTO_CANCEL);
                    // Silent, alert-once and low priority keep each rebuilt notification quiet,
                    // and auto-cancel removes it when tapped.
                    builder.silent = true;
                    builder.addFlag(Notification.FLAG_ONLY_ALERT_ONCE);
                    builder.priority = Notification.PRIORITY_LOW;
                    Notification notification = builder.build();
                    // Id 1 is reused, so each background update replaces the previous notification
                    // with the day's full list.
                    NotificationHelper.notify(app, 1, notification);
                }
            }
        }
    }

    /**
     * Maps a PackageInstaller status code to a name for the log line only; codes not listed,
     * including the generic STATUS_FAILURE value 1, come out as FAILURE.
     */
    private static String statusName(int status) {
        return switch (status) {
            case 0 -> "SUCCESS";
            case -1 -> "PENDING_USER_ACTION";
            case 2 -> "FAILURE_BLOCKED";
            case 3 -> "FAILURE_ABORTED";
            case 4 -> "FAILURE_INVALID";
            case 5 -> "FAILURE_CONFLICT";
            case 6 -> "FAILURE_STORAGE";
            case 7 -> "FAILURE_INCOMPATIBLE";
            case 8 -> "FAILURE_TIMEOUT";
            default -> "FAILURE";
        };
    }

    /**
     * Joins the names with newlines, the separator the ledger reader splits on.
     */
    private static String getJoinedNames(List<String> uniqueNames) {
        return CollectionOps.joinToString(uniqueNames, "\n", null, null, null, 62);
    }
}
