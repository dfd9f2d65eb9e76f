// Stands in for Compose's PaddingKt and the animation specs of AnimationSpecKt (tween).
package unnamed;

public final class PaddingAndMotion {
    /** Border width in dp of a surface's outline. */
    public static final float surfaceBorder = 1.0F;

    /** The mask marks defaulted sides; their default is 0, which the caller already passes. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(Modifier.PADDING, new float[]{start, top, end, bottom}, null);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static Modifier paddingPair(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static AnimSpec tween(int durationMillis, int mask, Object easing) {
        return new AnimSpec(durationMillis);
    }
}
