// Stands in for MaterialTheme's locals (typography, colorScheme).
package unnamed;

public final class Themes {
    public static final ThemeLocal typography = new ThemeLocal(new TypeSet());
    public static final ThemeLocal colors = new ThemeLocal(new ColorSet());
}
