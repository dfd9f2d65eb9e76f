// Stands in for kotlin.text.Regex.
package unnamed;

import java.util.regex.Pattern;

public final class RegexMatcher {
    public final Pattern pattern;

    public RegexMatcher(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** True when the whole input matches. */
    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
