// Stands in for AndroidX core's NotificationCompat.BigTextStyle.
package unnamed;

public final class ExpandedTextStyle {
    public CharSequence bigText;
}
