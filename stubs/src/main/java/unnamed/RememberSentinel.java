// Stands in for Compose's Composer.Companion.Empty.
package unnamed;

public final class RememberSentinel {
    /** What rememberedValue answers for a slot never written. */
    public static final SentinelValue EMPTY = new SentinelValue();
}
