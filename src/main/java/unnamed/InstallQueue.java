/*
 * Runs installs one at a time: enqueue adds a job and starts a background drain when none is
 * running, and drain takes jobs until the deque is empty. For each job, run downloads the APK into
 * the downloads directory, checks it, records the job in committed and commits it. Progress is
 * published per package into tasks as DownloadInfo phases. onResult later matches the session
 * result to the committed job to show a confirmation, clear the task or mark it Failed. waiting,
 * committed and running are only touched under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInstaller;

import app.velsatec.hub.HubApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Installs and updates, one job at a time in order, off the main thread: download, check,
 * commit; the session's result comes back later through SessionResultReceiver.
 */
public final class InstallQueue {
    public final Context context;
    public final ScopeContext scope;
    public final AppInfoProvider downloads;
    public final BoundMethodRef pinnedSigners;
    public final SessionInstaller installer;
    public final BoundMethodRef showConfirmation;
    public final ErrorHandler errors;
    /** Package name -> its current task. */
    public final ObservableState tasks = ResultWrapper.mutableStateOf(new HashMap());
    private final ArrayDeque<InstallRequest> waiting = new ArrayDeque<>();
    /** Committed jobs by package, waiting for their session's result. */
    private final HashMap<String, InstallRequest> committed = new HashMap<>();
    /**
     * Set by the enqueue that launches a drain and cleared by next when the deque is empty; both
     * do this under the lock, so a job added as a drain ends is either polled by it or starts a
     * new drain.
     */
    private boolean running;

    public InstallQueue(Context context, ScopeContext scope, AppInfoProvider downloads, BoundMethodRef pinnedSigners,
                        SessionInstaller installer, BoundMethodRef showConfirmation, ErrorHandler errors) {
        this.context = context;
        this.scope = scope;
        this.downloads = downloads;
        this.pinnedSigners = pinnedSigners;
        this.installer = installer;
        this.showConfirmation = showConfirmation;
        this.errors = errors;
    }

    public synchronized void enqueue(AppEntry entry, boolean isUpdate, boolean background) {
        InstallRequest job = new InstallRequest(entry, isUpdate, background);
        waiting.add(job);
        set(job.packageName, info(job, Phase.Queued, 0, null));
        if (!running) {
            running = true;
            // LaunchBlock mode 0 calls drain on the DEFAULT dispatcher.
            CoroutineLaunchers.launch(scope, DefaultScope.DEFAULT, null, new LaunchBlock(this, null, null, (byte) 0), 2);
        }
    }

    /** Publishes a new map each time, so a reader's snapshot never changes under it; null removes. */
    public synchronized void set(String pkg, DownloadInfo info) {
        // Copying before the change leaves the old map untouched: with tasks {a: Queued}, set(b,
        // X) publishes a new {a: Queued, b: X}.
        HashMap m = new HashMap((Map) tasks.getValue());
        if (info == null) m.remove(pkg);
        else m.put(pkg, info);
        tasks.setValue(m);
    }

    /** Runs on the background dispatcher until no job waits. */
    void drain() {
        for (InstallRequest job; (job = next()) != null; ) {
            try {
                run(job);
            } catch (Throwable t) {
                // A failing job goes to errors and the loop moves on, so one bad download does not
                // stop the jobs behind it.
                errors.handle(job, t);
            }
        }
    }

    private synchronized InstallRequest next() {
        InstallRequest job = waiting.poll();
        // Clearing running in the same locked step as the empty poll is what tells enqueue it must
        // launch a new drain.
        running = job != null;
        return job;
    }

    private void run(InstallRequest job) throws Exception {
        String pkg = job.packageName;
        File file = fileOf(job);
        file.getParentFile().mkdirs();
        HttpURLConnection c = (HttpURLConnection) new URL(job.release.url).openConnection();
        // A file of the same name is overwritten; stream and connection are closed even when
        // reading throws, and the exception reaches drain.
        try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[65536];
            long read = 0;
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
                // Each chunk of up to 64 KiB publishes a new map with the running byte count,
                // measured against release.size as the total.
                read += n;
                set(pkg, info(job, Phase.Downloading, read, null));
            }
        } finally {
            c.disconnect();
        }
        set(pkg, info(job, Phase.Verifying, file.length(), null));
        // This ApkInstaller form, with the file before the job, checks the download; a
        // VerificationFailed result deletes the file and ends the job as Failed with its message.
        Object check = new ApkInstaller(this, file, job, null).invokeSuspend(UnitValue.instance);
        if (check instanceof VerificationFailed) {
            file.delete();
            set(pkg, info(job, Phase.Failed, 0, ((VerificationFailed) check).message));
            return;
        }
        synchronized (this) {
            // The job is recorded before the commit, so a result arriving on the main thread can
            // already find it.
            committed.put(pkg, job);
        }
        set(pkg, info(job, Phase.Committing, file.length(), null));
        // The return value is not used; the session's outcome arrives later through onResult.
        new ApkInstaller(this, job, file, null).invokeSuspend(UnitValue.instance);
        synchronized (this) {
            // The result may already have come in on the main thread; it wins.
            DownloadInfo now = (DownloadInfo) ((Map) tasks.getValue()).get(pkg);
            // Only a task still in Committing becomes Pending; a task that onResult already
            // removed or marked Failed keeps that state.
            if (now != null && now.phase == Phase.Committing) set(pkg, info(job, Phase.Pending, file.length(), null));
        }
    }

    /** A session result, on the main thread. */
    synchronized void onResult(InstallResult r) {
        String pkg = r.packageName;
        InstallRequest job = committed.get(pkg);
        // A confirmation is not the final result: the job stays in committed so the later success
        // or failure still finds it.
        if (r instanceof ConfirmationIntent) {
            if (job != null) {
                job.confirmIntent = ((ConfirmationIntent) r).intent;
                showConfirmation.invoke(job);
            }
            return;
        }
        committed.remove(pkg);
        if (r instanceof InstallSuccess) {
            set(pkg, null);
            ((HubApp) context).getDevices().refresh();
            if (job != null) fileOf(job).delete();
        } else {
            // Any result that is neither a confirmation nor a success is taken as a failure; with
            // no system message, status s becomes the text "install failed (s)".
            InstallFailure f = (InstallFailure) r;
            // The user declined: back to idle rather than an error.
            set(pkg, f.status == PackageInstaller.STATUS_FAILURE_ABORTED ? null
                    : new DownloadInfo(pkg, Phase.Failed, 0, 0, f.message != null ? f.message : "install failed (" + f.status + ")"));
        }
    }

    private File fileOf(InstallRequest job) {
        // Named package-versionCode.apk, e.g. app.velsatec.notes-12.apk for version code 12, so
        // onResult can rebuild the same path from the job.
        return new File((File) downloads.invoke(), job.packageName + "-" + job.release.versionCode + ".apk");
    }

    private static DownloadInfo info(InstallRequest job, Phase phase, long read, String message) {
        // read is the byte count so far, and release.size is the total shown against it.
        return new DownloadInfo(job.packageName, phase, read, job.release.size, message);
    }
}
