// Stands in for AndroidX activity's SystemBarStyle: the ARGB scrim of a bar in light and dark mode.
package unnamed;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ScrimProvider detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, ScrimProvider detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
