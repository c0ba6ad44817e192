/*
 * On a click, locks the spin, back and mode controls, makes imageView1 visible, runs the frame
 * animation held in its background, and queues a ResultTask on the main thread's message queue to
 * run after 2000 ms. All five branches of onClick run the same steps and differ only in the
 * integer code given to ResultTask. The listener passes itself to ResultTask, so its public final
 * fields are how that task reaches the activity, the two number arrays, the controls and the ten
 * text views. Nothing in this class re-enables the controls or stops the animation.
 */
package app.lotto.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * Click handler that marks the screen busy, disables its four controls, starts the frame animation
 * on imageView1 and hands off to ResultTask two seconds later.
 */
public final class AnimationStartListener implements View.OnClickListener {

	/**
	 * numbersA, numbersB and the text views are only stored here and passed on through this listener to
	 * ResultTask.
	 */
	public final int[] numbersA;
	public final int[] numbersB;
	public final Button spinAllButton;
	public final Button spinButton;
	public final Button backButton;
	public final Switch modeSwitch;
	public final ImageView imageView1;
	/**
	 * Fixed at construction for the listener's whole life; it changes nothing but the code handed
	 * to ResultTask.
	 */
	public final int case_number;
	public final TextView textView1;
	public final TextView textView2;
	public final TextView textView3;
	public final TextView textView4;
	public final TextView textView5;
	public final TextView textView6;
	public final TextView textView7;
	public final TextView textView8;
	public final TextView textView9;
	public final TextView textView10;
	/**
	 * Passed to MainActivity.incrementBusyCount on every click, whatever the case_number.
	 */
	public final MainActivity activity;



	/**
	 * Every argument is stored as given, with no null checks and no copying, so numbersA and
	 * numbersB stay the caller's own arrays and later changes to them are visible through these
	 * fields.
	 */
	public AnimationStartListener(final MainActivity activity,
			final Button spinAllButton,
			final Button spinButton,
			final Button backButton,
			final Switch modeSwitch,
			final ImageView imageView1,
			final int[] numbersA,
			final int[] numbersB,
			final TextView textView1,
			final TextView textView2,
			final TextView textView3,
			final TextView textView4,
			final TextView textView5,
			final TextView textView6,
			final TextView textView7,
			final TextView textView8,
			final TextView textView9,
			final TextView textView10,
			final int case_number) {

		super();
		this.case_number = case_number;
		this.activity = activity;
		this.spinAllButton = spinAllButton;
		this.spinButton = spinButton;
		this.backButton = backButton;
		this.modeSwitch = modeSwitch;
		this.imageView1 = imageView1;
		this.numbersA = numbersA;
		this.numbersB = numbersB;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.textView6 = textView6;
		this.textView7 = textView7;
		this.textView8 = textView8;
		this.textView9 = textView9;
		this.textView10 = textView10;
	}

	/**
	 * Works only from state fixed in the constructor; the clicked view passed in is never read.
	 */
	@Override
	public void onClick(final View button6) {
		// Each case_number picks which ResultTask code runs after the delay: 0 to 3 map to
		// 9 to 12, and any other value maps to 13.
		switch(case_number) {
		case 0:
			// The busy count is raised first, so it has already gone up even if the cast below
			// throws.
			MainActivity.incrementBusyCount(activity);

			// These four controls stay disabled after onClick returns; nothing in this class turns
			// them back on.
			this.spinAllButton.setEnabled(false); // 忙しい
			this.spinButton.setEnabled(false);
			this.backButton.setEnabled(false);
			this.modeSwitch.setEnabled(false);


			// アニメーション開始
			imageView1.setVisibility(View.VISIBLE);
			// imageView1's background must be an AnimationDrawable, or this cast throws
			// ClassCastException; a null background makes the start() call below throw
			// NullPointerException.
			final AnimationDrawable anime1 = (AnimationDrawable) imageView1.getBackground();
			// The same started drawable object goes to ResultTask, and the Handler is bound to the
			// main Looper, so the task runs on the UI thread no sooner than 2000 ms later and may
			// update views.
			anime1.start();

			// ２秒後に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 9, anime1),
					2000);

			break;
		// Cases 1 to 3 and default repeat case 0 step for step and differ only in the ResultTask
		// code, so any change to this sequence must be made in all five branches.
		case 1:

			MainActivity.incrementBusyCount(activity);

			this.spinAllButton.setEnabled(false); // 忙しい
			this.spinButton.setEnabled(false);
			this.backButton.setEnabled(false);
			this.modeSwitch.setEnabled(false);
			// アニメーション開始
			imageView1.setVisibility(View.VISIBLE);
			final AnimationDrawable anime2 = (AnimationDrawable) imageView1.getBackground();
			anime2.start();

			// ２秒後に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 10, anime2),
					2000);

			break;
		case 2:

			MainActivity.incrementBusyCount(activity);

			this.spinAllButton.setEnabled(false); // 忙しい
			this.spinButton.setEnabled(false);
			this.backButton.setEnabled(false);
			this.modeSwitch.setEnabled(false);

			// アニメーション開始
			imageView1.setVisibility(View.VISIBLE);
			final AnimationDrawable anime12 = (AnimationDrawable) imageView1.getBackground();
			anime12.start();

			// ２秒後に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 11, anime12),
					2000);

			break;
		case 3:

			MainActivity.incrementBusyCount(activity);

			this.spinAllButton.setEnabled(false); // 忙しい
			this.spinButton.setEnabled(false);
			this.backButton.setEnabled(false);
			this.modeSwitch.setEnabled(false);


			// アニメーション開始
			imageView1.setVisibility(View.VISIBLE);
			final AnimationDrawable anime13 = (AnimationDrawable) imageView1.getBackground();
			anime13.start();

			// ２秒後に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 12, anime13),
					2000);

			break;
		default:
			MainActivity.incrementBusyCount(activity);

			this.spinAllButton.setEnabled(false); // 忙しい
			this.spinButton.setEnabled(false);
			this.backButton.setEnabled(false);
			this.modeSwitch.setEnabled(false);

			// アニメーション開始
			imageView1.setVisibility(View.VISIBLE);
			final AnimationDrawable anime14 = (AnimationDrawable) imageView1.getBackground();
			anime14.start();

			// ２秒後に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 13, anime14),
					2000);

			break;
		}
	}
}
