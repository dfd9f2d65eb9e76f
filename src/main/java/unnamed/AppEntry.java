package unnamed;

/** One app of the catalogue index, as AppIndexParser builds it. */
public final class AppEntry {
    public final String id;
    public final String packageName;
    /** The app's name. */
    public final String label;
    /** The tagline: always present, empty text when the index has none. */
    public final LocalizedText summary;
    /** The index's optional summary; null hides it. */
    public final LocalizedText description;
    public final LocalizedText category;
    public final String accent;
    public final int order;
    public final AppKind kind;
    public final boolean comingSoon;
    /** Icon, web page and privacy policy addresses, absolute, or null. */
    public final String icon;
    public final String page;
    public final String privacy;
    /** Null when the app has no installable release. */
    public final ReleaseInfo release;
    public final Changelog changelog;

    public AppEntry(String id, String packageName, String name, LocalizedText tagline, LocalizedText summary,
                    LocalizedText category, String accent, int order, AppKind kind, boolean comingSoon, String icon,
                    String page, String privacy, ReleaseInfo release, Changelog changelog) {
        this.id = id;
        this.packageName = packageName;
        this.label = name;
        this.summary = tagline;
        this.description = summary;
        this.category = category;
        this.accent = accent;
        this.order = order;
        this.kind = kind;
        this.comingSoon = comingSoon;
        this.icon = icon;
        this.page = page;
        this.privacy = privacy;
        this.release = release;
        this.changelog = changelog;
    }
}
