package unnamed;

import app.velsatec.R;
import app.velsatec.hub.HubApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads the catalogue index from the catalogue server and publishes it; also loads the icons. */
public final class IconCatalogRepository {
    /** The one holder of the catalogue state, read by the screens and the install results. */
    public static final class Store {
        /** A StatusState; loading at first, since HubApp starts a refresh right away. */
        public final ObservableState state = ResultWrapper.mutableStateOf(new StatusState(null, null, true));
    }

    public final HubApp app;
    /** Gives the User-Agent sent with every request. */
    public final AppInfoProvider userAgent;
    public final Store store = new Store();
    /** One source for all icons, so a screen never sees a new one. */
    public final IconSource icons = new IconSource(this);

    public IconCatalogRepository(HubApp app, AppInfoProvider userAgent) {
        this.app = app;
        this.userAgent = userAgent;
    }

    public IconSource icons() {
        return icons;
    }

    /** Blocking, so never on the main thread. A failed load keeps no index, only the error text. */
    public void refresh() {
        StatusState before = (StatusState) store.state.getValue();
        store.state.setValue(new StatusState(before.index, null, true));
        String url = app.getString(R.string.catalog_url);
        StatusState after;
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = open(url)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            after = new StatusState(AppIndexParser.parseIndex(body.toString("UTF-8"), url), null, false);
        } catch (IndexException e) {
            after = new StatusState(null, e.getMessage(), false);
        } catch (IOException e) {
            after = new StatusState(null, e.toString(), false);
        }
        store.state.setValue(after);
    }

    /** A GET of url; any answer but 200 is an error. */
    public InputStream open(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("User-Agent", (String) userAgent.invoke());
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + c.getResponseCode() + " for " + url);
        }
        return c.getInputStream();
    }
}
