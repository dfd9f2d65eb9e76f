// Stands in for AndroidX lifecycle's ViewTreeLifecycleOwner.get.
package unnamed;

import android.view.View;

import app.velsatec.R;

public final class ViewTreeLifecycle {
    public static Object get(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    // The nearest owner tag on the view or up its parents, or null.
    static Object find(View view, int id) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(id);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
