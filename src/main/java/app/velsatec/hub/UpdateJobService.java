package app.velsatec.hub;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import java.util.Map;

import unnamed.AppIndex;
import unnamed.AppStatusRow;
import unnamed.CoroutineLaunchers;
import unnamed.DefaultScope;
import unnamed.Function2Lambda;
import unnamed.InstallState;
import unnamed.StatusState;
import unnamed.UnitValue;
import unnamed.UpdatePolicy;

/** The daily background update: refreshes the catalogue and the device, then queues what may update alone. */
public final class UpdateJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        HubApp app = (HubApp) getApplication();
        // The refreshes block on the network, so they run on the background dispatcher.
        CoroutineLaunchers.launch(app.scope, DefaultScope.DEFAULT, null, (Function2Lambda) (scope, parent) -> {
            try {
                app.getCatalog().refresh();
                app.getDevices().refresh();
                AppIndex index = ((StatusState) app.getCatalog().store.state.getValue()).index;
                if (index != null) {
                    for (Object o : app.buildEntries(index, (Map) app.getDevices().state.getValue())) {
                        AppStatusRow row = (AppStatusRow) o;
                        if (row.state == InstallState.UpdateAvailable
                                && UpdatePolicy.isAutoUpdatable(row.installed, getPackageName(), Build.VERSION.SDK_INT)) {
                            app.getQueue().enqueue(row.entry, true, true);
                        }
                    }
                }
            } finally {
                jobFinished(params, false);
            }
            return UnitValue.instance;
        }, 2);
        return true;
    }

    /** Stopped early (the network went away): ask to run again. */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
