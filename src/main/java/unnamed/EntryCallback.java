package unnamed;

/** Mode 5: the card's icon click, which opens the row's app when it can be launched. */
public final class EntryCallback implements Function1Lambda {
    public final AppStatusRow update;
    public final Provider provider;
    public final byte mode;

    public EntryCallback(AppStatusRow update, Provider provider, byte mode) {
        this.update = update;
        this.provider = provider;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object entry) {
        UpdateActions.open(provider.app, update.entry.packageName);
        return UnitValue.instance;
    }
}
