/*
 * Checks that DrawableState.newDrawable returns a DrawableWrapper around a separate copy of the
 * held drawable. The copy keeps the autoMirrored flag and draws the same pixels as the original.
 */
package drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import graphics.AnimationStopper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableStateTest {
    private static Bitmap draw(Drawable drawable) {
        // Bounds of 1 to 3 in a 4 by 4 bitmap confine drawing to the central two by two pixels, so
        // the border shows whether the bounds were respected.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.setBounds(1, 1, 3, 3);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void newDrawableWrapsFreshCopyThatDrawsTheSame() {
        DrawableState state = new DrawableState();
        state.drawable = new AnimationStopper(Color.RED);
        state.autoMirrored = true;
        Drawable copy = state.newDrawable();

        // The drawables are different instances, yet the sameAs check below compares every pixel
        // of both renderings.
        assertNotSame(state.drawable, ((DrawableWrapper) copy).state.drawable);
        assertTrue(copy.isAutoMirrored());
        Bitmap drawn = draw(copy);
        assertEquals(Color.RED, drawn.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(0, 0));
        assertTrue(drawn.sameAs(draw(state.drawable)));
    }
}
