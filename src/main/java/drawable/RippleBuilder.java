/*
 * Builds a RippleDrawable with no content layer, coloured from a theme attribute, whose ripple is
 * clipped to a white oval mask inset by rippleSize on each side.
 */
package drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import util.ContextHelper;

public abstract class RippleBuilder {

    public static Drawable createRippleDrawable(Context context, int rippleSize) {

        return buildRippleDrawable(context, rippleSize);
    }

    private static Drawable buildRippleDrawable(Context context, int rippleSize) {

        GradientDrawable mask = new GradientDrawable();
        mask.setColor(Color.WHITE);
        mask.setShape(GradientDrawable.OVAL);
        // With rippleSize 8 on a 48 by 48 view, the oval covers the centred 32 by 32 area.
        Drawable rippleMask = new InsetDrawable(mask, rippleSize, rippleSize, rippleSize, rippleSize);

        ColorStateList background = ColorStateList.valueOf(Color.TRANSPARENT);

        // Resolve the ripple color from the theme, falling back to transparent.
        TypedValue value = ContextHelper.resolveThemeAttribute(context, 2130903293);
        ColorStateList rippleColor;
        // A resource id gives a colour state list, and otherwise the attribute's raw data is used
        // as a single colour; an unresolved attribute or a null list falls back to transparent.
        if (value != null) {
            if (value.resourceId != 0) {
                rippleColor = ContextHelper.getColorStateList(context, value.resourceId);
            } else {
                rippleColor = ColorStateList.valueOf(value.data);
            }
        } else {
            rippleColor = null;
        }
        if (rippleColor == null)
            rippleColor = background;

        return new RippleDrawable(rippleColor, null, rippleMask);
    }
}
