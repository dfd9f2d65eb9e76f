// Stands in for AndroidX core's WindowInsetsControllerCompat.Impl: the light-bar setters.
package unnamed;

public abstract class SystemBarsBase {
    public abstract void setAppearanceLightNavigationBars(boolean light);

    public abstract void setAppearanceLightStatusBars(boolean light);
}
