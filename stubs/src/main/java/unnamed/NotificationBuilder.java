// Stands in for AndroidX core's NotificationCompat.Builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public final class NotificationBuilder {
    // Notification texts are cut to this many characters, so a long list cannot bloat the notification.
    static final int MAX_TEXT = 5120;

    public final Context context;
    public final String channelId;
    // Holds the icon and flags that the callers set; build() copies them to the real notification.
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean silent;
    public int priority;
    public ExpandedTextStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void addFlag(int flag) {
        notification.flags |= flag;
    }

    public void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    public Notification build() {
        Notification.Builder b = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority);
        if (style != null) {
            b.setStyle(new Notification.BigTextStyle().bigText(style.bigText));
        }
        // setSilent exists from API 31; below it the channel's importance decides.
        if (silent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            b.setSilent(true);
        }
        Notification n = b.build();
        n.flags |= notification.flags;
        return n;
    }

    public static CharSequence limit(CharSequence text) {
        return text != null && text.length() > MAX_TEXT ? text.subSequence(0, MAX_TEXT) : text;
    }
}
