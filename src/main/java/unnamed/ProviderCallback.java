package unnamed;

/** Mode 1: the detail page's icon click, which opens the app appId when it can be launched. */
public final class ProviderCallback implements Function1Lambda {
    public final AppStatusRow update;
    public final Provider provider;
    public final String appId;
    public final byte mode;

    public ProviderCallback(AppStatusRow update, Provider provider, String appId, byte mode) {
        this.update = update;
        this.provider = provider;
        this.appId = appId;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object entry) {
        UpdateActions.open(provider.app, appId);
        return UnitValue.instance;
    }
}
