package unnamed;

import android.view.View;

/** Mode 1: the card's semantics, tagging its view with the app's id so it can be found by it. */
public final class TextCallback implements Function1Lambda {
    public final String text;
    public final byte mode;

    public TextCallback(String text, byte mode) {
        this.text = text;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object view) {
        ((View) view).setTag(text);
        return UnitValue.instance;
    }
}
