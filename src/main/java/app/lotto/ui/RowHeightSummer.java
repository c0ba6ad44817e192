/*
 * Adds a table row's height to slot 0 of a caller-supplied array every time global layout runs.
 * Every case makes the same addition, whatever the index.
 */
package app.lotto.ui;

import android.view.ViewTreeObserver;
import android.widget.TableRow;

/**
 * Adds the measured height of a table row to a running total after layout.
 */

public final class RowHeightSummer implements ViewTreeObserver.OnGlobalLayoutListener{
  public final int index;
  public final TableRow row;
  public final float[] totals;

  public RowHeightSummer(float[] totals, TableRow row, int index)
  {
    this.index = index;
    this.totals = totals;
    this.row = row;
  }

  @Override
  public final void onGlobalLayout()
  {
    // Adds rather than assigns: a 40-pixel row adds 40 on each layout pass, so two passes leave 80
    // in totals[0]. Instances sharing one array add their rows together.
    switch(index)
    {
      case 0:
        totals[0] += row.getHeight();
        break;
      case 1:
        totals[0] += row.getHeight();
        break;
      case 2:
        totals[0] += row.getHeight();
        break;
      case 3:
        totals[0] += row.getHeight();
        break;
      case 4:
        totals[0] += row.getHeight();
        break;
      case 5:
        totals[0] += row.getHeight();
        break;
      case 6:
        totals[0] += row.getHeight();
        break;
      default:
        totals[0] += row.getHeight();
    }
  }
}
