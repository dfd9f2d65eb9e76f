package unnamed;

import app.velsatec.hub.HubApp;

/** What the detail composables reach the app through: the app itself and the catalogue (for icons). */
public final class Provider {
    public final HubApp app;
    public final IconCatalogRepository source;

    public Provider(HubApp app, IconCatalogRepository source) {
        this.app = app;
        this.source = source;
    }
}
