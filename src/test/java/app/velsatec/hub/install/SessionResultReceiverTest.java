/*
 * Tests how install-session results reach the app. Uninstall outcomes become PackageActionRequest
 * events and change the device snapshot, and background update successes build a per-day
 * "Updated:" notification. setUp installs the notes archive into the shadow package manager,
 * refreshes the device snapshot and subscribes to eventFlow. Each test therefore starts with notes
 * installed and an empty event list.
 */
package app.velsatec.hub.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import app.velsatec.hub.HubApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AndroidHost;
import unnamed.Function1Lambda;
import unnamed.PackageActionRequest;

@RunWith(RobolectricTestRunner.class)
public class SessionResultReceiverTest {
    static final String NOTES = "app.velsatec.notes";
    HubApp app;
    final List<PackageActionRequest> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = (HubApp) RuntimeEnvironment.getApplication();
        AndroidHost.registerArchives(app, new File("stubs/catalog"));
        shadowOf(app.getPackageManager()).installPackage(AndroidHost.archives.get(NOTES));
        shadowOf(app.getPackageManager()).setInstallSourceInfo(NOTES, null, null);
        app.getDevices().refresh();
        // Every emitted event is cast to PackageActionRequest and appended here. The tests then
        // read events.get(0) once the session has been finished.
        app.eventFlow.collect((Function1Lambda) e -> events.add((PackageActionRequest) e));
    }

    boolean installed() {
        // The device snapshot is a map keyed by package name, so presence of the key is what
        // "installed" means here.
        return ((Map) app.getDevices().state.getValue()).containsKey(NOTES);
    }

    @Test
    public void uninstallSuccessNamesTheRemovedApp() throws Exception {
        String label = app.getDevices().labelFor(NOTES);
        app.uninstallPackage(NOTES);
        AndroidHost.finishUninstall(app, NOTES, PackageInstaller.STATUS_SUCCESS);
        assertEquals(1, events.size());
        assertEquals(label, events.get(0).label);
        assertTrue(events.get(0).success);
        assertFalse(installed());
    }

    @Test
    public void uninstallAbortKeepsTheApp() throws Exception {
        app.uninstallPackage(NOTES);
        AndroidHost.finishUninstall(app, NOTES, PackageInstaller.STATUS_FAILURE_ABORTED);
        assertTrue(events.get(0).aborted);
        assertFalse(events.get(0).success);
        assertTrue(installed());
    }

    void backgroundSuccess(String pkg) {
        // Hands the receiver a successful session result directly. The package goes in the "pkg"
        // extra and "background" is set to true, which is the case that posts the updated
        // notification.
        new SessionResultReceiver().onReceive(app, new Intent().putExtra("pkg", pkg).putExtra("background", true)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
    }

    String updated() {
        // Each background success posts under notification id 1. Reading id 1 after several
        // successes therefore shows only the latest text.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void ledgerAddsTheDaysNamesOnceAndStartsOverOnANewDay() {
        // The day number is epoch milliseconds divided by 86,400,000, so 2 × 86,400,000 + 5 ms is
        // day 2. Storing yesterday's number with "app.old" shows that a stale ledger is dropped
        // rather than shown.
        long today = System.currentTimeMillis() / 86_400_000L;
        app.statePrefs.edit().putLong("ledgerDay", today - 1).putString("ledger", "app.old").commit();
        backgroundSuccess("app.a");
        assertEquals("Updated: app.a", updated());
        // The third call repeats app.a, yet the expected text names it once. Duplicate names are
        // not added again, and names keep their first-seen order.
        backgroundSuccess("app.b");
        backgroundSuccess("app.a");
        assertEquals("Updated: app.a and app.b", updated());
    }
}
