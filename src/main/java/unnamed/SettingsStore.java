/*
 * Holds one setting, updatesEnabled, which is false when nothing is saved; update applies a
 * SettingsUpdate to the current snapshot, saves the result and publishes it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's settings, kept in SharedPreferences "settings" and published through state. */
public final class SettingsStore {
    public final SharedPreferences prefs;
    public final ObservableState state;

    public SettingsStore(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        state = ResultWrapper.mutableStateOf(new SettingsSnapshot(prefs.getBoolean("updatesEnabled", false)));
    }

    /**
     * Synchronized so two updates cannot read the same old snapshot and lose one change.
     */
    public synchronized void update(SettingsUpdate change) {
        SettingsSnapshot s = change.apply((SettingsSnapshot) state.getValue());
        // apply writes to disk in the background; the new state is published without waiting for
        // it.
        prefs.edit().putBoolean("updatesEnabled", s.updatesEnabled).apply();
        state.setValue(s);
    }
}
