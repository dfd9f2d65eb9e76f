/*
 * Turns a JSON app index into an AppIndex. parseIndex checks the schema and hands each object in
 * the apps array to parseApp. It then drops entries that fail or return null, keeps the first
 * entry per package name and sorts the result. parseApp validates the required id, package name
 * and name, and fills defaults for optional fields. It builds release and changelog details only
 * when all their required parts are valid, and the remaining helpers handle English/Italian text,
 * string arrays and optional non-blank strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppIndexParser {
    /**
     * Package names need at least two dot-separated segments, each starting with a lowercase
     * letter: com.example matches, but example and Com.example do not.
     */
    public static final RegexMatcher packageNamePattern = new RegexMatcher("^[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)+$");
    /**
     * Hashes are checked after lowercasing, so uppercase hex input still passes, but exactly 64
     * hex digits are required.
     */
    public static final RegexMatcher sha256Pattern = new RegexMatcher("^[0-9a-f]{64}$");
    public static final RegexMatcher idPattern = new RegexMatcher("^[a-z0-9-]+$");

    /**
     * Returns null when id, packageName or name is invalid, and throws JSONException when any of
     * those keys is missing, which parseIndex catches so the entry is skipped.
     */
    public static AppEntry parseApp(JSONObject j, String base) throws JSONException {
        String id = j.getString("id");
        if (!idPattern.matches(id)) {
            id = null;
        }
        if (id == null) {
            return null;
        }
        String packageName = j.getString("packageName");
        if (!packageNamePattern.matches(packageName)) {
            packageName = null;
        }
        if (packageName == null) {
            return null;
        }
        String name = StringUtils.trim(j.getString("name")).toString();
        if (name.length() <= 0) {
            name = null;
        }
        if (name == null) {
            return null;
        }
        // A missing tagline or category, or one without English text, becomes empty text, while
        // summary stays null in that case.
        LocalizedText tagline = parseLocalized(j.optJSONObject("tagline"));
        if (tagline == null) {
            tagline = new LocalizedText("", "");
        }
        LocalizedText summary = parseLocalized(j.optJSONObject("summary"));
        LocalizedText category = parseLocalized(j.optJSONObject("category"));
        if (category == null) {
            category = new LocalizedText("", "");
        }
        String accent = j.optString("accent", "velsatec").toLowerCase(Locale.ROOT);
        int order = j.optInt("order", 1000);
        AppKind kind = ObjectChecks.areEqual(j.optString("kind"), "manager") ? AppKind.Manager : AppKind.App;
        boolean comingSoon = ObjectChecks.areEqual(j.optString("status"), "coming-soon");
        // Absent or blank links reach UrlResolver as null.
        String icon = UrlResolver.resolve(base, optNonBlankString(j, "icon"));
        String page = UrlResolver.resolve(base, optNonBlankString(j, "page"));
        String privacy = UrlResolver.resolve(base, optNonBlankString(j, "privacy"));
        // The release is optional: any invalid required part leaves releaseInfo null, but the app
        // entry is still returned.
        JSONObject release = j.optJSONObject("release");
        ReleaseInfo releaseInfo = null;
        if (release != null) {
            String url = UrlResolver.resolve(base, optNonBlankString(release, "url"));
            if (url != null) {
                String sha256 = release.optString("sha256").toLowerCase(Locale.ROOT);
                if (!sha256Pattern.matches(sha256)) {
                    sha256 = null;
                }
                if (sha256 != null) {
                    String signerSha256 = release.optString("signerSha256").toLowerCase(Locale.ROOT);
                    if (!sha256Pattern.matches(signerSha256)) {
                        signerSha256 = null;
                    }
                    if (signerSha256 != null) {
                        long versionCodeValue = release.optLong("versionCode", -1);
                        Long versionCode = Long.valueOf(versionCodeValue);
                        // A zero, negative or missing (default -1) version code rejects the
                        // release, and the same rule applies to bytes below.
                        if (versionCodeValue <= 0) {
                            versionCode = null;
                        }
                        if (versionCode != null) {
                            long bytesValue = release.optLong("bytes", -1);
                            Long bytes = Long.valueOf(bytesValue);
                            if (bytesValue <= 0) {
                                bytes = null;
                            }
                            if (bytes != null) {
                                // versionName defaults to the version code in decimal, so 42 gives
                                // "42", and minSdk defaults to 26.
                                releaseInfo = new ReleaseInfo(versionCodeValue, Objects.requireNonNull(release.optString("versionName", String.valueOf(versionCodeValue))), release.optInt("minSdk", 26), bytesValue, sha256, signerSha256, url, optNonBlankString(release, "date"));
                            }
                        }
                    }
                }
            }
        }
        JSONObject ch = j.optJSONObject("changelog");
        Changelog changelog = null;
        if (ch != null) {
            List en = parseStringList(ch.optJSONArray("en"));
            Changelog parsed = new Changelog(en, parseStringList(ch.optJSONArray("it")));
            // A changelog with no non-blank English lines is dropped, even if Italian lines exist.
            if (!en.isEmpty()) {
                changelog = parsed;
            }
        }
        return new AppEntry(id, packageName, name, tagline, summary, category, accent, order, kind, comingSoon, icon, page, privacy, releaseInfo, changelog);
    }

    /**
     * Reads every element as a string and keeps the non-blank ones in their original order,
     * without trimming them. A null array gives the shared EmptyLists.instance.
     */
    public static List parseStringList(JSONArray arr) {
        if (arr == null) {
            return EmptyLists.instance;
        }
        int length = arr.length();
        int i = 0;
        IntSpan range = RangeUtils.until(0, length);
        ArrayList list = new ArrayList(Collections.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (((IntRangeIterator) it).hasNext) {
            list.add(arr.optString(((PrimitiveIntIterator) it).nextInt()));
        }
        ArrayList nonBlank = new ArrayList();
        int size = list.size();
        while (i < size) {
            Object next = list.get(i);
            i++;
            if (!StringUtils.isBlank((String) next)) {
                nonBlank.add(next);
            }
        }
        return nonBlank;
    }

    /**
     * Returns null when the object is null or its English text trims to empty. The Italian text is
     * trimmed but may be empty.
     */
    public static LocalizedText parseLocalized(JSONObject s) {
        if (s == null) {
            return null;
        }
        String en = StringUtils.trim(s.optString("en")).toString();
        if (en.length() == 0) {
            return null;
        }
        return new LocalizedText(en, StringUtils.trim(s.optString("it")).toString());
    }

    /**
     * Returns null for an absent key, a JSON null or a blank value, and otherwise returns the
     * value untrimmed.
     */
    public static String optNonBlankString(JSONObject o, String key) {
        if (!o.has(key) || o.isNull(key)) {
            return null;
        }
        String value = o.optString(key);
        if (!StringUtils.isBlank(value)) {
            return value;
        }
        return null;
    }

    public static AppIndex parseIndex(String json, String base) throws IndexException {
        // getClass fails with NullPointerException on a null json or base before any parsing
        // starts.
        json.getClass();
        base.getClass();
        JSONObject obj;
        try {
            obj = new JSONObject(json);
        } catch (Exception e) {
            throw new IndexException("not JSON");
        }
        // Only schema 1 is accepted: a missing schema or one below 1 and one above 1 fail with
        // distinct messages.
        int schema = obj.optInt("schema", -1);
        if (schema < 1) {
            throw new IndexException("missing schema");
        } else if (schema > 1) {
            throw new IndexException("schema " + schema + " is newer than this app");
        } else {
            JSONArray apps = obj.optJSONArray("apps");
            if (apps != null) {
                IntSpan range = RangeUtils.until(0, apps.length());
                ArrayList<AppEntry> entries = new ArrayList<>();
                Iterator it = range.iterator();
                while (((IntRangeIterator) it).hasNext) {
                    // Non-object elements give null here and are skipped.
                    JSONObject item = apps.optJSONObject(((PrimitiveIntIterator) it).nextInt());
                    AppEntry appEntry = null;
                    if (item != null) {
                        Object result = null;
                        // Any throwable from parseApp is wrapped, so one bad entry drops only
                        // itself rather than the whole index.
                        try {
                            result = parseApp(item, base);
                        } catch (Throwable th) {
                            result = new ParseFailure(th);
                        }
                        if (!(result instanceof ParseFailure)) {
                            appEntry = (AppEntry) result;
                        }
                    }
                    if (appEntry != null) {
                        entries.add(appEntry);
                    }
                }
                // Keep only the first entry for each package name
                HashSet seen = new HashSet();
                ArrayList unique = new ArrayList();
                for (AppEntry entry : entries) {
                    if (seen.add(entry.packageName)) {
                        unique.add(entry);
                    }
                }
                // Deduplication runs before sorting, so the kept duplicate is the earlier one in
                // the input, not in sorted order. A missing generated value becomes the empty
                // string.
                return new AppIndex(schema, Objects.requireNonNull(obj.optString("generated")), CollectionOps.sortedWith((List) unique, CoroutineLaunchers.comparatorOf(new SortKey((byte) 4), new SortKey((byte) 5))));
            }
            throw new IndexException("missing apps");
        }
    }
}
