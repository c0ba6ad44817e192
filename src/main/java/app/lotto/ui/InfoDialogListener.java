/*
 * Sends a click to MainActivity.showInfoDialog with the activity, six text views and an
 * AlertDialog.Builder kept from construction. All five switch branches make the identical call, so
 * case_number does not affect the result.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

public final class InfoDialogListener implements View.OnClickListener{

	public final TextView textView1;
	public final TextView textView2;
	public final TextView textView3;
	public final TextView textView4;
	public final TextView textView5;
	public final TextView textView6;

	/**
	 * Held by reference; each click passes this same builder instance to showInfoDialog.
	 */
	public final AlertDialog.Builder dialog_box;

	public final MainActivity activity;

	public final int case_number;

	/**
	 * Stores the arguments unchanged, without copying and without null checks.
	 */
	public InfoDialogListener(final MainActivity activity,
			final TextView textView1,
			final TextView textView2,
			final TextView textView3,
			final TextView textView4,
			final TextView textView5,
			final TextView textView6,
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
		this.dialog_box = dialog_box;
		this.case_number = case_number;
	}

	@Override
	public void onClick(final View arg0) {

		// Any case_number, including negatives and values above 3, ends in showInfoDialog by way
		// of the default branch.
		switch(case_number) {

		case 0:
			MainActivity.showInfoDialog(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.dialog_box);
			break;
		case 1 :
			MainActivity.showInfoDialog(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.dialog_box);
			break;
		case 2 :
			MainActivity.showInfoDialog(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.dialog_box);
			break;
		case 3 :
			MainActivity.showInfoDialog(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.dialog_box);
			break;
		default:
			MainActivity.showInfoDialog(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.dialog_box);
		}

	}

}
