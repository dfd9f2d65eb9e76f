/*
 * Builds the app's shared services once, in onCreate, and keeps them on this Application for the
 * whole process. The settings store is created first, then the catalog repository, then a device
 * registry fed by package add, remove and replace broadcasts, then a session installer, and last
 * an install queue that calls back into pinFor and showConfirmation. buildEntries joins the
 * catalog index with the installed-package map into status rows, using pinFor to check signer
 * pins. Uninstall and install confirmation derive their request codes and notification ids from
 * the package name's hash.
 */
package app.velsatec.hub;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.velsatec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import unnamed.ActionDispatcher;
import unnamed.AppEntry;
import unnamed.AppIndex;
import unnamed.AppInfoProvider;
import unnamed.AppStatusRow;
import unnamed.BoundMethodRef;
import unnamed.CollectionUtils;
import unnamed.Collections;
import unnamed.CoroutineLaunchers;
import unnamed.DeviceRegistry;
import unnamed.ErrorHandler;
import unnamed.FlowFactory;
import unnamed.IconCatalogRepository;
import unnamed.InstallQueue;
import unnamed.InstallState;
import unnamed.InstalledPackage;
import unnamed.Intrinsics;
import unnamed.KnownPackages;
import unnamed.LazyValue;
import unnamed.LifecycleState;
import unnamed.MainDispatchers;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.ObservableState;
import unnamed.PackageChangeReceiver;
import unnamed.PermissionCompat;
import unnamed.PreinstalledPackages;
import unnamed.ProcessLifecycle;
import unnamed.InstallRequest;
import unnamed.ReleaseInfo;
import unnamed.ResultWrapper;
import unnamed.ScopeContext;
import unnamed.Seeds;
import unnamed.SessionInstaller;
import unnamed.SettingsSnapshot;
import unnamed.SettingsStore;
import unnamed.SettingsUpdate;
import unnamed.Signatures;
import unnamed.StartupTask;
import unnamed.StateFlows;
import unnamed.StatusState;
import unnamed.Concat;
import unnamed.SupervisorJobs;
import unnamed.UpdateScheduler;

/**
 * App-wide singletons: the repository and the queue, reachable app-wide via
 * (HubApp) applicationContext.
 */
public final class HubApp extends Application {
    /**
     * Each of these four fields is assigned only in onCreate; other code should read them through
     * the getters below.
     */
    public IconCatalogRepository catalog;
    public DeviceRegistry devices;
    public InstallQueue queue;
    public SettingsStore settings;

    /** Persistent key/value store for app state. */
    public SharedPreferences statePrefs;
    /** Application scope for work that must outlive any single screen. */
    public final ScopeContext scope = FlowFactory.createScope(ResultWrapper.plus(SupervisorJobs.create(), MainDispatchers.main.immediate));

    /**
     * Returns the catalog once onCreate has assigned it; an earlier read throws Kotlin's
     * uninitialized-property exception instead of returning null. The three getters that follow
     * use the same rule.
     */
    public final IconCatalogRepository getCatalog() {
        IconCatalogRepository catalog = this.catalog;
        if (catalog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("catalog");
            throw null;
        }
        return catalog;
    }

    public final DeviceRegistry getDevices() {
        DeviceRegistry devices = this.devices;
        if (devices == null) {
            Intrinsics.throwUninitializedPropertyAccessException("devices");
            throw null;
        }
        return devices;
    }

    public final InstallQueue getQueue() {
        InstallQueue queue = this.queue;
        if (queue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
            throw null;
        }
        return queue;
    }

    public final SettingsStore getSettings() {
        SettingsStore settings = this.settings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        return settings;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Opens the private "state" preferences file, which only this app's uid can read.
        statePrefs = getSharedPreferences("state", MODE_PRIVATE);
        // Settings must exist before the UpdateScheduler call further down reads its current
        // snapshot.
        settings = new SettingsStore(this);
        catalog = new IconCatalogRepository(this, new AppInfoProvider(this, (byte) 2));

        // The registry's fields are filled by hand, and its state flow is set up before refresh()
        // runs so the snapshot has somewhere to go.
        DeviceRegistry registry = new DeviceRegistry(0);
        registry.packageManager = getPackageManager();
        ObservableState deviceState = ResultWrapper.mutableStateOf(Seeds.EMPTY);
        registry.mutableState = deviceState;
        registry.state = StateFlows.asReadOnly(deviceState);
        // A LinkedHashSet keeps insertion order and drops duplicates, so a package that is both
        // pinned and preinstalled is tracked once; this app's own package is added last.
        LinkedHashSet tracked = new LinkedHashSet();
        registry.trackedPackages = tracked;
        CollectionUtils.addAll(KnownPackages.pins.keySet(), tracked);
        CollectionUtils.addAll(KnownPackages.extras.keySet(), tracked);
        CollectionUtils.addAll(PreinstalledPackages.packages, tracked);
        tracked.add(getPackageName());

        // Keep the device snapshot current as packages come and go.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of the three actions.
        filter.addDataScheme("package");
        PackageChangeReceiver receiver = new PackageChangeReceiver(registry, (byte) 1);
        int sdk = Build.VERSION.SDK_INT;
        // Not exported, so other apps cannot send these actions to the receiver.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, null, null, RECEIVER_NOT_EXPORTED);
        } else {
            // Before API 33 a non-exported receiver is guarded by the app's own signature permission.
            String permission = getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // If the permission named after the application context's package is not granted, API
            // 29+ retries with the op package name. If that is still not granted, or on API 26–28,
            // startup fails with a RuntimeException.
            if (PermissionCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                boolean granted = false;
                if (sdk >= Build.VERSION_CODES.Q) {
                    permission = getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                    granted = PermissionCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                }
                if (!granted) {
                    String message = Concat.ofThree("Permission ", permission,
                            " is required by your application to receive broadcasts, please add it to your manifest");
                    throw new RuntimeException(message);
                }
            }
            // The permission is passed as broadcastPermission, so only senders holding it can
            // deliver to this receiver.
            registerReceiver(receiver, filter, permission, null);
        }
        // The receiver is registered before this refresh, so a package change that lands during
        // startup still reaches it.
        registry.refresh();
        // The registry is published only after it is registered and refreshed.
        devices = registry;

        SessionInstaller sessionInstaller = new SessionInstaller();
        sessionInstaller.context = this;
        sessionInstaller.installer = getPackageManager().getPackageInstaller();
        // Also kept in the sessions field, because uninstallPackage uses the same installer.
        sessions = sessionInstaller;
        // The queue receives the app scope, the session installer, and bound references to pinFor
        // and showConfirmation as callbacks. Those callbacks can therefore run whenever the
        // queue's work runs.
        queue = new InstallQueue(this, scope, new AppInfoProvider(this, (byte) 3), new BoundMethodRef(1, this, HubApp.class, "pinFor", "pinFor(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 1), sessionInstaller, new BoundMethodRef(1, this, HubApp.class, "showConfirmation", "showConfirmation(Lunnamed/InstallRequest;)V", 0, (byte) 2), new ErrorHandler(this, (byte) 0));

        // Channels are created on every launch; recreating an existing channel id does not reset
        // the importance the user may have changed.
        NotificationManager nm = getSystemService(NotificationManager.class);
        NotificationChannel updatesChannel = new NotificationChannel("updates", getString(R.string.channel_updates), NotificationManager.IMPORTANCE_LOW);
        updatesChannel.setDescription(getString(R.string.channel_updates_desc));
        nm.createNotificationChannel(updatesChannel);
        // One step above the quiet updates channel.
        NotificationChannel confirmChannel = new NotificationChannel("confirm", getString(R.string.channel_confirm), NotificationManager.IMPORTANCE_DEFAULT);
        confirmChannel.setDescription(getString(R.string.channel_confirm_desc));
        nm.createNotificationChannel(confirmChannel);

        // Brings the scheduler in line with the stored flag on each process start.
        UpdateScheduler.setEnabled(this, ((SettingsSnapshot) getSettings().state.getValue()).updatesEnabled);

        // Startup work runs on the app scope. Its supervisor job keeps a failing child from
        // cancelling the scope, and it dispatches on the main thread immediately.
        CoroutineLaunchers.launch(scope, null, null, new StartupTask(this, null, (byte) 2), 3);
    }

    public final ActionDispatcher eventFlow = FlowFactory.sharedFlow(8, 5, null);
    /**
     * Package label captured by uninstallPackage just before removal, so resolveLabel still has a
     * name once the device no longer reports the package.
     */
    public final HashMap names = new HashMap();

    /**
     * Display label for a package, best-effort: the catalog name when listed,
     * else the name captured before this app uninstalled it, else the device
     * label, else the package name.
     */
    public final String resolveLabel(String pkg) {
        // The index is null until the catalog state has one; the lookup then falls through to the
        // saved names.
        AppIndex idx = ((StatusState) getCatalog().store.state.getValue()).index;
        AppEntry a = idx != null ? idx.find(pkg) : null;
        if (a != null) return a.label;
        if ((String)names.get(pkg) != null) return (String)names.get(pkg);
        String l = getDevices().labelFor(pkg);
        return l == null ? pkg : l;
    }

    /**
     * The app.velsatec package gets its own pin; any other package uses KnownPackages.pins before
     * the lazily loaded pinMap. The result is null when neither lists the package. Both lazy
     * values are forced on every call.
     */
    public final String pinFor(String pkg) {
        String own = (String) this.ownPin.getValue();
        Map pins = (Map) this.pinMap.getValue();
        if (pkg.equals("app.velsatec")) {
            return own;
        }
        String known = (String) KnownPackages.pins.get(pkg);
        return known != null ? known : (String) pins.get(pkg);
    }

    public final ArrayList buildEntries(AppIndex index, Map installed) {
        Iterable entries = index.entries;
        // Presized to the entry count; the result has one row per index entry, in index order.
        ArrayList list = new ArrayList(Collections.collectionSizeOrDefault(entries, 10));

        for (AppEntry entry : (Iterable<AppEntry>) entries) {
            InstalledPackage dev = (InstalledPackage)installed.get(entry.packageName);
            int sdk = Build.VERSION.SDK_INT;
            String signer = pinFor(entry.packageName);
            ReleaseInfo rel = entry.release;
            // Starts as Current and stays Current for most installed packages. With no release, an
            // absent package is ComingSoon. With a release but no pin, an absent package is
            // NeedsNewerHub. A pin mismatch makes an absent package Unverifiable. Only a matching
            // pin can yield NotInstalled, UpdateAvailable or NeedsNewerAndroid.
            InstallState state = InstallState.Current;
            if (rel == null) {
                if (dev == null) state = InstallState.ComingSoon;
            } else {
                int wantSdk = rel.minSdk;
                if (signer == null) {
                    if (dev == null) state = InstallState.NeedsNewerHub;
                } else if (!signer.equalsIgnoreCase(rel.signerPin)) {
                    if (dev == null) state = InstallState.Unverifiable;
                } else {
                    InstallState needsNewerAndroid = InstallState.NeedsNewerAndroid;
                    if (dev == null) {
                        // For example, with minSdk 30 on API 29 and installed versionCode 5
                        // against release 6, the row is NeedsNewerAndroid. On API 30 it is
                        // UpdateAvailable, and with equal versionCodes it stays Current.
                        state = wantSdk <= sdk ? InstallState.NotInstalled : needsNewerAndroid;
                    } else if (rel.versionCode > dev.versionCode) {
                        state = wantSdk <= sdk ? InstallState.UpdateAvailable : needsNewerAndroid;
                    }
                }
            }

            // Computed only for installed packages and independent of the state chosen above.
            boolean verified = false;
            if (dev != null) {
                if (Signatures.verify(dev, getPackageName(), sdk)) {
                    verified = true;
                }
            }
            list.add(new AppStatusRow(entry, dev, state, verified));
        }
        return list;
    }

    public final void setUpdatesEnabled(boolean enabled) {
        // The setting is stored first, then the scheduler is changed, the same pairing onCreate
        // uses at startup.
        this.getSettings().update(new SettingsUpdate((byte) 0, enabled));
        UpdateScheduler.setEnabled(this, enabled);
    }

    public final void showConfirmation(InstallRequest job) {
        Intent i = job.confirmIntent;
        if (i != null) {
            // A notification is used when the job is marked background or the process lifecycle is
            // below STARTED. Otherwise the confirm screen opens directly.
            if (job.background || ProcessLifecycle.instance.registry.state.compareTo(LifecycleState.STARTED) < 0) {
                String pkg = job.packageName;
                String label = job.entry.label;
                boolean update = job.isUpdate;
                // The request code is per package, so each package keeps its own PendingIntent.
                PendingIntent pi = PendingIntent.getActivity(this, pkg.hashCode(), i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // The low 16 bits of the hash plus 100 keep ids in 100..65635. For example, hash
                // 0x12345678 gives 0x5678 = 22136, so the id is 22236.
                int nid = (pkg.hashCode() & '\uffff') + 100;
                NotificationBuilder b = new NotificationBuilder(this, "confirm");
                b.notification.icon = R.drawable.ic_stat_velsatec;
                b.contentTitle = NotificationBuilder.limit(this.getString(update ? R.string.notif_confirm_update : R.string.notif_confirm_install, label));
                b.contentText = NotificationBuilder.limit(this.getString(R.string.notif_confirm_text));
                b.contentIntent = pi;
                // Tapping the notification dismisses it.
                b.addFlag(Notification.FLAG_AUTO_CANCEL);
                Notification notification = b.build();
                NotificationHelper.notify(this, nid, notification);
            } else {
                try {
                    // A copy of the intent is started with FLAG_ACTIVITY_NEW_TASK, which Android
                    // requires when starting an activity from a non-activity context. Failures are
                    // only logged.
                    this.startActivity(new Intent(i).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable t) {
                    Log.w("VelsaTecInstall", "could not show confirmation: " + t);
                }

            }
        }
    }

    /**
     * Saves the label first, then asks PackageInstaller to uninstall. Any throwable, including an
     * unset sessions field, falls back to the system delete screen, and a failure of that fallback
     * is ignored.
     */
    public final void uninstallPackage(String pkg) {
        boolean failed = false;
        try {
            String l = getDevices().labelFor(pkg);
            if (l != null) {
                names.put(pkg, l);
            }

            SessionInstaller sessions = this.sessions;
            if (sessions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sessions");
                throw null;
            }

            // Keeps the low 30 bits of the hash and sets bit 30, so codes lie in
            // 0x40000000..0x7FFFFFFF. A hash of -1 gives 0x7FFFFFFF.
            int requestCode = (pkg.hashCode() & 0x3fffffff | 0x40000000);
            sessions.installer.uninstall(pkg, sessions.createSender(requestCode, pkg, true, false));
        } catch (Throwable t) {
            failed = true;
        }

        // Fall back to the system uninstall screen.
        if (failed) {
            try {
                this.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkg)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Throwable t) {
            }
        }

    }
    /**
     * Computed on the first pinFor call, not at construction.
     */
    public final LazyValue pinMap = new LazyValue(new AppInfoProvider(this, (byte) 1));
    public final LazyValue ownPin = new LazyValue(new AppInfoProvider(this, (byte) 0));
    public SessionInstaller sessions;
}
