/*
 * Forwards a click to MainActivity.showSaveDialog together with the activity, nine text views and
 * an AlertDialog.Builder captured at construction. Every branch of onClick makes that same call
 * with the same arguments, so case_number does not change what happens. The listener keeps only
 * these references and adds no state of its own.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * The fields are public and final, so the references cannot be swapped after construction, though
 * the views and the builder they point to can still change.
 */
public final class DialogOpenListener implements View.OnClickListener{

	public final MainActivity activity;
	public final TextView textView1;
	public final TextView textView7;
	public final TextView textView8;
	public final TextView textView9;
	public final TextView textView6;
	public final TextView textView5;
	public final TextView textView4;
	public final TextView textView3;
	public final TextView textView2;
	/**
	 * Stored once, so each click hands showSaveDialog this same builder instance rather than a
	 * fresh one.
	 */
	public final AlertDialog.Builder dialog_box;
	public final int case_number;

	/**
	 * Arguments are stored as given, with no null checks and no copying.
	 */
	public DialogOpenListener(final MainActivity activity,
			final TextView textView1,
			final TextView textView2,
			final TextView textView3,
			final TextView textView4,
			final TextView textView5,
			final TextView textView6,
			final TextView textView7,
			final TextView textView8,
			final TextView textView9,
			final AlertDialog.Builder dialog_box,
			final int case_number) {

		super();
		this.activity = activity;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.textView6 = textView6;
		this.textView7 = textView7;
		this.textView8 = textView8;
		this.textView9 = textView9;
		this.dialog_box = dialog_box;
		this.case_number = case_number;

	}

	@Override
	public void onClick(final View v) {
		// case_number is read only here; cases 0 to 3 and default all reach the identical call,
		// and default needs no break because it is the last branch.
		switch(this.case_number) {
		case 0:
			MainActivity.showSaveDialog(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.textView7,
					this.textView8,
					this.textView9,

					this.dialog_box);
			break;
		case 1 :
			MainActivity.showSaveDialog(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.textView7,
					this.textView8,
					this.textView9,

					this.dialog_box);
			break;
		case 2 :
			MainActivity.showSaveDialog(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.textView7,
					this.textView8,
					this.textView9,

					this.dialog_box);
			break;
		case 3 :
			MainActivity.showSaveDialog(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.textView7,
					this.textView8,
					this.textView9,

					this.dialog_box);
			break;
		default:
			MainActivity.showSaveDialog(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.textView7,
					this.textView8,
					this.textView9,
					this.dialog_box);
		}

	}

}
