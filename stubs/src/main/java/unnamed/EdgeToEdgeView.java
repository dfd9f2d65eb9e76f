// Stands in for AndroidX activity's hidden edge-to-edge helper view in the decor.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class EdgeToEdgeView extends View {
    public final EdgeToEdgeHandler handler;

    public EdgeToEdgeView(EdgeToEdgeHandler handler, Context context) {
        super(context);
        this.handler = handler;
    }

    // A light/dark switch handled without recreating the activity changes the scrims and icons.
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handler.run();
    }
}
