package unnamed;

/** The keys the index is sorted by: mode 4 an entry's order, mode 5 its name. */
public final class SortKey implements Function1Lambda {
    public final byte mode;

    public SortKey(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object a) {
        AppEntry e = (AppEntry) a;
        return mode == 4 ? (Object) e.order : e.label;
    }
}
