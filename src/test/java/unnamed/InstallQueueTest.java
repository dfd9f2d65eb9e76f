/*
 * Exercises the install queue end to end against a local HttpServer serving a stub APK. Enqueueing
 * downloads into the cache, checks the bytes and the package, opens an installer session and waits
 * in Pending until AndroidHost delivers a session result. Further tests cover failed downloads,
 * confirmation and abort, each rule of the download check in turn, and the background update job.
 * setUp registers the stub archives and serves notes-3.apk, a one-bit-altered copy as bad.apk, and
 * 404 for every other path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import app.velsatec.hub.HubApp;
import app.velsatec.hub.UpdateJobService;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSigningInfo;

@RunWith(RobolectricTestRunner.class)
public class InstallQueueTest {
    static final String NOTES = "app.velsatec.notes";
    /**
     * The digest every test entry advertises; only the unaltered notes-3.apk matches it.
     */
    static final String SHA = "6194ffe98a5c5d688cfdcc0e2ba8340d8534a2199b865d4fe9a29a30d00cb2fa";
    static final String PIN = "a4de6cf5b2e5df6da90cfd37d0793c066ec87f827bf5052b48b341073ef4d9c9";
    HubApp app;
    HttpServer server;
    byte[] apk;

    @Before
    public void setUp() throws Exception {
        app = (HubApp) RuntimeEnvironment.getApplication();
        AndroidHost.registerArchives(app, new File("stubs/catalog"));
        apk = Files.readAllBytes(new File("stubs/catalog/notes-3.apk").toPath());
        byte[] bad = apk.clone();
        // Flipping one bit keeps the size at 3345, so bad.apk passes the size rule and fails on
        // the checksum instead.
        bad[100] ^= 1;
        // Port 0 lets the system pick a free port, which entry() reads back to build its URLs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            byte[] body = x.getRequestURI().getPath().equals("/notes-3.apk") ? apk : x.getRequestURI().getPath().equals("/bad.apk") ? bad : null;
            // A length of -1 sends the 404 with no body.
            x.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) x.getResponseBody().write(body);
            x.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    AppEntry entry(String pkg, String file, String signer) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + file;
        // The release has version code 3 and size 3345, the values the download check compares
        // against the file and the archive.
        return new AppEntry(pkg, pkg, "Velsa Notes", null, null, null, null, 1, null, false, null, null, null,
                new ReleaseInfo(3, "1.2", 26, 3345, SHA, signer, url, null), null);
    }

    DownloadInfo task(String pkg) {
        return (DownloadInfo) ((Map) app.getQueue().tasks.getValue()).get(pkg);
    }

    DownloadInfo await(String pkg, Phase phase) throws Exception {
        // Polls up to 400 times at 25 ms, about ten seconds, idling the main looper each round so
        // posted state changes land.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            DownloadInfo d = task(pkg);
            if (d != null && d.phase == phase) return d;
            Thread.sleep(25);
        }
        // The error reports the phase and message last seen, or null if the task has gone.
        throw new AssertionError(pkg + " never reached " + phase + ", now " + (task(pkg) == null ? null : task(pkg).phase + " " + task(pkg).message));
    }

    @Test
    public void installDownloadsChecksCommitsAndEndsOnSuccess() throws Exception {
        app.getQueue().enqueue(entry(NOTES, "notes-3.apk", PIN), false, false);
        // Progress is 1 once the task reaches Pending, meaning the download finished before the
        // session opened.
        assertEquals(1f, await(NOTES, Phase.Pending).progress(), 0f);
        // Downloads are stored at cache/apk/<package>-<versionCode>.apk.
        File file = new File(app.getCacheDir(), "apk/" + NOTES + "-3.apk");
        assertTrue(file.exists());
        assertEquals(NOTES, app.getPackageManager().getPackageInstaller().getAllSessions().get(0).getAppPackageName());

        AndroidHost.finishSession(app, NOTES, PackageInstaller.STATUS_SUCCESS);
        // Success removes the task, adds notes to the device snapshot and deletes the downloaded
        // file.
        assertNull(task(NOTES));
        assertTrue(((Map) app.getDevices().state.getValue()).containsKey(NOTES));
        assertFalse(file.exists());
    }

    @Test
    public void failedJobsKeepTheirMessageAndTheNextJobRuns() throws Exception {
        // The first job's download throws (404); the second's bytes differ from the catalogue's.
        app.getQueue().enqueue(entry("app.velsatec.weather", "missing.apk", PIN), false, false);
        app.getQueue().enqueue(entry(NOTES, "bad.apk", PIN), false, false);
        // Both jobs are queued at once. The second still runs and fails on its own rule after the
        // first has failed.
        assertEquals("checksum mismatch", await(NOTES, Phase.Failed).message);
        // The download failure's message ends with the requested path.
        assertTrue(task("app.velsatec.weather").message.endsWith("/missing.apk"));
        // Neither failed job leaves an installer session open.
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
    }

    @Test
    public void confirmationIsShownThenAnAbortReturnsToIdle() throws Exception {
        app.getQueue().enqueue(entry(NOTES, "notes-3.apk", PIN), false, true);
        await(NOTES, Phase.Pending);
        AndroidHost.finishSession(app, NOTES, PackageInstaller.STATUS_PENDING_USER_ACTION);
        // A background job's prompt is a notification.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Install Velsa Notes?", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // A pending user action does not end the job; it stays Pending until a final status
        // arrives.
        assertEquals(Phase.Pending, task(NOTES).phase);

        AndroidHost.finishSession(app, NOTES, PackageInstaller.STATUS_FAILURE_ABORTED);
        // An abort removes the task entirely, returning notes to idle.
        assertNull(task(NOTES));
        app.getQueue().enqueue(entry(NOTES, "notes-3.apk", PIN), false, true);
        await(NOTES, Phase.Pending);
        AndroidHost.finishSession(app, NOTES, PackageInstaller.STATUS_FAILURE_INVALID);
        // Unlike an abort, an invalid-package failure keeps the task, marked Failed.
        assertEquals(Phase.Failed, task(NOTES).phase);
    }

    /** ApkInstaller's check on a file at the download path; each case passes the rules before its own. */
    String check(String pkg, String signer, byte[] bytes, PackageInfo info) throws Exception {
        // This is the same path the queue uses, so ApkInstaller reads these bytes.
        File file = new File(app.getCacheDir(), "apk/" + pkg + "-3.apk");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        // For this path, the shadow package manager returns the given PackageInfo as the archive's
        // package data.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(file.getAbsolutePath(), info);
        // invokeSuspend with UnitValue runs the check once. The result is either a
        // VerificationFailed or a pass.
        Object r = new ApkInstaller(app.getQueue(), file, new InstallRequest(entry(pkg, "", signer), false, false), null)
                .invokeSuspend(UnitValue.instance);
        // Any result other than VerificationFailed is reported as "passed".
        return r instanceof VerificationFailed ? ((VerificationFailed) r).message : "passed";
    }

    PackageInfo archive(String pkg, long version, byte[] cert) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.setLongVersionCode(version);
        info.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(info.signingInfo)).setSignatures(new Signature[]{new Signature(cert)});
        return info;
    }

    @Test
    public void downloadCheckFailsOnTheFirstBrokenRule() throws Exception {
        PackageInfo real = AndroidHost.archives.get(NOTES);
        // The stub archive's first signing certificate, reused in archive() so that only the rule
        // under test can fail.
        byte[] cert = real.signingInfo.getApkContentsSigners()[0].toByteArray();
        byte[] bad = apk.clone();
        bad[100] ^= 1;
        assertEquals("no pinned signer for app.velsatec.other", check("app.velsatec.other", PIN, new byte[1], real));
        assertEquals("catalogue signer differs from the pinned one", check(NOTES, "00", new byte[1], real));
        // One byte against the release's 3345 fails the size rule, and the message gives both
        // numbers.
        assertEquals("size 1, expected 3345", check(NOTES, PIN, new byte[1], real));
        assertEquals("checksum mismatch", check(NOTES, PIN, bad, real));
        assertEquals("not a readable APK", check(NOTES, PIN, apk, new PackageInfo()));
        assertEquals("package app.x, expected " + NOTES, check(NOTES, PIN, apk, archive("app.x", 3, cert)));
        assertEquals("version 2, expected 3", check(NOTES, PIN, apk, archive(NOTES, 2, cert)));
        // A certificate of two arbitrary bytes passes every earlier rule but not the signer match.
        assertEquals("signed by an unexpected certificate", check(NOTES, PIN, apk, archive(NOTES, 3, new byte[]{1, 2})));
        assertEquals("passed", check(NOTES, PIN, apk, real));
    }

    @Test
    public void updateJobUpdatesAnInstalledAppInTheBackground() throws Exception {
        // Installs notes at version 2, below the catalogue's release 3, so the update job has
        // something to update.
        AndroidHost.installOlder(app, NOTES, 2);
        CatalogServer catalog = new CatalogServer();
        catalog.start(new File("stubs/catalog"));
        try {
            // onStartJob is called directly with no parameters. The run fetches the catalogue from
            // CatalogServer and queues the notes update, which is awaited before the server stops.
            Robolectric.buildService(UpdateJobService.class).create().get().onStartJob(null);
            await(NOTES, Phase.Pending);
        } finally {
            catalog.stop();
        }
        // A successful session for a background install posts the "Updated:" notification under id
        // 1.
        AndroidHost.finishSession(app, NOTES, PackageInstaller.STATUS_SUCCESS);
        // Only a background install's success reaches the "updated" notification.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Updated: Velsa Notes", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
