/*
 * Turns a click into one of six MainActivity list calls, each given the argument 1 and chosen by
 * case_number.
 */
package app.lotto.ui;

import android.view.View;

import com.test.ken.loto6numberchoose.MainActivity;

public final class ModeDispatchListener implements View.OnClickListener{

	public final int case_number;
	public final MainActivity activity;

	public ModeDispatchListener(final MainActivity activity, final int case_number) {

		super();
		this.activity = activity;
		this.case_number = case_number;

	}

	@Override
	public void onClick(final View v) {
		// A case_number outside 0 to 5 matches no case, so the click does nothing.
		switch(this.case_number)  {

		case 0: MainActivity.showLoto7List(activity, 1); break;
		case 1 : MainActivity.showLoto6List(activity, 1); break;
		case 2 : MainActivity.showMiniLotoList(activity, 1); break;
		case 3 : MainActivity.showNumbers4List(activity, 1); break;
		case 4 : MainActivity.showNumbers3List(activity, 1); break;
		case 5 : MainActivity.showBingo5List(activity, 1); break;
		}
	}
}
