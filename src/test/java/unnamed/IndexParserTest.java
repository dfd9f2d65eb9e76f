/*
 * Tests AppIndexParser.parseIndex. Problems with the whole document throw IndexException with a
 * fixed message, while a bad entry is dropped on its own. A repeated package keeps its first
 * entry, and the survivors are sorted and normalised. The app() and release() builders are reused
 * by CatalogTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class IndexParserTest {
    static final String BASE = "http://127.0.0.1:8377/index.json";
    /**
     * 64 hex characters, the length of a SHA-256 digest written in hex.
     */
    static final String SHA = "ab".repeat(32);

    static String error(String json) {
        try {
            AppIndexParser.parseIndex(json, BASE);
            // null means the index parsed with no error.
            return null;
        } catch (IndexException e) {
            return e.getMessage();
        }
    }

    @Test
    public void wholeIndexErrors() {
        assertEquals("not JSON", error("<html>"));
        assertEquals("missing schema", error("{\"apps\": []}"));
        // Any schema above 1 is rejected, with the number in the message.
        assertEquals("schema 2 is newer than this app", error("{\"schema\": 2, \"apps\": []}"));
        assertEquals("missing apps", error("{\"schema\": 1}"));
    }

    static String app(String id, String pkg, String name, int order, String extra) {
        return "{\"id\":\"" + id + "\",\"packageName\":\"" + pkg + "\",\"name\":\"" + name + "\",\"order\":" + order + extra + "}";
    }

    static String release(String sha, String signer) {
        return ",\"release\":{\"versionCode\":3,\"bytes\":10,\"url\":\"a.apk\",\"sha256\":\"" + sha + "\",\"signerSha256\":\"" + signer + "\"}";
    }

    @Test
    public void entriesAreCheckedOneByOne() throws Exception {
        // Beta's sha256 is given in upper case and its changelog holds a blank item. Both are
        // checked below after normalising.
        String json = "{\"schema\":1,\"apps\":["
                + app("beta", "app.x.beta", "Beta", 2, release(SHA.toUpperCase(), SHA) + ",\"changelog\":{\"en\":[\"Fix\",\" \"]}") + ","
                + app("Bad Id", "app.x.bad", "Bad", 1, "") + ","
                + "{\"id\":\"noname\",\"packageName\":\"app.x.noname\"},"
                + app("dup", "app.x.beta", "Dup", 0, "") + ","
                + app("zed", "app.x.zed", "Zed", 1, release("12", SHA) + ",\"changelog\":{\"it\":[\"Solo italiano\"]}") + ","
                + app("alpha", "app.x.alpha", "Alpha", 2, "") + "]}";
        AppIndex index = AppIndexParser.parseIndex(json, BASE);
        List<String> names = new ArrayList<>();
        for (AppEntry e : index.entries) names.add(e.label);
        // The bad id and the missing name drop only their entries; the later entry for beta's
        // package is dropped; order, then name, sorts.
        assertEquals(List.of("Zed", "Alpha", "Beta"), names);
        AppEntry zed = index.find("app.x.zed");
        // Zed stays listed but has no release, given its sha256 of "12". Its changelog, present
        // only under "it", comes out null.
        assertNull(zed.release);
        assertNull(zed.changelog);
        AppEntry beta = index.find("app.x.beta");
        // The relative "a.apk" is resolved against the index address, so it names a file beside
        // index.json.
        assertEquals("http://127.0.0.1:8377/a.apk", beta.release.url);
        // The upper-case digest is stored in lower case, matching SHA.
        assertEquals(SHA, beta.release.sha256);
        // With no versionName given, the version code is used as text: 3 becomes "3".
        assertEquals("3", beta.release.versionName);
        // The blank " " item is dropped, leaving only "Fix".
        assertEquals(List.of("Fix"), beta.changelog.items);
        assertNotNull(beta.summary);
        assertNull(beta.description);
    }
}
