// Stands in for Compose's Alignment constants and ComposeUiNode's setters.
package unnamed;

import android.view.Gravity;

public final class UiDefaults {
    /**
     * Each setter here is just a tagged NodeSetter, unlike Compose, where ComposeUiNode's setters
     * are functions that write their value into the node.
     */
    public static final NodeSetter setMeasurePolicy = new NodeSetter((byte) 0);
    public static final NodeSetter setLocals = new NodeSetter((byte) 1);
    public static final NodeSetter setKeyHash = new NodeSetter((byte) 2);
    public static final NodeSetter setModifier = new NodeSetter((byte) 3);

    public static final HorizontalAlignment start = new HorizontalAlignment(Gravity.START);
    public static final VerticalAlignment top = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment bottom = new VerticalAlignment(Gravity.BOTTOM);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final BoxAlignment topStart = new BoxAlignment(Gravity.TOP | Gravity.START);
    public static final BoxAlignment topCenter = new BoxAlignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final BoxAlignment bottomCenter = new BoxAlignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final BoxAlignment center = new BoxAlignment(Gravity.CENTER);
    /** Where the detail page's icon sits in its header box. */
    public static final BoxAlignment iconCorner = new BoxAlignment(Gravity.BOTTOM | Gravity.START);
}
