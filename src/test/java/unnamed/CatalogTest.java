/*
 * Tests the catalogue in three parts. It loads the index from a local CatalogServer and reports an
 * error once the server is gone, it derives each app's status row from the index and the installed
 * packages, and it passes a package-added broadcast on to the device snapshot. status() reads the
 * catalogue store's current StatusState, which carries the index, the error and the loading flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.IndexParserTest.BASE;
import static unnamed.IndexParserTest.SHA;
import static unnamed.IndexParserTest.app;
import static unnamed.IndexParserTest.release;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import app.velsatec.hub.HubApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    final HubApp app = (HubApp) RuntimeEnvironment.getApplication();

    StatusState status() {
        return (StatusState) app.getCatalog().store.state.getValue();
    }

    @Test
    public void catalogueLoadsFromTheServerAndFailsWithoutIt() throws Exception {
        // The refresh HubApp starts finds no server; it must end before this test's own.
        for (int i = 0; i < 100 && status().loading; i++) {
            // Waits up to 100 rounds of 50 ms, about five seconds. Each round runs queued
            // main-looper work so the startup refresh can post its result and clear loading.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        CatalogServer server = new CatalogServer();
        server.start(new File("stubs/catalog"));
        Object icon;
        try {
            app.getCatalog().refresh();
            // The icon is fetched while the server still runs. The finally block stops the server
            // even if the refresh throws, so the second refresh below always meets a closed port.
            icon = app.getCatalog().icons().icon("http://127.0.0.1:8377/icons/notes.png", null);
        } finally {
            server.stop();
        }
        assertNull(status().error);
        List<String> packages = new ArrayList<>();
        for (AppEntry e : status().index.entries) packages.add(e.packageName);
        assertEquals(List.of("app.velsatec.notes", "app.velsatec.tasks", "app.velsatec.camera", "app.velsatec.weather"), packages);
        AppEntry notes = status().index.find("app.velsatec.notes");
        assertEquals(3345, notes.release.size);
        assertEquals("http://127.0.0.1:8377/icons/notes.png", notes.icon);
        assertEquals(48, ((android.graphics.Bitmap) icon).getWidth());

        app.getCatalog().refresh();
        // A failed refresh leaves no index and puts the exception name in error, here
        // ConnectException from the stopped server.
        assertNull(status().index);
        assertTrue(status().error, status().error.contains("ConnectException"));
    }

    static InstalledPackage device(String pkg, long version, String signer) {
        // Builds a snapshot entry whose label is the package name and whose only signer is the one
        // given.
        return new InstalledPackage(pkg, version, null, null, 34, pkg, List.of(signer));
    }

    static List<Object> states(List<AppStatusRow> rows) {
        List<Object> out = new ArrayList<>();
        // Each row becomes its state name, with "+" appended when verified. For example,
        // "UpdateAvailable+" is an update whose signer matched.
        for (AppStatusRow r : rows) out.add(r.state + (r.verified ? "+" : ""));
        return out;
    }

    @Test
    public void buildEntriesStates() throws Exception {
        String pin = KnownPackages.pins.get("app.velsatec.notes");
        // The release() string holds a single "{", the opening of the release object, so the
        // replace on entry e inserts minSdk 36 into that release only.
        String json = "{\"schema\":1,\"apps\":["
                + "{\"id\":\"a\",\"packageName\":\"app.velsatec.tasks\",\"name\":\"A\",\"order\":1},"
                + app("b", "app.other.thing", "B", 2, release(SHA, pin)) + ","
                + app("c", "app.velsatec.weather", "C", 3, release(SHA, SHA)) + ","
                + app("d", "app.velsatec.notes", "D", 4, release(SHA, pin)) + ","
                + app("e", "app.velsatec.camera", "E", 5, release(SHA, pin).replace("{", "{\"minSdk\":36,")) + "]}";
        AppIndex index = AppIndexParser.parseIndex(json, BASE);
        // With nothing installed, entries a to e come out in order. Entry a has no release and
        // gives ComingSoon, and entry e, with minSdk 36, gives NeedsNewerAndroid.
        assertEquals(List.of("ComingSoon", "NeedsNewerHub", "Unverifiable", "NotInstalled", "NeedsNewerAndroid"),
                states(app.buildEntries(index, Map.of())));
        // Installed: notes is older than its release; camera is current. verified compares the
        // signers with this app's own, as the device snapshot has them.
        Signatures.device = Map.of(app.getPackageName(), device(app.getPackageName(), 1, "own"));
        Map<String, InstalledPackage> installed = Map.of("app.velsatec.notes", device("app.velsatec.notes", 2, "own"),
                "app.velsatec.camera", device("app.velsatec.camera", 3, "other"));
        // Notes at version 2 is below its release's version code 3 and gives UpdateAvailable.
        // Camera at 3 equals its release and gives Current.
        assertEquals(List.of("ComingSoon", "NeedsNewerHub", "Unverifiable", "UpdateAvailable+", "Current"),
                states(app.buildEntries(index, installed)));
    }

    @Test
    public void packageChangeReachesTheDeviceSnapshot() {
        PackageInfo info = new PackageInfo();
        info.packageName = "app.velsatec.notes";
        info.versionName = "1.2";
        info.setLongVersionCode(3);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:app.velsatec.notes")));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // snapshot is read. Version 3 and name "1.2" come from the PackageInfo installed just
        // above.
        ShadowLooper.idleMainLooper();
        InstalledPackage notes = (InstalledPackage) ((Map) app.getDevices().state.getValue()).get("app.velsatec.notes");
        assertNotNull(notes);
        assertEquals(3, notes.versionCode);
        assertEquals("1.2", notes.versionName);
    }
}
