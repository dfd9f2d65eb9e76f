/*
 * Drives the main screen through Robolectric. A fixed two-app index is placed in the catalogue
 * store and the device snapshot is set directly. The activity's view tree is then flattened into
 * "|"-separated text to check which sections, cards, labels and detail facts appear, and in what
 * order. Tests also click a card, flip the automatic-updates switch and dispatch an event, then
 * read the screen again after the main looper idles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import app.velsatec.hub.HubApp;
import app.velsatec.hub.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HubScreenTest {
    static final String NOTES = "app.velsatec.notes";
    static final String PIN = "a4de6cf5b2e5df6da90cfd37d0793c066ec87f827bf5052b48b341073ef4d9c9";
    // Notes 1.2 (3.4 MB) is pinned and published; Tasks is not released yet.
    static final String INDEX = "{\"schema\":1,\"apps\":["
            + "{\"id\":\"notes\",\"packageName\":\"" + NOTES + "\",\"name\":\"Velsa Notes\",\"order\":1,"
            + "\"tagline\":{\"en\":\"Quick notes\"},\"category\":{\"en\":\"Productivity\"},"
            + "\"release\":{\"versionCode\":3,\"versionName\":\"1.2\",\"minSdk\":26,\"bytes\":3565158,"
            + "\"sha256\":\"" + PIN + "\",\"signerSha256\":\"" + PIN + "\",\"url\":\"notes-3.apk\",\"date\":\"2025-05-28\"},"
            + "\"changelog\":{\"en\":[\"Pinned notes stay on top\"]}},"
            + "{\"id\":\"tasks\",\"packageName\":\"app.velsatec.tasks\",\"name\":\"Velsa Tasks\",\"order\":2,"
            + "\"status\":\"coming-soon\",\"tagline\":{\"en\":\"Lists\"}}]}";

    HubApp app;
    Activity activity;

    @Before
    public void publishIndex() throws Exception {
        app = (HubApp) RuntimeEnvironment.getApplication();
        // HubApp's own startup fetch finds no server; the test's index is published after it ended.
        for (int i = 0; i < 100 && ((StatusState) app.getCatalog().store.state.getValue()).loading; i++) Thread.sleep(50);
        // The constructor takes the index, then the error, then the loading flag. Publishing with
        // no error and loading false makes the list show this index.
        app.getCatalog().store.state.setValue(new StatusState(
                AppIndexParser.parseIndex(INDEX, "http://127.0.0.1:8377/index.json"), null, false));
    }

    void installNotes() {
        // Notes is installed at version 2 ("1.1") with the pinned signer, against release version
        // 3, so the screen offers an update.
        app.getDevices().mutableState.setValue(Map.of(NOTES, new InstalledPackage(NOTES, 2, "1.1",
                "com.android.vending", 35, "Velsa Notes", List.of(PIN))));
    }

    /** The texts shown, in order, joined by "|". */
    String screen() {
        // The activity is built once per test and reused, so later reads see the effects of clicks
        // and events on the same screen.
        if (activity == null) activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted work so the views reflect the latest state before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The leading bar means every text, including the first, sits between bars, which lets
        // assertInOrder match whole texts only.
        StringBuilder out = new StringBuilder("|");
        collect(activity.findViewById(android.R.id.content), out);
        return out.toString();
    }

    static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static void assertInOrder(String screen, String... texts) {
        int at = -1;
        for (String t : texts) {
            // The search starts just past the previous match, so each text must appear after the
            // one before it. A missing text gives -1 and fails. "Coming soon" listed twice
            // therefore needs two separate occurrences.
            int next = screen.indexOf("|" + t + "|", at + 1);
            assertTrue(t + " after the texts before it in " + screen, next > at);
            at = next;
        }
    }

    @Test
    public void nothingInstalledListsAllApps() {
        String s = screen();
        assertInOrder(s, "All apps", "PRODUCTIVITY", "Velsa Notes", "Quick notes", "Not installed", "Install",
                "Velsa Tasks", "Coming soon", "Coming soon");
        assertFalse(s, s.contains("|Installed|") || s.contains("More apps"));
    }

    @Test
    public void installedAppsComeFirstWithTheirCount() {
        installNotes();
        String s = screen();
        // Once something is installed, the list splits into "Installed" with a count ("1 app") and
        // "More apps", and "All apps" no longer appears.
        assertInOrder(s, "Installed", "1 app", "Velsa Notes", "Update available", "Update", "More apps", "Velsa Tasks");
        assertFalse(s, s.contains("All apps"));
    }

    @Test
    public void cardOpensTheDetailPageWithItsFactsAndBackReturns() {
        installNotes();
        screen();
        activity.getWindow().getDecorView().findViewWithTag(NOTES).performClick();
        String s = screen();
        // 3,565,158 bytes / 1,048,576 ≈ 3.40, shown as "3.4 MB". minSdk 26 is shown as "Android
        // 8.0 or newer".
        assertInOrder(s, "Velsa Notes", "Update available", "Update", "Uninstall", "What's new in 1.2",
                "Pinned notes stay on top", "Facts", "Installed version", "1.1", "Published", "2025-05-28", "Size",
                "3.4 MB", "Requires", "Android 8.0 or newer", "Updates",
                "The first update asks for a tap, later ones run in the background", "Signer");
        // The signer text begins with the first characters of PIN.
        assertTrue(s, s.contains("|Signer|a4de"));
        assertFalse(s, s.contains("Velsa Tasks"));
        // Back leaves the detail page, so the list with the Tasks card shows again.
        activity.onBackPressed();
        assertTrue(screen().contains("|Velsa Tasks|"));
    }

    @Test
    public void autoUpdateSwitchStoresTheSettingAndSchedules() {
        // The switch is found by its text and starts unchecked before any setting is stored.
        Switch toggle = findSwitch(activity(), "Automatic updates");
        assertFalse(toggle.isChecked());
        toggle.performClick();
        assertTrue(((SettingsSnapshot) app.getSettings().state.getValue()).updatesEnabled);
        // Enabling leaves exactly one pending job in the scheduler.
        assertEquals(1, app.getSystemService(JobScheduler.class).getAllPendingJobs().size());
        // The screen is composed again from the stored setting.
        assertTrue(findSwitch(activity(), "Automatic updates").isChecked());
    }

    @Test
    public void eventNamesTheApp() {
        screen();
        // An event naming the notes package with its label produces an on-screen message that uses
        // the label, not the package name.
        app.eventFlow.dispatch(new PackageActionRequest(NOTES, "Velsa Notes", false, true));
        assertTrue(screen().contains("|Uninstall of Velsa Notes cancelled|"));
    }

    View activity() {
        screen();
        return activity.findViewById(android.R.id.content);
    }

    static Switch findSwitch(View v, String text) {
        // Searches depth-first and returns the first Switch whose text matches, or null if none
        // does.
        if (v instanceof Switch && ((Switch) v).getText().toString().equals(text)) return (Switch) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Switch s = findSwitch(((ViewGroup) v).getChildAt(i), text);
            if (s != null) return s;
        }
        return null;
    }
}
