/*
 * Adapts a platform WindowInsetsAnimation to the base class by forwarding duration, fraction and
 * type mask to it; the values given to the superclass are zeros and null because the overridden
 * getters never read them.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompatImpl extends InsetsAnimationImplBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationCompatImpl(WindowInsetsAnimation viewAnimation) {
        super(0, null, 0L);
        this.animation = viewAnimation;
    }

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getFraction() {
        return this.animation.getFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float value) {
        this.animation.setFraction(value);
    }
}
