package unnamed;

import android.content.Intent;

/** The system wants the user to confirm; intent opens its confirmation screen. */
public final class ConfirmationIntent extends InstallResult {
    public final Intent intent;

    public ConfirmationIntent(String packageName, int sessionId, boolean uninstall, boolean background, Intent intent) {
        super(packageName, sessionId, uninstall, background);
        this.intent = intent;
    }
}
