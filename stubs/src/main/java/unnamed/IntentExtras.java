// Stands in for AndroidX core's IntentCompat.getParcelableExtra for the EXTRA_INTENT extra.
package unnamed;

import android.content.Intent;

public final class IntentExtras {
    // The typed call (API 33+) gives null when the extra is not an Intent.
    public static Intent getIntentExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
