// Stands in for kotlin.text's trim, isBlank, chunked and take.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    public static CharSequence trim(String s) {
        return s.strip();
    }

    public static boolean isBlank(String s) {
        return s.isBlank();
    }

    public static String take(String s, int n) {
        return s.substring(0, Math.min(n, s.length()));
    }

    /** Groups of four characters, the last one shorter when the length is not a multiple of four. */
    public static List<String> chunk(String s) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < s.length(); i += 4) out.add(s.substring(i, Math.min(i + 4, s.length())));
        return out;
    }
}
