// Stands in for AndroidX activity's EdgeToEdge: the implementation picked once for this API level.
package unnamed;

public final class EdgeToEdgeStyles {
    public static EdgeToEdgeDefaultImpl impl;
}
