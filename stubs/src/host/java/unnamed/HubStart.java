// The start: HubApp and MainActivity run in Robolectric, which plays the Android system, against the
// stand-in catalogue server. It prints what the hub screen shows and takes a user's actions, one a
// line, on standard input (see README.md).
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.pm.PackageInstaller;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.velsatec.hub.MainActivity;
import app.velsatec.hub.UpdateJobService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public final class HubStart {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The server is up before the app starts, as on a device that is online; --no-server
        // starts the hub with it stopped, and --catalog DIR serves another folder.
        CatalogServer server = new CatalogServer();
        if (args.length == 0) server.start(new File("stubs/catalog"));
        else if (args[0].equals("--catalog")) server.start(new File(args[1]));
        Result result = JUnitCore.runClasses(HubStart.class);
        server.stop();
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    Application app;
    Activity activity;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AndroidHost.registerArchives(app, new File("stubs/catalog"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        System.out.println(screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            String reply = act(line.trim().split("\\s+", 3));
            settle();
            if (reply != null) System.out.println(reply);
            System.out.println(screen());
        }
    }

    /** One user or system action; answers a note when it could not be done. */
    String act(String[] words) throws Exception {
        switch (words[0]) {
            case "tap": {
                View target = find(activity.getWindow().getDecorView(), words.length > 1 ? line(words, 1) : "");
                // A text inside a card is tapped through the nearest clickable view around it.
                while (target != null && !target.isClickable()) target = target.getParent() instanceof View ? (View) target.getParent() : null;
                if (target == null) return "nothing to tap called that";
                // performClick calls the click handling directly and skips the touch events a real
                // tap sends, so touch listeners do not run.
                target.performClick();
                return null;
            }
            case "back":
                activity.onBackPressed();
                return null;
            case "system":
                if (words.length < 3) return "system install-ok|install-confirm|install-fail|installed-older|uninstall-ok|uninstall-abort PACKAGE";
                switch (words[1]) {
                    case "install-ok": AndroidHost.finishSession(app, words[2], PackageInstaller.STATUS_SUCCESS); return null;
                    case "install-confirm": AndroidHost.finishSession(app, words[2], PackageInstaller.STATUS_PENDING_USER_ACTION); return null;
                    case "install-fail": AndroidHost.finishSession(app, words[2], PackageInstaller.STATUS_FAILURE); return null;
                    case "installed-older": AndroidHost.installOlder(app, words[2], 1); return null;
                    case "uninstall-ok": AndroidHost.finishUninstall(app, words[2], PackageInstaller.STATUS_SUCCESS); return null;
                    case "uninstall-abort": AndroidHost.finishUninstall(app, words[2], PackageInstaller.STATUS_FAILURE_ABORTED); return null;
                    default: return "unknown system action";
                }
            case "job": {
                // The system runs the scheduled update job, as JobScheduler would when its
                // constraints are met.
                if (app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty()) return "no job is scheduled";
                // Unlike JobScheduler, which passes a JobParameters object and runs the job only
                // once its constraints hold, this calls onStartJob directly with null and ignores
                // network state.
                Robolectric.buildService(UpdateJobService.class).create().get().onStartJob(null);
                return null;
            }
            case "wait":
                return null;
            default:
                return "commands: tap TEXT, back, system ACTION PACKAGE, job, wait, quit";
        }
    }

    static String line(String[] words, int from) {
        return String.join(" ", java.util.Arrays.copyOfRange(words, from, words.length));
    }

    /** The first shown view whose text or description is the given text, ignoring case. */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equalsIgnoreCase(text)) return v;
        if (v.getContentDescription() != null && v.getContentDescription().toString().equalsIgnoreCase(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the screen has stayed the same for half a second. */
    void settle() throws InterruptedException {
        String last = null;
        for (int same = 0, i = 0; same < 5 && i < 150; i++) {
            ShadowLooper.idleMainLooper();
            String now = screen();
            same = now.equals(last) ? same + 1 : 0;
            last = now;
            Thread.sleep(100);
        }
    }

    String screen() {
        StringBuilder out = new StringBuilder("---- screen ----\n");
        for (String l : lines(activity.findViewById(android.R.id.content))) out.append(l).append('\n');
        out.append("---- system ----\n");
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs())
            out.append("scheduled job ").append(job.getId()).append(", every ").append(job.getIntervalMillis() / 3_600_000).append(" h\n");
        for (StatusBarNotification n : shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications())
            out.append("notification: ").append(n.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" - ").append(n.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        return out.toString();
    }

    /** The texts a person sees, a row's texts on one line. */
    static List<String> lines(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof CompoundButton) {
            out.add(((CompoundButton) v).getText() + (((CompoundButton) v).isChecked() ? " [on]" : " [off]"));
        } else if (v instanceof Button) {
            out.add("[" + ((Button) v).getText() + "]" + (v.isEnabled() ? "" : " (disabled)"));
        } else if (v instanceof TextView) {
            if (((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            List<List<String>> children = new ArrayList<>();
            boolean single = true;
            for (int i = 0; i < group.getChildCount(); i++) {
                List<String> c = lines(group.getChildAt(i));
                if (c.size() > 1) single = false;
                if (!c.isEmpty()) children.add(c);
            }
            if (group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL && single && children.size() > 1) {
                StringBuilder row = new StringBuilder();
                for (List<String> c : children) row.append(row.length() > 0 ? "  " : "").append(c.get(0));
                out.add(row.toString());
            } else {
                children.forEach(out::addAll);
            }
        }
        return out;
    }
}
