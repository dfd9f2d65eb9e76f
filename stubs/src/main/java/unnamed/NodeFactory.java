// Stands in for Compose's node constructor (ComposeUiNode.Constructor).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Makes a LinearLayout; the measure policy set next turns it into a column, row or box. */
public final class NodeFactory {
    public ViewGroup create(Context context) {
        return new LinearLayout(context);
    }
}
