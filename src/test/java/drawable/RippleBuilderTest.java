/*
 * Checks the ripple that RippleBuilder.createRippleDrawable builds with the value 5. Its mask
 * layer must be an oval inset by 5 on each side, and its colour must default to transparent. The
 * colour is read from private framework state by reflection.
 */
package drawable;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RippleBuilderTest {
    @Test
    public void rippleIsMaskedByInsetOvalAndFallsBackToTransparent() throws Exception {
        RippleDrawable ripple = (RippleDrawable) RippleBuilder.createRippleDrawable(RuntimeEnvironment.getApplication(), 5);
        // Bounds pass from the ripple through the inset layer, so with 40 by 40 the oval sits at
        // 5,5 to 35,35.
        ripple.setBounds(0, 0, 40, 40);
        GradientDrawable oval = (GradientDrawable) ((InsetDrawable) ripple.findDrawableByLayerId(android.R.id.mask)).getDrawable();
        assertEquals(GradientDrawable.OVAL, oval.getShape());
        assertEquals(new Rect(5, 5, 35, 35), oval.getBounds());

        // The app's theme has no attribute 2130903293 (aapt can't make one there).
        Field stateField = RippleDrawable.class.getDeclaredField("mState");
        // mState and mColor are private, so setAccessible is needed, and getDeclaredField throws
        // if a field is absent.
        stateField.setAccessible(true);
        Object state = stateField.get(ripple);
        Field colorField = state.getClass().getDeclaredField("mColor");
        colorField.setAccessible(true);
        // A default colour of 0 is fully transparent.
        assertEquals(0, ((ColorStateList) colorField.get(state)).getDefaultColor());
    }
}
