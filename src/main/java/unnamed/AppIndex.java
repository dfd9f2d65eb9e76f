package unnamed;

import java.util.List;

/** The parsed catalogue: its entries sorted by order, then name, one per package. */
public final class AppIndex {
    public final int schema;
    public final String generated;
    public final List<AppEntry> entries;

    public AppIndex(int schema, String generated, List entries) {
        this.schema = schema;
        this.generated = generated;
        this.entries = entries;
    }

    /** The entry for a package, or null when the catalogue does not list it. */
    public AppEntry find(String packageName) {
        for (AppEntry e : entries) {
            if (e.packageName.equals(packageName)) return e;
        }
        return null;
    }
}
