package unnamed;

import app.velsatec.hub.HubApp;

/**
 * HubApp.onCreate's start-up work, launched on the main dispatcher. Mode 2 moves the catalogue
 * refresh to the background dispatcher, as mode 1, since the refresh goes to the network.
 */
public final class StartupTask extends SuspendingBlock implements Function2Lambda {
    public final HubApp app;
    public final byte mode;

    public StartupTask(HubApp app, CoroutineParent completion, byte mode) {
        super(2, completion);
        this.app = app;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartupTask) create((CoroutineParent) completion, scope)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public CoroutineParent create(CoroutineParent completion, Object scope) {
        return new StartupTask(app, completion, mode);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (mode == 2) {
            // 2: the start argument is left to its default.
            CoroutineLaunchers.launch(app.scope, DefaultScope.DEFAULT, null, new StartupTask(app, null, (byte) 1), 2);
        } else {
            app.getCatalog().refresh();
        }
        return UnitValue.instance;
    }
}
