/*
 * Turns the single background update job on or off: disabling cancels the job under JOB_ID, and
 * enabling schedules it to run every 86,400,000 ms (one day) whenever any network is available.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import app.velsatec.hub.UpdateJobService;

/** Switches the daily background update job. */
public final class UpdateScheduler {
    /**
     * Both cancel and schedule use this one id. Scheduling under an id that is already in use
     * replaces that job, so enabling twice still leaves a single job.
     */
    public static final int JOB_ID = 1;

    public static void setEnabled(Context context, boolean enabled) {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (!enabled) {
            scheduler.cancel(JOB_ID);
            return;
        }
        // Not persisted: HubApp re-applies the setting at each start.
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, UpdateJobService.class))
                .setPeriodic(86_400_000L)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }
}
