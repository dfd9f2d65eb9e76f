package unnamed;

import java.util.Map;

public final class Seeds {
    /** The device snapshot before the first refresh. */
    public static final Map EMPTY = Map.of();
}
