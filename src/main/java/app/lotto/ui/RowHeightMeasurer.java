/*
 * Listens for layout passes and writes two measurements into caller-supplied one-slot arrays,
 * overwriting them on each pass rather than adding to them.
 */
package app.lotto.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TableRow;

/**
 * After layout, stores the row's Y offset plus twice the FrameLayout height,
 * and the row's own height.
 */

public final class RowHeightMeasurer implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final int index;
	public final TableRow row;
	public final FrameLayout layout;
	/**
	 * Used as out parameters: only slot 0 is written, so each array needs a length of at least 1.
	 */
	public final float[] heights;
	public final float[] extraHeights;
	
	public RowHeightMeasurer(float[] heights, TableRow row, FrameLayout layout, float[] extraHeights, int index){
		this.index = index;
		this.heights = heights;
		this.row = row;
		this.layout = layout;
		this.extraHeights = extraHeights;
	}
	
	@Override
	public final void onGlobalLayout(){
		// All cases are identical, so the index never changes what is stored. Example: a row Y of
		// 120, a layout height of 300 and a row height of 48 give heights[0] = 120 + 600 = 720 and
		// extraHeights[0] = 48.
		switch(index)
		{
		case 0:
			heights[0] = row.getY() + layout.getHeight() * 2;
			extraHeights[0] = row.getHeight();
			break;
		case 1:
			heights[0] = row.getY() + layout.getHeight() * 2;
			extraHeights[0] = row.getHeight();
			break;
		case 2:
			heights[0] = row.getY() + layout.getHeight() * 2;
			extraHeights[0] = row.getHeight();
			break;
		case 3:
			heights[0] = row.getY() + layout.getHeight() * 2;
			extraHeights[0] = row.getHeight();
			break;
		case 4:
			heights[0] = row.getY() + layout.getHeight() * 2;
			extraHeights[0] = row.getHeight();
			break;
		default:
			heights[0] = row.getY() + layout.getHeight() * 2;
			extraHeights[0] = row.getHeight();
		}
	}
}
