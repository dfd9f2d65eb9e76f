// Stands in for Compose's FiniteAnimationSpec (tween, spring), kept as values.
package unnamed;

public final class AnimSpec {
    public final int durationMillis;
    public final float dampingRatio;
    public final float stiffness;

    public AnimSpec(int durationMillis, float dampingRatio, float stiffness) {
        this.durationMillis = durationMillis;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
