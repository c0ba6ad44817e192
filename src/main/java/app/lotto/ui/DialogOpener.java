/*
 * Holds four text views, an activity and an AlertDialog.Builder, and on click passes them all to
 * MainActivity.openDialog. Every switch case and the default make the identical call, so index has
 * no effect and any int behaves the same.
 */
package app.lotto.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

public final class DialogOpener implements View.OnClickListener
{
	public final int index;
	public final MainActivity activity;
	public final TextView firstView;
	public final TextView secondView;
	public final TextView thirdView;
	public final TextView fourthView;
	public final AlertDialog.Builder dialogBuilder;
	
	/**
	 * The builder is kept and reused, so every click hands openDialog the same AlertDialog.Builder
	 * instance.
	 */
	public DialogOpener(MainActivity activity, TextView view1, TextView view2, TextView view3, TextView view4, AlertDialog.Builder dialogBuilder, int index)
	{
		this.index = index;
		this.activity = activity;
		this.firstView = view1;
		this.secondView = view2;
		this.thirdView = view3;
		this.fourthView = view4;
		this.dialogBuilder = dialogBuilder;
	}
	
	@Override
	public final void onClick(View view){
		switch(this.index)
		{
		case 0:
			MainActivity.openDialog(activity, this.firstView, this.secondView, this.thirdView, this.fourthView, this.dialogBuilder);
			break;
		case 1:
			MainActivity.openDialog(activity, this.firstView, this.secondView, this.thirdView, this.fourthView, this.dialogBuilder);
			break;
		case 2:
			MainActivity.openDialog(activity, this.firstView, this.secondView, this.thirdView, this.fourthView, this.dialogBuilder);
			break;
		case 3:
			MainActivity.openDialog(activity, this.firstView, this.secondView, this.thirdView, this.fourthView, this.dialogBuilder);
			break;
		default:
			MainActivity.openDialog(activity, this.firstView, this.secondView, this.thirdView, this.fourthView, this.dialogBuilder);
			break;
		}
	}
}
