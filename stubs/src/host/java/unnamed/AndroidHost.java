// Stand-in for the Android system around the app, played on Robolectric's shadows: it knows the
// stand-in catalogue's APKs as a device would after parsing them, and finishes install and uninstall
// sessions the way the system does, which Robolectric alone leaves undone.
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;

public final class AndroidHost {
    /**
     * Robolectric ends a session at its commit with a status-less intent, which the app reads as a
     * failure; the system keeps a committed session's status receiver until it is done instead.
     * Registered in robolectric.properties.
     */
    @Implements(PackageInstaller.Session.class)
    public static class HeldSession extends ShadowPackageInstaller.ShadowSession {
        public static final Map<Integer, IntentSender> committed = new HashMap<>();

        @Implementation
        protected void commit(IntentSender statusReceiver) {
            committed.put(ReflectionHelpers.getField(this, "sessionId"), statusReceiver);
        }

        // Each test gets a new system, with no session left from the one before.
        @Resetter
        public static void reset() {
            committed.clear();
        }
    }

    /** What the system read from each stand-in APK, by package name. */
    public static final Map<String, PackageInfo> archives = new HashMap<>();

    /**
     * Robolectric's getPackageArchiveInfo answers null for any file, so each APK in folder is
     * registered for the path the app downloads it to.
     */
    public static void registerArchives(Application app, File folder) throws Exception {
        File downloads = new File(app.getCacheDir(), "apk");
        for (File apk : folder.listFiles((dir, name) -> name.endsWith(".apk"))) {
            PackageInfo info = readArchive(apk);
            archives.put(info.packageName, info);
            String path = new File(downloads, info.packageName + "-" + info.getLongVersionCode() + ".apk").getAbsolutePath();
            shadowOf(app.getPackageManager()).setPackageArchiveInfo(path, info);
        }
    }

    /** Package, version, label and target SDK come from aapt, the signer from the v1 signature. */
    static PackageInfo readArchive(File apk) throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "badging", apk.getPath()).redirectErrorStream(true).start();
        StringBuilder badging = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(aapt.getInputStream()))) {
            for (String line; (line = in.readLine()) != null; ) badging.append(line).append('\n');
        }
        aapt.waitFor();
        PackageInfo info = new PackageInfo();
        info.packageName = badging(badging, "package: name='([^']*)'");
        info.setLongVersionCode(Long.parseLong(badging(badging, "versionCode='([^']*)'")));
        info.versionName = badging(badging, "versionName='([^']*)'");
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = badging(badging, "application-label:'([^']*)'");
        String target = badging(badging, "targetSdkVersion:'([^']*)'");
        info.applicationInfo.targetSdkVersion = target == null ? 0 : Integer.parseInt(target);

        Certificate cert = null;
        try (JarFile jar = new JarFile(apk, true)) {
            byte[] buffer = new byte[8192];
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements() && cert == null; ) {
                JarEntry entry = e.nextElement();
                // A jar entry's certificates are known only after the entry was read to its end.
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) >= 0) { }
                }
                Certificate[] certs = entry.getCertificates();
                if (certs != null && certs.length > 0) cert = certs[0];
            }
        }
        SigningInfo signing = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signing)).setSignatures(new Signature[]{new Signature(cert.getEncoded())});
        info.signingInfo = signing;
        return info;
    }

    private static String badging(CharSequence text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    /**
     * The system answers pkg's committed install session with status: on success the archive is
     * installed with this app as its installer and the session ends; a pending answer carries the
     * confirmation screen's intent and keeps the session.
     */
    public static void finishSession(Application app, String pkg, int status) throws Exception {
        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        for (PackageInstaller.SessionInfo session : installer.getAllSessions()) {
            int id = session.getSessionId();
            if (!pkg.equals(session.getAppPackageName()) || !HeldSession.committed.containsKey(id)) continue;
            Intent result = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)
                    .putExtra(PackageInstaller.EXTRA_SESSION_ID, id).putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, pkg);
            IntentSender sender = HeldSession.committed.get(id);
            if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                result.putExtra(Intent.EXTRA_INTENT, new Intent("android.content.pm.action.CONFIRM_INSTALL"));
            } else {
                HeldSession.committed.remove(id);
                if (status == PackageInstaller.STATUS_SUCCESS) {
                    shadowOf(app.getPackageManager()).installPackage(archives.get(pkg));
                    shadowOf(app.getPackageManager()).setInstallSourceInfo(pkg, app.getPackageName(), app.getPackageName());
                }
                installer.abandonSession(id);
            }
            sender.sendIntent(app, 0, result, null, null);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * A device on which this hub installed an older version of pkg earlier: the package is
     * installed with that versionCode and the system announces it.
     */
    public static void installOlder(Application app, String pkg, long versionCode) {
        PackageInfo archive = archives.get(pkg);
        PackageInfo older = new PackageInfo();
        older.packageName = pkg;
        older.setLongVersionCode(versionCode);
        older.versionName = String.valueOf(versionCode);
        older.applicationInfo = archive.applicationInfo;
        older.signingInfo = archive.signingInfo;
        shadowOf(app.getPackageManager()).installPackage(older);
        shadowOf(app.getPackageManager()).setInstallSourceInfo(pkg, app.getPackageName(), app.getPackageName());
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        ShadowLooper.idleMainLooper();
    }

    /** The system ends the uninstall of pkg with status, removing the package on success. */
    public static void finishUninstall(Application app, String pkg, int status) throws Exception {
        IntentSender sender = shadowOf(app.getPackageManager().getPackageInstaller()).getLastUninstalledStatusReceiver(pkg);
        if (status == PackageInstaller.STATUS_SUCCESS) shadowOf(app.getPackageManager()).removePackage(pkg);
        sender.sendIntent(app, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)
                .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, pkg), null, null);
        ShadowLooper.idleMainLooper();
    }
}
