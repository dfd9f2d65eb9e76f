package unnamed;

import java.net.URI;

public final class UrlResolver {
    /** path read against the index address base, so the index may name files beside it; null stays null. */
    public static String resolve(String base, String path) {
        return path == null ? null : URI.create(base).resolve(path).toString();
    }
}
