/*
 * Passes a click on to MainActivity.confirmSave with the activity, seven text views and an
 * AlertDialog.Builder stored at construction. Each branch of onClick issues the identical call, so
 * the outcome is the same for every case_number, and the listener holds no state beyond these
 * references.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

public final class DialogShowListener implements View.OnClickListener{

	public final MainActivity activity;
	public final TextView textView1;
	public final TextView textView7;
	public final TextView textView6;
	public final TextView textView5;
	public final TextView textView4;
	public final TextView textView3;
	public final TextView textView2;
	public final int case_number;
	/**
	 * Stored once here, so one builder instance serves every click.
	 */
	public final AlertDialog.Builder dialog_box;

	/**
	 * The fields are declared in a different order, but each is assigned from the parameter of the
	 * same name, so the parameter order here is the one callers must follow.
	 */
	public DialogShowListener(final MainActivity activity,
			final TextView textView1,
			final TextView textView2,
			final TextView textView3,
			final TextView textView4,
			final TextView textView5,
			final TextView textView6,
			final TextView textView7,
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
		this.dialog_box = dialog_box;
		this.case_number = case_number;
	}

	@Override
	public void onClick(final View view) {

		// Values outside 0 to 3 fall to default and still call confirmSave; default needs no break
		// because it is the last branch.
		switch(this.case_number) {

		case 0:
			MainActivity.confirmSave(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.textView7,
					this.dialog_box);
			break;
		case 1 :
			MainActivity.confirmSave(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.textView7,
					this.dialog_box);
			break;
		case 2 :
			MainActivity.confirmSave(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.textView7,
					this.dialog_box);
			break;
		case 3 :
			MainActivity.confirmSave(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.textView7,
					this.dialog_box);
			break;
		default:
			MainActivity.confirmSave(this.activity,
					this.textView1,
					this.textView2,
					this.textView3,
					this.textView4,
					this.textView5,
					this.textView6,
					this.textView7,
					this.dialog_box);
		}

	}

}
