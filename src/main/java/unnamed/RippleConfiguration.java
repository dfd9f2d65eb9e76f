/*
 * Ripple settings whose only field is a color built with all four components 0 from
 * ColorConstants.referenceColor. Equality compares that color through ColorValues.equalsColor, and
 * the hash uses its long value.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        this.color = ColorMath.withComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorConstants.referenceColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RippleConfiguration) {
                if (ColorValues.equalsColor(this.color, ((RippleConfiguration) obj).color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.color) * 31 * 31;
    }

    public final String toString() {
        String h = ColorFormat.describe(this.color);
        return Concat.ofThree("RippleConfiguration(color=", h, ", focus=null, rippleAlpha=null)");
    }
}
