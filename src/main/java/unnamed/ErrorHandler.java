package unnamed;

import android.util.Log;

import app.velsatec.hub.HubApp;

/** Ends a job that threw (a download or session error) as failed, with the error's text. */
public final class ErrorHandler {
    public final HubApp app;

    // One mode (0): install jobs.
    public ErrorHandler(HubApp app, byte mode) {
        this.app = app;
    }

    public void handle(InstallRequest job, Throwable t) {
        Log.w("VelsaTecInstall", "job " + job.packageName + " failed", t);
        String message = t.getMessage() != null ? t.getMessage() : t.toString();
        app.getQueue().set(job.packageName, new DownloadInfo(job.packageName, Phase.Failed, 0, 0, message));
    }
}
