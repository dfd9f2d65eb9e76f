/*
 * Captures the arguments for one CoreFunctions.layoutBox call and replays them each time the
 * composer invokes it, returning UnitValue.instance.
 */
package unnamed;

public final class BoxLambda implements Function2Lambda {
    public final ComposeLambda colors;
    public final Modifier scope;
    public final byte sizing;
    public final ComposeLambda start;
    public final ComposeLambda thumb;
    public final ComposeLambda track;
    public final ComposeLambda end;
    public final ShapeValue shape;
    public final long minWidth;
    public final long maxWidth;

    public BoxLambda(Modifier scope, ComposeLambda start, ComposeLambda end, ComposeLambda thumb, ComposeLambda track, int sizing, long minWidth, long maxWidth, ShapeValue shape, ComposeLambda colors, int defaultFlags) {
        this.scope = scope;
        this.start = start;
        this.end = end;
        this.thumb = thumb;
        this.track = track;
        // Narrowing to a byte keeps only the low 8 bits, so for example 300 becomes 44.
        this.sizing = (byte) sizing;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed flag constant goes through refreshFlags, and nothing from the caller's second
        // argument is used. That argument is only cast and null-checked.
        int updatedFlags = ContinuationState.refreshFlags(805309441);
        CoreFunctions.layoutBox(this.scope, this.start, this.end, this.thumb, this.track, this.sizing, this.minWidth, this.maxWidth, this.shape, this.colors, composer, updatedFlags);
        return UnitValue.instance;
    }
}
