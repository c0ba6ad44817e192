/*
 * Passes drawing, bounds, alpha, colour filter and opacity straight to state.drawable, and reads
 * auto-mirroring from the state. Because the state is also returned as the constant state, copies
 * are built by whatever that state creates, and state.drawable must be set before any of these
 * calls.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the drawable of its DrawableState, which also serves as its constant state.
 */
public final class DrawableWrapper extends Drawable {
    public final DrawableState state;

    public DrawableWrapper(DrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        state.drawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Without this step the inner drawable keeps its own bounds and draws outside the
        // wrapper's rectangle.
        state.drawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return state.drawable.getOpacity();
    }

    @Override
    public boolean isAutoMirrored() {
        // Only the flag stored in the state is reported; the inner drawable's own setting is not
        // consulted.
        return state.autoMirrored;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
