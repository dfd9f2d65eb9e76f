// Stands in for AndroidX activity's EdgeToEdge implementation for API 29.
package unnamed;

// API 29 adds no window work beyond API 28's for this app.
public class EdgeToEdgeImplApi29 extends EdgeToEdgeImplApi28 {
}
