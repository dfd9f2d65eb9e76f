/*
 * Checks two things: that switching updates on or off both saves the choice and schedules or
 * cancels the daily update job, and the rule by which a package counts as auto-updatable. That
 * rule depends on the package's installer, its target SDK and the level passed as the last
 * argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import app.velsatec.hub.HubApp;
import app.velsatec.hub.UpdateJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateSettingTest {
    static boolean stored(HubApp app) {
        // A new SettingsStore is built on each call, so the check goes through a store of its own
        // rather than one the app holds.
        return ((SettingsSnapshot) new SettingsStore(app).state.getValue()).updatesEnabled;
    }

    @Test
    public void settingPersistsAndSwitchesTheJob() {
        HubApp app = (HubApp) RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // The scheduler starts empty, so get(0) below can only be the job this toggle created.
        assertTrue(scheduler.getAllPendingJobs().isEmpty());

        app.setUpdatesEnabled(true);
        assertTrue(stored(app));
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(UpdateJobService.class.getName(), job.getService().getClassName());
        // 86,400,000 ms is 24 hours.
        assertEquals(86_400_000L, job.getIntervalMillis());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());

        app.setUpdatesEnabled(false);
        assertFalse(stored(app));
        assertTrue(scheduler.getAllPendingJobs().isEmpty());
    }

    static InstalledPackage app(String installer, int targetSdk) {
        // Only the installer and target SDK vary; the other fields are fixed.
        return new InstalledPackage("app.x", 1, "1", installer, targetSdk, "X", null);
    }

    @Test
    public void autoUpdateNeedsThisInstallerAndARecentEnoughTarget() {
        assertFalse(UpdatePolicy.isAutoUpdatable(app("com.other", 35), "app.velsatec", 35));
        // Even a matching installer and a target of 35 fail at level 30, below the lowest level
        // the loop accepts.
        assertFalse(UpdatePolicy.isAutoUpdatable(app("app.velsatec", 35), "app.velsatec", 30));
        // Each level with the lowest target it accepts.
        for (int[] c : new int[][]{{31, 29}, {32, 30}, {33, 30}, {34, 31}, {35, 33}}) {
            assertTrue(UpdatePolicy.isAutoUpdatable(app("app.velsatec", c[1]), "app.velsatec", c[0]));
            // One below each minimum is refused, for example level 35 takes target 33 but not 32.
            assertFalse(UpdatePolicy.isAutoUpdatable(app("app.velsatec", c[1] - 1), "app.velsatec", c[0]));
        }
    }
}
