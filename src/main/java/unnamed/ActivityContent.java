/*
 * Builds the hub screen each time it is invoked. It reads the catalogue state, the queue's tasks
 * and the device snapshot, and joins them into rows through HubApp.buildEntries. It then draws
 * either the page of the app named by openApp or the scrolling list. The constructor subscribes to
 * the app's event flow, so each action result becomes the message line shown above either view.
 * The activity's backHandler is set on every pass: it closes the page while one is open and is
 * cleared for the list.
 */
package unnamed;

import android.widget.LinearLayout;

import app.velsatec.R;
import app.velsatec.hub.HubApp;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/** Mode 22: the hub screen, the list of apps or one app's detail page. */
public final class ActivityContent implements Function2Lambda {
    public final ComponentActivity activity;
    public final byte mode;
    /** The package whose detail page is open, null for the list; a change composes the screen again. */
    public final ObservableState openApp = ResultWrapper.mutableStateOf(null);
    /** The last event's message line, null before any. */
    public final ObservableState message = ResultWrapper.mutableStateOf(null);

    public ActivityContent(ComponentActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
        ((HubApp) activity.getApplication()).eventFlow.collect(event -> {
            PackageActionRequest r = (PackageActionRequest) event;
            message.setValue(activity.getString(r.success ? R.string.ui_event_done
                    : r.aborted ? R.string.ui_event_aborted : R.string.ui_event_failed, r.label));
            return UnitValue.instance;
        });
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        HubApp app = (HubApp) activity.getApplication();
        StatusState status = (StatusState) app.getCatalog().store.state.getValue();
        Map tasks = (Map) app.getQueue().tasks.getValue();
        // With no index yet, such as on a first load or after a failed refresh, the row list is
        // empty, so only the message, status lines and switch are drawn.
        ArrayList<AppStatusRow> rows = status.index == null ? new ArrayList<>()
                : app.buildEntries(status.index, (Map) app.getDevices().state.getValue());
        Provider provider = new Provider(app, app.getCatalog());
        String language = Locale.getDefault().getLanguage();
        // Only a row whose package equals openApp opens the page; that branch returns after
        // closing its column, so the list is never drawn in the same pass.
        for (AppStatusRow row : rows) {
            String pkg = row.entry.packageName;
            if (pkg.equals(openApp.getValue())) {
                // Back clears openApp, so the next composition draws the list again.
                activity.backHandler = () -> openApp.setValue(null);
                // The event line stays above the page, so an uninstall from here is named at once.
                DetailHelpers.open(composer, false);
                if (message.getValue() != null) DetailHelpers.text(composer, (String) message.getValue(), Palette.DEFAULT.textPrimary);
                // The task is null when the package has nothing queued, and the card then shows
                // the install state.
                new DetailContent(row.entry, row, provider, pkg, language, Palette.DEFAULT, (DownloadInfo) tasks.get(pkg),
                        row.entry.release, Locale.getDefault()).invoke(composer, 0);
                composer.endGroup(true);
                return UnitValue.instance;
            }
        }
        // The list: an open page whose app left the catalogue falls back to it too.
        activity.backHandler = null;
        // The column opened here is the one the scroll modifier is applied to, and the one the
        // endGroup at the end closes.
        LinearLayout list = DetailHelpers.open(composer, false);
        ScrollAndBackground.verticalScroll(SizeModifiers.fillMaxSize, ScrollAndBackground.rememberScrollState(composer),
                true).applyTo(list, composer.density);
        Palette p = Palette.DEFAULT;
        if (message.getValue() != null) DetailHelpers.text(composer, (String) message.getValue(), p.textPrimary);
        if (status.loading) DetailHelpers.text(composer, activity.getString(R.string.ui_loading), p.textSecondary);
        if (status.error != null) DetailHelpers.text(composer, activity.getString(R.string.ui_error, status.error), p.statusError);
        new ContentLambda(true, null, ModifierRoot.INSTANCE, activity.getString(R.string.ui_auto_updates),
                activity.getString(R.string.ui_auto_updates_desc), null, 0L, 0, 0).invoke(composer, 0);
        ArrayList<AppStatusRow> installed = new ArrayList<>();
        ArrayList<AppStatusRow> others = new ArrayList<>();
        // Rows are split by whether a device copy exists, and each group keeps the index order.
        for (AppStatusRow row : rows) (row.installed != null ? installed : others).add(row);
        // Pass 0 draws the installed group and pass 1 the rest; an empty group is skipped along
        // with its header.
        for (int i = 0; i < 2; i++) {
            ArrayList<AppStatusRow> group = i == 0 ? installed : others;
            if (group.isEmpty()) continue;
            // Both headers take the installed rows: mode 0 counts them, mode 1 says "All" when there are none.
            new SectionHeaderLambda(installed, (byte) i).invoke(ItemScope.INSTANCE, composer, 0);
            for (AppStatusRow row : group) {
                String pkg = row.entry.packageName;
                // The handler captures this row's package, so each card opens its own page.
                ClickHandler openPage = () -> {
                    openApp.setValue(pkg);
                    return UnitValue.instance;
                };
                new DetailContent(ModifierRoot.INSTANCE, new InteractionSource(), openPage, pkg, row, provider, language,
                        Palette.DEFAULT, (DownloadInfo) tasks.get(pkg)).invoke(composer, 0);
            }
        }
        composer.endGroup(true);
        return UnitValue.instance;
    }
}
