package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import app.velsatec.hub.install.SessionResultReceiver;

/** The PackageInstaller and the sender its results come back through. */
public final class SessionInstaller {
    public Context context;
    public PackageInstaller installer;

    /** The installer adds status extras to the broadcast, so the PendingIntent must be mutable. */
    public IntentSender createSender(int requestCode, String pkg, boolean uninstall, boolean background) {
        Intent i = new Intent(context, SessionResultReceiver.class).putExtra("pkg", pkg)
                .putExtra("uninstall", uninstall).putExtra("background", background);
        // An install's request code is its session id.
        if (!uninstall) i.putExtra("session", requestCode);
        return PendingIntent.getBroadcast(context, requestCode, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender();
    }
}
