package unnamed;

/** What the catalogue screen shows: the index, or why it could not be loaded, and whether a load runs. */
public final class StatusState {
    public final AppIndex index;
    public final String error;
    public final boolean loading;

    public StatusState(AppIndex index, String error, boolean loading) {
        this.index = index;
        this.error = error;
        this.loading = loading;
    }
}
