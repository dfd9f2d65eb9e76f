// Stands in for kotlin.text's split(vararg Char).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextOps {
    /** Splits at any of the delimiters, keeping empty pieces. */
    public static List<String> split(CharSequence s, char[] delimiters) {
        List<String> out = new ArrayList<>();
        String d = new String(delimiters);
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (d.indexOf(s.charAt(i)) >= 0) {
                out.add(s.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        out.add(s.subSequence(start, s.length()).toString());
        return out;
    }
}
