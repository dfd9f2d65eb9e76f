// Stands for AndroidX's WindowInsetsAnimationCompat.Impl: the animation's values kept by the compat layer itself.
package unnamed;

import android.view.animation.Interpolator;

/**
 * Unlike AndroidX's Impl, keeps no alpha and gives no interpolated fraction.
 */
public abstract class InsetsAnimationImplBase {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long duration;
    public float fraction;

    public InsetsAnimationImplBase(int typeMask, Interpolator interpolator, long duration) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public float getFraction() {
        return fraction;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public void setFraction(float value) {
        fraction = value;
    }
}
