package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Loads an app's icon from the catalogue server. */
public final class IconSource {
    public final IconCatalogRepository repository;

    public IconSource(IconCatalogRepository repository) {
        this.repository = repository;
    }

    /** Blocking; null when the entry has no icon or it cannot be loaded, and the card shows none. */
    public Bitmap icon(String url, CoroutineParent ignored) {
        if (url == null) return null;
        try (InputStream in = repository.open(url)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
