package unnamed;

import android.view.View;

/** A semantics block with no inputs: modes 24 (the app's name) and 25 (the changelog title) mark a heading. */
public final class FixedCallback implements Function1Lambda {
    public final byte mode;

    public FixedCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object view) {
        ((View) view).setAccessibilityHeading(true);
        return UnitValue.instance;
    }
}
