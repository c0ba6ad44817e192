/*
 * On a click, disables the spin, back and mode controls, makes imageView1 visible, starts the
 * animation set as its background, and posts a ResultTask to the main thread to run after 2000 ms.
 * The five branches of onClick repeat these steps and differ only in the code handed to
 * ResultTask: 14 to 17 for case_number 0 to 3 and 18 for any other value. ResultTask receives this
 * listener and the running drawable, so everything it needs reaches it through the public final
 * fields.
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
 * Same busy-and-animate handler as AnimationStartListener, using eight text views and its own
 * ResultTask codes.
 */
public final class PlayAnimationListener implements View.OnClickListener{

	/**
	 * numbersA, numbersB and the text views are only passed on to the stop task through this listener.
	 */
	public final int[] numbersA;
	public final int[] numbersB;
	public final Button spinAllButton;
	public final Button spinButton;
	public final Button backButton;
	public final Switch modeSwitch;
	public final ImageView imageView1;
	/**
	 * Fixed at construction; it picks only the ResultTask code, not the steps.
	 */
	public final int case_number;
	/**
	 * Passed to MainActivity.incrementBusyCount on each click.
	 */
	public final MainActivity activity;
	public final TextView textView1;
	public final TextView textView2;
	public final TextView textView3;
	public final TextView textView4;
	public final TextView textView5;
	public final TextView textView6;
	public final TextView textView7;
	public final TextView textView8;

	/**
	 * Arguments are stored without copying or null checks, so numbersA and numbersB remain the
	 * caller's own arrays.
	 */
	public PlayAnimationListener(final MainActivity activity,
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
	}


	@Override
	public void onClick(final View arg0) {
		switch(this.case_number) {

		case 0:
			// On every branch the busy count goes up before any control is touched.
			MainActivity.incrementBusyCount(activity);

			// The four controls stay disabled until ResultTask or other code enables them.
			this.spinAllButton.setEnabled(false); // 忙しい
			this.spinButton.setEnabled(false);
			this.backButton.setEnabled(false);
			this.modeSwitch.setEnabled(false);

			// アニメーション開始
			imageView1.setVisibility(View.VISIBLE);
			// imageView1's background must be an AnimationDrawable, or this cast throws
			// ClassCastException.
			final AnimationDrawable anime1 = (AnimationDrawable) imageView1.getBackground();
			// The Handler below is bound to the main Looper, so the posted task runs on the UI
			// thread at least 2000 ms later and may update views; it gets this same started
			// drawable.
			anime1.start();

			// ２秒後に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 14, anime1),
					2000);

			break;
		// Cases 1 to 3 and default repeat case 0 exactly except for the codes 15, 16, 17 and 18,
		// so any change to the sequence must be repeated in each branch.
		case 1:
			MainActivity.incrementBusyCount(activity);

			this.spinAllButton.setEnabled(false); // 忙しい
			this.spinButton.setEnabled(false);
			this.backButton.setEnabled(false);
			this.modeSwitch.setEnabled(false);

			// アニメーション開始
			imageView1.setVisibility(View.VISIBLE);
			final AnimationDrawable image2 = (AnimationDrawable) imageView1.getBackground();
			image2.start();

			// 2000ミリ秒（２秒後）に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 15, image2),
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
			final AnimationDrawable image3 = (AnimationDrawable) imageView1.getBackground();
			image3.start();

			// 2000ミリ秒（２秒後）に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 16, image3),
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
			final AnimationDrawable image4 = (AnimationDrawable) imageView1.getBackground();
			image4.start();

			// 2000ミリ秒（２秒後）に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 17, image4),
					2000);

			break;
		// Any case_number other than 0 to 3, negatives included, lands here with code 18.
		default:
			MainActivity.incrementBusyCount(activity);

			this.spinAllButton.setEnabled(false); // 忙しい
			this.spinButton.setEnabled(false);
			this.backButton.setEnabled(false);
			this.modeSwitch.setEnabled(false);

			// アニメーション開始
			imageView1.setVisibility(View.VISIBLE);
			final AnimationDrawable image5 = (AnimationDrawable) imageView1.getBackground();
			image5.start();

			// 2000ミリ秒（２秒後）に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 18, image5),
					2000);

			break;
		}


	}
}
