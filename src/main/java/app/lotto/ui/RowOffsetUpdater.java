/*
 * Global-layout callback that writes into offsets[0] the row's Y position plus twice the frame
 * layout's height, recomputed on every layout pass. For example, a row at Y 120 in a layout 300
 * pixels high gives 720.
 */
package app.lotto.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TableRow;

public final class RowOffsetUpdater implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int variant;
    public final float[] offsets;
    public final TableRow row;
    public final FrameLayout layout;
    public RowOffsetUpdater(float[] offsets, TableRow row, FrameLayout layout, int variant) { this.variant = variant; this.offsets = offsets; this.row = row; this.layout = layout; }
    @Override
    public final void onGlobalLayout() {
        // every variant computes the same offset
        offsets[0] = row.getY() + layout.getHeight() * 2;
    }
}
