/*
 * Holds the arguments for one CommonFunctions.labeledContent call and makes that call on each
 * invoke. The composer comes from the first argument, and the second is only cast and
 * null-checked.
 */
package unnamed;

public final class ContentLambda implements Function2Lambda {
    public final boolean enabled;
    public final ValueProvider options;
    public final String subtitle;
    public final long elevation;
    public final Modifier typography;
    public final int flags;
    public final short mask;
    public final ShapeStyle shape;
    public final String title;

    public ContentLambda(boolean enabled, ValueProvider options, Modifier typography, String title, String subtitle, ShapeStyle shape, long elevation, int flags, int mask) {
        this.enabled = enabled;
        this.options = options;
        this.typography = typography;
        this.title = title;
        this.subtitle = subtitle;
        this.shape = shape;
        this.elevation = elevation;
        this.flags = flags;
        // Narrowing to a short keeps only the low 16 bits of the int.
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets the lowest bit before refreshFlags, whatever flags holds. For
        // example, flags 6 becomes 7, and 7 stays 7.
        int updatedFlags = ContinuationState.refreshFlags(this.flags | 1);
        CommonFunctions.labeledContent(this.enabled, this.options, this.typography, this.title, this.subtitle, this.shape, this.elevation, composer, updatedFlags, this.mask);
        return UnitValue.instance;
    }
}
