/*
 * Global-layout callback that moves the target image to yValues[0] and sets its layout height to
 * heightValues[0], truncated to whole pixels, so 87.9 becomes 87. The arrays are read on every
 * pass, so new values written into them take effect at the next layout.
 */
package app.lotto.ui;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class ViewPositionUpdater implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int variant;
    public final ImageView target;
    public final float[] yValues;
    public final float[] heightValues;
    public ViewPositionUpdater(ImageView target, float[] yValues, float[] heightValues, int variant) {
        this.variant = variant; this.target = target; this.yValues = yValues; this.heightValues = heightValues;
    }
    @Override
    public final void onGlobalLayout() {
        // every variant applies the same position and height
        target.setY(yValues[0]);
        target.getLayoutParams().height = (int) heightValues[0];
    }
}
