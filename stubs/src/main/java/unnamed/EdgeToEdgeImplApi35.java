// Stands in for AndroidX activity's EdgeToEdge implementation for API 35.
package unnamed;

// API 35 adds no window work for this app (targetSdk 34, so the bar colours still apply).
public class EdgeToEdgeImplApi35 extends EdgeToEdgeImplApi30 {
}
