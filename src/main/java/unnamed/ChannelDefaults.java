/*
 * Holds the channel default buffer size, read from a system property with default 64.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults instance = new ChannelDefaults();
    public static final int defaultBuffer = ((int) SystemProps.getLong("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L));
}
