/*
 * Static shortcuts over a Context: resolving a theme attribute, loading a colour state list, and
 * checking a permission for the running process.
 */
package util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Process;
import android.util.TypedValue;

public final class ContextHelper {
    /**
     * Returns null when the context's theme does not define the attribute.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so the value holds the final resolved data and not an
        // intermediate reference.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }

    public static int checkPermission(Context context, String permission) {
        // Using this process's own pid and uid makes the answer whether the app itself holds the
        // permission, as PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
