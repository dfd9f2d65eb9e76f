/*
 * Posts notifications through the system NotificationManager, and joins names with the ICU list
 * formatter.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.icu.text.ListFormatter;

import java.util.List;

public final class NotificationHelper {
    public static void notify(Context context, int id, Notification notification) {
        context.getSystemService(NotificationManager.class).notify(id, notification);
    }

    /** "A, B and C" in the user's language. */
    public static String formatNames(Context context, List<String> names) {
        // Takes the first locale of the current configuration, the user's top language.
        return ListFormatter.getInstance(context.getResources().getConfiguration().getLocales().get(0)).format(names);
    }
}
