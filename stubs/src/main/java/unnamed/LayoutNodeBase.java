// Stands for Compose's Modifier.Node: a node told when it joins and leaves the layout tree.
package unnamed;

public abstract class LayoutNodeBase {
    public abstract void onAttach();

    public abstract void onDetach();
}
