// Stands in for Compose's TransitionData: the parts of an enter or exit transition.
package unnamed;

public final class TransitionData {
    public final Fades fade;
    public final Object slide;
    public final ChangeSize changeSize;
    public final Object scale;
    public final Object hold;
    public final Object effects;

    public TransitionData(Fades fade, Object slide, ChangeSize changeSize, Object scale, Object hold,
                          Object effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effects = effects;
    }

    /** Each part from this one, or from other where this one has none. */
    public TransitionData plus(TransitionData o) {
        return new TransitionData(fade != null ? fade : o.fade, slide != null ? slide : o.slide,
                changeSize != null ? changeSize : o.changeSize, scale != null ? scale : o.scale,
                hold != null ? hold : o.hold, effects != null ? effects : o.effects, 0);
    }
}
