// Stands in for Compose's Composer.Empty type.
package unnamed;

public final class SentinelValue {
}
