/*
 * Fills its bounds with a single paint. Alpha and colour filter change that paint, and the
 * constant state builds a new instance from the paint's current colour.
 */
package graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that fills its bounds with one colour; its constant state makes fresh copies.
 */
public class AnimationStopper extends Drawable {
    public final Paint paint = new Paint();
    public final Drawable.ConstantState constantState = new Drawable.ConstantState() {
        @Override
        public Drawable newDrawable() {
            // Paint.getColor includes the alpha that setAlpha applied, so a copy keeps that alpha
            // but starts without the colour filter.
            return new AnimationStopper(paint.getColor());
        }

        @Override
        public int getChangingConfigurations() {
            // Zero means that no configuration change makes a copy stale.
            return 0;
        }
    };

    public AnimationStopper(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The drawable is reported as translucent whatever the colour's alpha, so it is never
        // treated as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
