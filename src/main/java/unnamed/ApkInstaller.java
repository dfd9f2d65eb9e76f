/*
 * Runs one suspending task in one of two modes set by a mode byte: it either writes an APK into a
 * platform PackageInstaller session and commits it, or checks the file against the install
 * request. invoke casts its two arguments, calls create to build a fresh instance with the same
 * host, request and file and the new completion, then runs invokeSuspend on that copy. Install
 * mode returns the session id. Check mode returns VerificationPassed.instance or a
 * VerificationFailed holding a reason. Checked exceptions leave through sneakyThrow without being
 * declared.
 */
package unnamed;

import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;

/**
 * One suspending block with two modes: 0 streams the file into a
 * PackageInstaller session and commits it, and 1 checks the file against the request. Only the
 * constructor's argument order sets the mode, with request before file for install and file before
 * request for checking.
 */
public final class ApkInstaller extends SuspendingBlock implements Function2Lambda {
    public final File apkFile;
    /**
     * 0 means install and 1 means check. It is set only by whichever constructor is used and never
     * changes afterwards.
     */
    public final byte mode;
    /**
     * Supplies the session installer, the context and the pinned-signer table that the two modes
     * use.
     */
    public final InstallQueue host;
    public final InstallRequest request;

    public ApkInstaller(InstallQueue host, InstallRequest request, File file, CoroutineParent coroutineParent) {
        super(2, coroutineParent);
        this.mode = (byte) 0;
        this.host = host;
        this.request = request;
        this.apkFile = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.instance;
        TaskScope scope = (TaskScope) obj;
        CoroutineParent completion = (CoroutineParent) obj2;
        // Both cases do the same thing. The mode only matters inside create and invokeSuspend.
        switch (this.mode) {
            case 0:
                return ((ApkInstaller) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((ApkInstaller) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final CoroutineParent create(CoroutineParent completion, Object obj) {
        switch (this.mode) {
            case 0:
                return new ApkInstaller(this.host, this.request, this.apkFile, completion);
            default:
                // Passing file before request selects the check-mode constructor, so the copy
                // keeps mode 1. Swapping the argument order here would switch the copy's mode.
                return new ApkInstaller(this.host, this.apkFile, this.request, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any Throwable, including checked I/O exceptions from the streams or the installer, is
        // rethrown unchanged through sneakyThrow.
        try {
            InstallRequest installRequest = this.request;
            File file = this.apkFile;
            InstallQueue queue = this.host;
            switch (this.mode) {
                case 0: {
                    // Streams the APK into a new installer session and commits it.
                    CoreFunctions.checkResult(obj);
                    SessionInstaller sessions = queue.installer;
                    String packageName = installRequest.packageName;
                    String label = installRequest.entry.label;
                    boolean isUpdate = installRequest.isUpdate;
                    boolean background = installRequest.background;
                    PackageInstaller packageInstaller = sessions.installer;
                    // A full install replaces the whole package.
                    PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                    sessionParams.setAppPackageName(packageName);
                    sessionParams.setAppLabel(label);
                    // This and the length passed to openWrite both come from file.length(), so a
                    // zero-length file declares size 0.
                    sessionParams.setSize(file.length());
                    sessionParams.setInstallReason(PackageManager.INSTALL_REASON_USER);
                    // SDK_INT is read once for both version gates below. The gentle-commit test
                    // reads it again.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.S) {
                        // Updates ask for USER_ACTION_NOT_REQUIRED. Fresh installs use
                        // USER_ACTION_REQUIRED, so the user is always asked.
                        sessionParams.setRequireUserAction(isUpdate ? PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED : PackageInstaller.SessionParams.USER_ACTION_REQUIRED);
                        // Api31Params and Api33Params are applied after the common fields, only on
                        // their API levels.
                        Api31Params.apply(sessionParams);
                    }
                    if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                        Api33Params.apply(sessionParams);
                    }
                    // From this point the session exists. Any Exception in the block below
                    // abandons it before rethrowing, but a Throwable that is not an Exception
                    // passes through without abandoning.
                    int sessionId = packageInstaller.createSession(sessionParams);
                    try {
                        PackageInstaller.Session openSession = packageInstaller.openSession(sessionId);
                        try {
                            FileInputStream input = new FileInputStream(file);
                            try {
                                // The single split is named base.apk and is written from offset 0,
                                // with the file's length as the expected size.
                                OutputStream oStream = openSession.openWrite("base.apk", 0L, file.length());
                                try {
                                    byte[] buffer = new byte[65536];
                                    // Copies 64 KiB at a time until read returns -1, so a
                                    // zero-length file writes nothing. Example: a 150000-byte file
                                    // is written as 65536, 65536 and 18928 bytes.
                                    for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
                                        oStream.write(buffer, 0, read);
                                    }
                                    // fsync pushes the written bytes to storage before the stream
                                    // is closed and the session is committed.
                                    openSession.fsync(oStream);
                                } catch (Throwable t) {
                                    // On failure, closes the stream and rethrows the original
                                    // Throwable. The success path closes it explicitly below.
                                    CloseUtils.closeFinally(oStream, t);
                                    throw t;
                                }
                                oStream.close();
                            } catch (Throwable t) {
                                // Same failure-path close for the input file, so it is not left
                                // open when writing fails.
                                CloseUtils.closeFinally(input, t);
                                throw t;
                            }
                            input.close();
                            // The IntentSender that receives the commit outcome is built for this
                            // session id and package only after the data is written.
                            IntentSender sender = sessions.createSender(sessionId, packageName, false, background);
                            // The labeled block lets a successful gentle commit skip the plain
                            // commit with break commit. Falling out of its catch reaches the plain
                            // commit instead.
                            commit:
                            {
                                // Background updates of other apps first try a constrained (gentle) commit.
                                if (background && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !packageName.equals(sessions.context.getPackageName())) {
                                    try {
                                        InstallCompat.commitWithConstraints(packageInstaller, sessionId, sender);
                                        Log.i("VelsaTecInstall", "session " + sessionId + " " + packageName + " committed after GENTLE_UPDATE constraints");
                                        break commit;
                                    } catch (Exception e3) {
                                        Log.w("VelsaTecInstall", "gentle commit refused for " + packageName + ": " + e3);
                                    }
                                }
                                // The installation result arrives later through sender, not as
                                // this method's return value.
                                openSession.commit(sender);
                                Log.i("VelsaTecInstall", "session " + sessionId + " " + packageName + " committed (update=" + isUpdate + ", background=" + background + ")");
                            }
                        } catch (Throwable t) {
                            // Closes the session on the failure path before the outer catch
                            // abandons it.
                            CloseUtils.closeFinally(openSession, t);
                            throw t;
                        }
                        openSession.close();
                        // The session id is returned, boxed as an Integer, once the commit has
                        // been issued.
                        return sessionId;
                    } catch (Exception e) {
                        try {
                            // A failure while abandoning is swallowed, so the original exception e
                            // is what propagates.
                            packageInstaller.abandonSession(sessionId);
                        } catch (Throwable ignored) {
                        }
                        throw e;
                    }
                }
                default: {
                    // Checks the downloaded APK against the catalogue entry and the pinned signer.
                    CoreFunctions.checkResult(obj);
                    PackageManager packageManager = queue.context.getPackageManager();
                    String absolutePath = file.getAbsolutePath();
                    ApkDetails details = null;
                    // Android P and later read certificates through SigningInfo. Older versions
                    // use the signatures field.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // details stays null if the archive can't be parsed or, on P and later,
                        // has no signing info. The checks below then report "not a readable APK".
                        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(absolutePath, PackageManager.GET_SIGNING_CERTIFICATES);
                        if (packageArchiveInfo != null) {
                            SigningInfo signingInfo = packageArchiveInfo.signingInfo;
                            if (signingInfo != null) {
                                // With several signers, the current signers are used. With one
                                // signer, the whole rotation history is used, so any past
                                // certificate in that lineage can match the pin.
                                Signature[] apkContentsSigners = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                                String archivePackageName = packageArchiveInfo.packageName;
                                // getClass() acts as a null check: a null package name throws
                                // NullPointerException here.
                                archivePackageName.getClass();
                                long longVersionCode = packageArchiveInfo.getLongVersionCode();
                                if (apkContentsSigners == null) {
                                    apkContentsSigners = new Signature[0];
                                }
                                ArrayList certs = new ArrayList(apkContentsSigners.length);
                                for (Signature signature : apkContentsSigners) {
                                    // Each signer becomes the string from
                                    // HubFunctions.certificateDigest, which is later compared with
                                    // the pin ignoring case.
                                    certs.add(HubFunctions.certificateDigest(signature.toByteArray()));
                                }
                                details = new ApkDetails(archivePackageName, longVersionCode, certs);
                            }
                        }
                    } else {
                        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(absolutePath, PackageManager.GET_SIGNATURES);
                        if (packageArchiveInfo != null) {
                            String archivePackageName = packageArchiveInfo.packageName;
                            archivePackageName.getClass();
                            // The pre-P versionCode is an int, widened to long for the same
                            // comparison against the release.
                            long versionCode = packageArchiveInfo.versionCode;
                            Signature[] signatureArr = packageArchiveInfo.signatures;
                            if (signatureArr == null) {
                                signatureArr = new Signature[0];
                            }
                            ArrayList certs = new ArrayList(signatureArr.length);
                            for (Signature signature : signatureArr) {
                                certs.add(HubFunctions.certificateDigest(signature.toByteArray()));
                            }
                            details = new ApkDetails(archivePackageName, versionCode, certs);
                        }
                    }
                    String packageName = installRequest.packageName;
                    ReleaseInfo releaseInfo = installRequest.release;
                    // The pin comes from the host's own table, keyed by package name. Null means
                    // the package has no pin.
                    String pinned = (String) queue.pinnedSigners.lookup(packageName);
                    // The length is read separately from the hashing pass below, and each feeds
                    // its own check.
                    long length = file.length();
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 65536);
                    try {
                        byte[] buffer = new byte[65536];
                        // Hashes the whole file in 64 KiB reads.
                        for (int read = bufferedInputStream.read(buffer); read >= 0; read = bufferedInputStream.read(buffer)) {
                            sha256.update(buffer, 0, read);
                        }
                    } catch (Throwable t) {
                        CloseUtils.closeFinally(bufferedInputStream, t);
                        throw t;
                    }
                    bufferedInputStream.close();
                    byte[] digest = sha256.digest();
                    // Two hex digits per byte, so a 32-byte SHA-256 gives 64 characters. %02x on a
                    // negative byte such as -1 prints ff.
                    StringBuilder sb = new StringBuilder(digest.length << 1);
                    for (byte b : digest) {
                        sb.append(String.format("%02x", b));
                    }
                    String checksum = sb.toString();
                    releaseInfo.getClass();
                    Object result;
                    // The checks run in a fixed order and the first failure wins: pin present,
                    // catalogue pin equal to it, size, checksum, readable APK, package name,
                    // version, then signer. Example: a file with both a wrong size and a wrong
                    // hash reports only the size.
                    if (pinned == null) {
                        result = new VerificationFailed("no pinned signer for ".concat(packageName));
                    } else if (!pinned.equalsIgnoreCase(releaseInfo.signerPin)) {
                        result = new VerificationFailed("catalogue signer differs from the pinned one");
                    } else if (length != releaseInfo.size) {
                        result = new VerificationFailed("size " + length + ", expected " + releaseInfo.size);
                    } else if (!checksum.equalsIgnoreCase(releaseInfo.sha256)) {
                        result = new VerificationFailed("checksum mismatch");
                    } else if (details == null) {
                        result = new VerificationFailed("not a readable APK");
                    } else if (!details.packageName.equals(packageName)) {
                        result = new VerificationFailed("package " + details.packageName + ", expected " + packageName);
                    } else if (details.versionCode != releaseInfo.versionCode) {
                        result = new VerificationFailed("version " + details.versionCode + ", expected " + releaseInfo.versionCode);
                    } else {
                        ArrayList certs3 = details.signers;
                        // Passes as soon as any one signer digest equals the pin, ignoring case.
                        // An empty signer list fails.
                        if (!certs3.isEmpty()) {
                            int size = certs3.size();
                            for (int i = 0; i < size; i++) {
                                if (StringCompare.equalsText((String) certs3.get(i), pinned, true)) {
                                    return VerificationPassed.instance;
                                }
                            }
                        }
                        result = new VerificationFailed("signed by an unexpected certificate");
                    }
                    return result;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Check-mode constructor: putting the file before the request is what selects mode 1.
     */
    public ApkInstaller(InstallQueue host, File file, InstallRequest request, CoroutineParent coroutineParent) {
        super(2, coroutineParent);
        this.mode = (byte) 1;
        this.host = host;
        this.apkFile = file;
        this.request = request;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The declared
        // RuntimeException is never returned. It only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
