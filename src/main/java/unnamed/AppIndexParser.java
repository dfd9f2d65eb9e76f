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

/**
 * Turns the JSON of an app index into entries; any entry that breaks a rule is dropped, not the
 * whole index.
 */
public abstract class AppIndexParser {
    public static final RegexMatcher packageNamePattern = new RegexMatcher("^[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*)+$");
    public static final RegexMatcher sha256Pattern = new RegexMatcher("^[0-9a-f]{64}$");
    public static final RegexMatcher idPattern = new RegexMatcher("^[a-z0-9-]+$");

    /**
     * Returns null when id, packageName or a non-blank name is missing or malformed; a missing key
     * throws JSONException instead.
     */
    public static AppEntry parseApp(JSONObject j, String base) throws JSONException {
        String id = j.getString("id");
        id.getClass();
        if (!idPattern.matches(id)) {
            id = null;
        }
        if (id == null) {
            return null;
        }
        String packageName = j.getString("packageName");
        packageName.getClass();
        if (!packageNamePattern.matches(packageName)) {
            packageName = null;
        }
        if (packageName == null) {
            return null;
        }
        String name = j.getString("name");
        name.getClass();
        // A name made only of whitespace counts as missing.
        String name2 = StringUtils.trim(name).toString();
        if (name2.length() <= 0) {
            name2 = null;
        }
        if (name2 == null) {
            return null;
        }
        // Tagline and category fall back to empty text, but summary stays null when absent or
        // blank.
        LocalizedText tagline = parseLocalized(j.optJSONObject("tagline"));
        if (tagline == null) {
            tagline = new LocalizedText("", "");
        }
        LocalizedText summary = parseLocalized(j.optJSONObject("summary"));
        LocalizedText category = parseLocalized(j.optJSONObject("category"));
        if (category == null) {
            category = new LocalizedText("", "");
        }
        String optString3 = j.optString("accent", "velsatec");
        optString3.getClass();
        // ROOT locale keeps the lowercasing the same on every device.
        String lowerCase = optString3.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        int optInt = j.optInt("order", 1000);
        AppKind kind = ObjectChecks.areEqual(j.optString("kind"), "manager") ? AppKind.Manager : AppKind.App;
        boolean comingSoon = ObjectChecks.areEqual(j.optString("status"), "coming-soon");
        String optNonBlankString = optNonBlankString(j, "icon");
        String h = UrlResolver.resolve(base, optNonBlankString);
        String h2 = UrlResolver.resolve(base, optNonBlankString(j, "page"));
        String h3 = UrlResolver.resolve(base, optNonBlankString(j, "privacy"));
        String str = lowerCase;
        JSONObject optJSONObject = j.optJSONObject("release");
        ReleaseInfo releaseInfo = null;
        // A release is kept only if url, both hashes, versionCode and bytes are all valid;
        // otherwise the entry is still returned, just without a release.
        if (optJSONObject != null) {
            String h4 = UrlResolver.resolve(base, optNonBlankString(optJSONObject, "url"));
            if (h4 != null) {
                String optString4 = optJSONObject.optString("sha256");
                optString4.getClass();
                // Hashes are lowercased before matching, so uppercase hex is accepted.
                String lowerCase2 = optString4.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                RegexMatcher sha256Pattern = AppIndexParser.sha256Pattern;
                if (!sha256Pattern.matches(lowerCase2)) {
                    lowerCase2 = null;
                }
                if (lowerCase2 != null) {
                    String optString5 = optJSONObject.optString("signerSha256");
                    optString5.getClass();
                    String lowerCase3 = optString5.toLowerCase(Locale.ROOT);
                    lowerCase3.getClass();
                    if (!sha256Pattern.matches(lowerCase3)) {
                        lowerCase3 = null;
                    }
                    if (lowerCase3 != null) {
                        String str2 = lowerCase3;
                        long optLong = optJSONObject.optLong("versionCode", -1);
                        Long versionCode = Long.valueOf(optLong);
                        // Zero, negative or missing values are rejected; -1 is the missing-key
                        // default.
                        if (optLong <= 0) {
                            versionCode = null;
                        }
                        if (versionCode != null) {
                            long longValue = versionCode.longValue();
                            long optLong2 = optJSONObject.optLong("bytes", -1);
                            Long bytes = Long.valueOf(optLong2);
                            if (optLong2 <= 0) {
                                bytes = null;
                            }
                            if (bytes != null) {
                                long longValue2 = bytes.longValue();
                                // versionName defaults to the versionCode as text, e.g. 42 gives
                                // "42"; minSdk defaults to 26.
                                releaseInfo = new ReleaseInfo(longValue, Objects.requireNonNull(optJSONObject.optString("versionName", String.valueOf(longValue))), optJSONObject.optInt("minSdk", 26), longValue2, lowerCase2, str2, h4, optNonBlankString(optJSONObject, "date"));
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
            Changelog changelog2 = new Changelog(en, parseStringList(ch.optJSONArray("it")));
            // A changelog with no English lines is dropped, even if Italian lines exist.
            if (!en.isEmpty()) {
                changelog = changelog2;
            }
        }
        return new AppEntry(id, packageName, name2, tagline, summary, category, str, optInt, kind, comingSoon, h, h2, h3, releaseInfo, changelog);
    }

    /**
     * Never returns null: a missing array gives an empty list, and blank items are removed in
     * their original order.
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
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        while (i < size) {
            Object next = list.get(i);
            i++;
            String str = (String) next;
            str.getClass();
            if (!StringUtils.isBlank(str)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Null when the object is missing or its English text is blank; the Italian text may be empty.
     */
    public static LocalizedText parseLocalized(JSONObject s) {
        if (s == null) {
            return null;
        }
        String optString = s.optString("en");
        optString.getClass();
        String t = StringUtils.trim(optString).toString();
        if (t.length() == 0) {
            return null;
        }
        String optString2 = s.optString("it");
        optString2.getClass();
        return new LocalizedText(t, StringUtils.trim(optString2).toString());
    }

    public static String optNonBlankString(JSONObject o, String key) {
        // Without this check org.json's optString would return the text "null" for a JSON null.
        if (!o.has(key) || o.isNull(key)) {
            return null;
        }
        String optString = o.optString(key);
        optString.getClass();
        if (!StringUtils.isBlank(optString)) {
            return optString;
        }
        return null;
    }

    /**
     * Only schema 1 is accepted: a missing or lower schema and a newer one are both errors, as are
     * invalid JSON and a missing apps array.
     */
    public static AppIndex parseIndex(String json, String base) throws IndexException {
        json.getClass();
        base.getClass();
        JSONObject obj;
        try {
            obj = new JSONObject(json);
        } catch (Exception e) {
            throw new IndexException("not JSON");
        }
        int optInt = obj.optInt("schema", -1);
        int schema = optInt;
        if (optInt < 1) {
            throw new IndexException("missing schema");
        } else if (schema > 1) {
            throw new IndexException("schema " + schema + " is newer than this app");
        } else {
            JSONArray apps = obj.optJSONArray("apps");
            if (apps != null) {
                IntSpan range = RangeUtils.until(0, apps.length());
                ArrayList<AppEntry> arrayList = new ArrayList<>();
                Iterator it = range.iterator();
                while (((IntRangeIterator) it).hasNext) {
                    JSONObject item = apps.optJSONObject(((PrimitiveIntIterator) it).nextInt());
                    AppEntry appEntry = null;
                    // Items that are not objects are skipped.
                    if (item != null) {
                        Object obj2 = null;
                        try {
                            obj2 = parseApp(item, base);
                        } catch (Throwable th) {
                            // A failure in one entry drops only that entry, not the index.
                            obj2 = new ParseFailure(th);
                        }
                        if (!(obj2 instanceof ParseFailure)) {
                            appEntry = (AppEntry) obj2;
                        }
                    }
                    AppEntry parsed = appEntry;
                    if (parsed != null) {
                        arrayList.add(parsed);
                    }
                }
                // Keep only the first entry for each package name
                HashSet seen = new HashSet();
                // Done before sorting, so "first" means first in the file.
                ArrayList arrayList2 = new ArrayList();
                for (AppEntry appEntry2 : arrayList) {
                    if (seen.add(appEntry2.packageName)) {
                        arrayList2.add(appEntry2);
                    }
                }
                return new AppIndex(schema, Objects.requireNonNull(obj.optString("generated")), CollectionOps.sortedWith((List) arrayList2, CoroutineLaunchers.comparatorOf(new SortKey((byte) 4), new SortKey((byte) 5))));
            }
            throw new IndexException("missing apps");
        }
    }
}
