package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Loads an app's icon from the catalogue server. */
public final class IconSource {
    public final IconCatalogRepository repository;
    /** The screen is built again on every state change, so each icon is fetched once and kept. */
    public final Map<String, Bitmap> loaded = new ConcurrentHashMap<>();

    public IconSource(IconCatalogRepository repository) {
        this.repository = repository;
    }

    /** Blocking; null when the entry has no icon or it cannot be loaded, and the card shows none. */
    public Bitmap icon(String url, CoroutineParent ignored) {
        if (url == null) return null;
        Bitmap bitmap = loaded.get(url);
        if (bitmap != null) return bitmap;
        try (InputStream in = repository.open(url)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) loaded.put(url, bitmap);
            return bitmap;
        } catch (IOException e) {
            return null;
        }
    }
}
