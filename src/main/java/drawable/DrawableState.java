/*
 * Drawable state holding an AnimationStopper and its auto-mirror flag. newDrawable wraps a copy
 * whose inner drawable is freshly built from the source's constant state, so wrappers never share
 * it.
 */
package drawable;

import android.graphics.drawable.Drawable;

import graphics.AnimationStopper;

public final class DrawableState extends Drawable.ConstantState {

    public boolean autoMirrored;
    public AnimationStopper drawable;

    @Override
    public final int getChangingConfigurations() {

        return 0;
    }

    public DrawableState(DrawableState state) {

        this.drawable = (AnimationStopper) (state.drawable.constantState.newDrawable());

        this.autoMirrored = state.autoMirrored;
    }

    @Override
    public final Drawable newDrawable() {

        return new DrawableWrapper(new DrawableState(this));
    }

    public DrawableState() {}
}
