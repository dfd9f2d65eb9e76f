package unnamed;

import java.util.List;

/** Packages that may come with the device and are tracked as well; none yet. */
public final class PreinstalledPackages {
    public static final List<String> packages = List.of();
}
