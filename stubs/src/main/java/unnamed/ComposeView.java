// Stands in for Compose's ComposeView: a FrameLayout that holds the views its content composes.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    public ComposeLambda content;
    volatile boolean pending;
    // States may change on any thread; the views are built again once, on the main looper.
    final Runnable onChange = () -> {
        if (!pending) {
            pending = true;
            post(this::compose);
        }
    };

    public ComposeView(Context context) {
        super(context);
    }

    /** One composition per view here: there is no parent composition to link. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposeLambda content) {
        this.content = content;
        compose();
    }

    /** Removes the views and runs the content again with a fresh Composer. */
    public void compose() {
        pending = false;
        removeAllViews();
        if (content != null) content.invoke(new Composer(getContext(), this), 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ObservableState.anyChange.add(onChange);
    }

    @Override
    protected void onDetachedFromWindow() {
        ObservableState.anyChange.remove(onChange);
        super.onDetachedFromWindow();
    }
}
