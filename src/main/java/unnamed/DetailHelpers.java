package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.velsatec.R;

/** Small pieces the card and the detail page share, and the plain views the ui code adds. */
public final class DetailHelpers {
    /** What a row shows as its state: its task's phase while it has one, else the install state. */
    public static String statusLabel(AppStatusRow row, DownloadInfo task, Composer composer) {
        Context c = composer.context;
        if (task != null) {
            return switch (task.phase) {
                case Queued -> c.getString(R.string.ui_phase_queued);
                case Downloading -> c.getString(R.string.ui_phase_downloading, Math.round(task.progress() * 100));
                case Verifying -> c.getString(R.string.ui_phase_verifying);
                case Committing -> c.getString(R.string.ui_phase_committing);
                case Pending -> c.getString(R.string.ui_phase_pending);
                case Failed -> c.getString(R.string.ui_phase_failed, task.message == null ? "" : task.message);
            };
        }
        return c.getString(switch (row.state) {
            case NotInstalled -> R.string.ui_state_not_installed;
            case UpdateAvailable -> R.string.ui_state_update;
            case ComingSoon -> R.string.ui_state_coming_soon;
            case NeedsNewerAndroid -> R.string.ui_state_newer_android;
            case NeedsNewerHub -> R.string.ui_state_newer_hub;
            case Unverifiable -> R.string.ui_state_unverifiable;
            default -> R.string.ui_state_current;
        });
    }

    /** The task still in progress; a failed task only keeps its message for the status line. */
    public static DownloadInfo activeTask(DownloadInfo task) {
        return task != null && task.phase != Phase.Failed ? task : null;
    }

    /** A surface: white under the shape. Its border has no plain-view form here. */
    public static Modifier styled(Modifier modifier, float border, ShapeValue shape, Composer composer) {
        return ScrollAndBackground.background(modifier, 0xFFFFFFFFL, shape);
    }

    /** The press shrink is an animation, which plain views here do not run: the modifier stays as it is. */
    public static Modifier pressScale(Modifier modifier, InteractionSource source, float scale, Composer composer,
                                      int changed, int defaults) {
        return modifier;
    }

    static TextView text(Composer composer, CharSequence s, long color) {
        TextView t = new TextView(composer.context);
        t.setText(s);
        t.setTextColor((int) color);
        composer.addView(t);
        return t;
    }

    /** Opens a row (or a column) under the open node; endGroup(true) closes it. */
    static LinearLayout open(Composer composer, boolean row) {
        LinearLayout l = new LinearLayout(composer.context);
        l.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        composer.openNode(l);
        return l;
    }
}
