// Stands in for AndroidX activity's ComponentActivity: the process lifecycle and the back callback.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class ComponentActivity extends Activity {
    // Set by the screen to take back presses (e.g. to close a detail page); null gives the usual back.
    public Runnable backHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProcessLifecycle.instance.move(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycle.instance.move(1);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycle.instance.move(-1);
    }

    @Override
    public void onBackPressed() {
        if (backHandler != null) {
            backHandler.run();
        } else {
            super.onBackPressed();
        }
    }
}
