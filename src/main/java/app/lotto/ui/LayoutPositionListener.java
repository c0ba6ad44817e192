/*
 * Writes a vertical position into slot 0 of a caller-supplied array each time the view tree
 * finishes a layout pass.
 */
package app.lotto.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TableRow;


public final class LayoutPositionListener implements ViewTreeObserver.OnGlobalLayoutListener{

	public final float[] buffer;
	public final TableRow tableRow;
	public final FrameLayout frameLayout;

	public LayoutPositionListener(final float[] buffer, final TableRow tableRow, final FrameLayout frameLayout) {

		super();
		this.buffer = buffer;
		this.tableRow = tableRow;
		this.frameLayout = frameLayout;

	}

	@Override
	public void onGlobalLayout() {

		// Rewritten on every pass; for example, a row at y 100 with a 50-pixel frame gives 200.
		buffer[0] = (tableRow.getY() + frameLayout.getHeight() * 2);

	}
}
