// Stands in for Compose's Composer: runs composable code at once, building Android views.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * No slot table: every pass builds the views anew, so nothing is remembered, every key counts as
 * changed and every group runs. Nodes are Android view groups; the open one takes the views added.
 */
public final class Composer {
    public final Context context;
    public final Density density;
    /** Always true: with no slot table each node is new. */
    public boolean inserting = true;
    /** Kept as a value; no groups are keyed here. */
    public long compositeKeyHash;
    /** The open node: views composed now go into it. */
    public ViewGroup node;
    final ArrayList<ViewGroup> parents = new ArrayList<>();

    public Composer(Context context, ViewGroup root) {
        this.context = context;
        this.node = root;
        this.density = new Density(context.getResources().getDisplayMetrics().density);
    }

    public boolean shouldExecute(int changed, boolean notSkippable) {
        return true;
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedValue(Object value) {
        return true;
    }

    public Object rememberedValue() {
        return RememberSentinel.EMPTY;
    }

    public void updateRememberedValue(Object value) {
    }

    public void startReplaceableGroup(int key) {
    }

    public void skipToGroupEnd() {
    }

    /** Ends a group; a node group closes the open node. */
    public void endGroup(boolean isNode) {
        if (isNode) node = parents.remove(parents.size() - 1);
    }

    public Object consume(ThemeLocal local) {
        return local == UiLocals.density ? density : local.value;
    }

    public LocalMap currentLocals() {
        return LocalMap.EMPTY;
    }

    /** The node is made by createNode or useNode. */
    public void startNode() {
    }

    public void createNode(NodeFactory factory) {
        openNode(factory.create(context));
    }

    /** Nothing is kept to reuse, so a new node is made. */
    public void useNode() {
        createNode(NodeFactories.layoutNode);
    }

    /** Adds group to the open node and opens it; endGroup(true) closes it. */
    public void openNode(ViewGroup group) {
        addView(group);
        parents.add(node);
        node = group;
    }

    /** Adds v to the open node, wrapping its content unless v has layout params. */
    public void addView(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        node.addView(v, lp != null ? lp : new ViewGroup.LayoutParams(-2, -2));
    }

    /** Adds v to the open node, then gives it what it can show of the modifier. */
    public void addView(View v, Modifier modifier) {
        addView(v);
        if (modifier != null) modifier.applyTo(v, density);
    }

    void setMeasurePolicy(Object policy) {
        if (policy instanceof BoxMeasurePolicy) {
            // A box stacks its children: the open LinearLayout (still empty) becomes a FrameLayout.
            ViewGroup made = node;
            endGroup(true);
            node.removeView(made);
            openNode(new FrameLayout(context));
        } else {
            LinearLayout l = (LinearLayout) node;
            boolean row = policy instanceof RowMeasurePolicy;
            l.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            l.setGravity(row ? ((RowMeasurePolicy) policy).gravity : ((ColumnMeasurePolicy) policy).gravity);
        }
    }
}
