// Stands in for AndroidX lifecycle's ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

import app.velsatec.R;

public final class ViewTreeViewModelStore {
    public static Object get(View view) {
        return ViewTreeLifecycle.find(view, R.id.view_tree_view_model_store_owner);
    }
}
