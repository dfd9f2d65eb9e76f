// Stands in for Compose's Modifier: an immutable chain of elements that a view shows what it can of.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class Modifier {
    public static final byte WIDTH = 1, HEIGHT = 2, PADDING = 3, BACKGROUND = 4, CLICK = 5, SEMANTICS = 6,
            WEIGHT = 7, ALIGN = 8, INSET = 9, SCROLL = 10, CLIP = 11;
    /** A negative width or height (MATCH) fills the parent. */
    public static final float MATCH = -1.0F;

    /** The elements before this one; null at the root. */
    public final Modifier outer;
    public final byte kind;
    public final Object value;
    public final Object extra;

    public Modifier(Modifier outer, int kind, Object value, Object extra) {
        this.outer = outer;
        this.kind = (byte) kind;
        this.value = value;
        this.extra = extra;
    }

    public Modifier then(int kind, Object value, Object extra) {
        return new Modifier(this, kind, value, extra);
    }

    /** Applies the elements in chain order to v, which is already in its parent. */
    public void applyTo(View v, Density d) {
        if (outer != null) outer.applyTo(v, d);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        switch (kind) {
            case WIDTH:
                lp.width = (Float) value < 0 ? -1 : d.px((Float) value);
                v.setLayoutParams(lp);
                break;
            case HEIGHT:
                lp.height = (Float) value < 0 ? -1 : d.px((Float) value);
                v.setLayoutParams(lp);
                break;
            case PADDING: {
                // Paddings in a chain add up.
                float[] p = (float[]) value;
                v.setPadding(v.getPaddingLeft() + d.px(p[0]), v.getPaddingTop() + d.px(p[1]),
                        v.getPaddingRight() + d.px(p[2]), v.getPaddingBottom() + d.px(p[3]));
                break;
            }
            case BACKGROUND: {
                GradientDrawable g = new GradientDrawable();
                g.setColor((int) (long) (Long) extra);
                ShapeValue shape = (ShapeValue) value;
                if (shape.oval) g.setShape(GradientDrawable.OVAL);
                else g.setCornerRadius(d.px(shape.radius));
                v.setBackground(g);
                break;
            }
            case CLICK: {
                ClickHandler onClick = (ClickHandler) value;
                v.setOnClickListener(view -> onClick.invoke());
                v.setEnabled(extra == null || (Boolean) extra);
                break;
            }
            case SEMANTICS:
                // The a11y label of a clickable is a String; a semantics block is called with the view.
                if (value instanceof String) v.setContentDescription((String) value);
                else ((Function1Lambda) value).invoke(v);
                break;
            case WEIGHT:
                if (lp instanceof LinearLayout.LayoutParams) {
                    boolean row = ((LinearLayout) v.getParent()).getOrientation() == LinearLayout.HORIZONTAL;
                    if (row) lp.width = 0;
                    else lp.height = 0;
                    ((LinearLayout.LayoutParams) lp).weight = (Float) value;
                    v.setLayoutParams(lp);
                }
                break;
            case ALIGN:
                if (lp instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) lp).gravity = ((BoxAlignment) value).gravity;
                    v.setLayoutParams(lp);
                }
                break;
            case INSET:
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    int m = d.px((Float) value);
                    ((ViewGroup.MarginLayoutParams) lp).setMargins(m, m, m, m);
                    v.setLayoutParams(lp);
                }
                break;
            case SCROLL: {
                // The view moves into a ScrollView that takes its place and its layout params.
                ViewGroup parent = (ViewGroup) v.getParent();
                int i = parent.indexOfChild(v);
                parent.removeViewAt(i);
                ScrollView s = new ScrollView(v.getContext());
                s.addView(v, new ViewGroup.LayoutParams(-1, -2));
                parent.addView(s, i, lp);
                break;
            }
            default:
                // The root and clip: nothing a plain view shows.
        }
    }
}
