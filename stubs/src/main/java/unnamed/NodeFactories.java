// Stands in for ComposeUiNode.Companion's Constructor.
package unnamed;

public final class NodeFactories {
    public static final NodeFactory layoutNode = new NodeFactory();
}
