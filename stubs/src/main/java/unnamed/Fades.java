// Stands in for Compose's fadeIn/fadeOut; an instance is a fade's data.
package unnamed;

public final class Fades {
    public final float alpha;
    public final AnimSpec spec;

    public Fades(float alpha, AnimSpec spec) {
        this.alpha = alpha;
        this.spec = spec;
    }

    /** Mask bit 1: the alpha takes its default, 0. */
    public static EnterAnim fadeIn(AnimSpec spec, float initialAlpha, int mask) {
        return new EnterAnim(new TransitionData(new Fades((mask & 2) != 0 ? 0.0F : initialAlpha, spec),
                null, null, null, null, null, 0));
    }

    public static ExitAnim fadeOut(AnimSpec spec, float targetAlpha, int mask) {
        return new ExitAnim(new TransitionData(new Fades((mask & 2) != 0 ? 0.0F : targetAlpha, spec),
                null, null, null, null, null, 0));
    }
}
