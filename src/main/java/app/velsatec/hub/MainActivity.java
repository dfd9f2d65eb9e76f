/*
 * Sets up edge-to-edge system bars and then shows the Compose UI. An edge-to-edge implementation
 * is chosen by API level and cached in a static field shared by later creations. A hidden helper
 * view tagged with that implementation is added to the decor view only once. After the handler
 * runs, the implementation is applied to the window. The content then either goes into an existing
 * ComposeView or into a new one, after the view-tree owner tags are filled in.
 */
package app.velsatec.hub;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.velsatec.R;

import unnamed.ActivityContent;
import unnamed.ComponentActivity;
import unnamed.ComposeLambda;
import unnamed.ComposeView;
import unnamed.ComposeViewDefaults;
import unnamed.EdgeToEdgeDefaultImpl;
import unnamed.EdgeToEdgeHandler;
import unnamed.EdgeToEdgeImplApi28;
import unnamed.EdgeToEdgeImplApi29;
import unnamed.EdgeToEdgeImplApi30;
import unnamed.EdgeToEdgeImplApi35;
import unnamed.EdgeToEdgeStyles;
import unnamed.EdgeToEdgeView;
import unnamed.ScrimProvider;
import unnamed.SystemBarStyle;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedState;
import unnamed.ViewTreeViewModelStore;

/** The hub screen. */
public final class MainActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new ScrimProvider((byte) 13));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(0xE6FFFFFF, 0x801B1B1B, new ScrimProvider((byte) 13));

        // Edge-to-edge: the implementation for this API level is picked once and cached.
        View decorView = getWindow().getDecorView();
        // The cache is static, so only the first creation in the process picks the implementation;
        // later activities reuse it.
        EdgeToEdgeDefaultImpl impl = EdgeToEdgeStyles.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            // Branches run from newest to oldest, so API 31, for example, falls to the R branch
            // and gets the API 30 implementation.
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new EdgeToEdgeImplApi35();
            } else if (sdk >= Build.VERSION_CODES.R) {
                impl = new EdgeToEdgeImplApi30();
            } else if (sdk >= Build.VERSION_CODES.Q) {
                impl = new EdgeToEdgeImplApi29();
            } else if (sdk >= Build.VERSION_CODES.P) {
                impl = new EdgeToEdgeImplApi28();
            } else {
                impl = new EdgeToEdgeDefaultImpl();
            }
            EdgeToEdgeStyles.impl = impl;
        }
        EdgeToEdgeHandler handler = new EdgeToEdgeHandler(impl, statusBarStyle, navigationBarStyle, this, decorView);

        // Attach the hidden helper view unless the decor view already has one.
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Scans the decor children for a view tagged with an EdgeToEdgeDefaultImpl, subclasses
        // included. A second pass over the same decor view therefore adds no duplicate helper.
        int index = 0;
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                Context context = decorGroup.getContext();
                View view = new EdgeToEdgeView(handler, context);
                view.setTag(impl);
                // GONE and willNotDraw make the helper take no layout space and draw nothing.
                view.setVisibility(View.GONE);
                view.setWillNotDraw(true);
                decorGroup.addView(view);
                break;
            }
            View child = decorGroup.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeDefaultImpl) {
                break;
            }
            index++;
        }
        // Runs only after the helper view is in place, and the window changes are applied after
        // it.
        handler.run();
        Window window = getWindow();
        impl.applyTo(window);

        ComposeLambda content = new ComposeLambda(1457862006, true, new ActivityContent(this, (byte) 22));
        // If the content frame already holds a ComposeView, only its content is swapped and no new
        // view or owner tags are added.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingComposeView = existing instanceof ComposeView ? (ComposeView) existing : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decor = getWindow().getDecorView();
        // The composition looks up its lifecycle, view-model-store and saved-state owners on the
        // view tree. Each tag is set only when missing, so owners that are already present are
        // kept.
        if (ViewTreeLifecycle.get(decor) == null) {
            decor.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStore.get(decor) == null) {
            decor.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedState.get(decor) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Called after the owner tags are in place, so the ComposeView finds them when it
        // attaches.
        setContentView(composeView, ComposeViewDefaults.layoutParams);
    }

}
