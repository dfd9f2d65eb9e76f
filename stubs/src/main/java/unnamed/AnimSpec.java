// Stands in for Compose's FiniteAnimationSpec (tween), kept as values.
package unnamed;

public final class AnimSpec {
    public final int durationMillis;

    public AnimSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
