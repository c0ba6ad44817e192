/*
 * Runs the same click sequence as the other animation listeners: it calls
 * MainActivity.incrementBusyCount, disables the spin, back and mode controls, shows imageView1 and
 * starts its AnimationDrawable background, then posts a ResultTask to the main Looper for 2000 ms
 * later. A case_number of 0 to 3 selects ResultTask codes 19 to 22, and any other value selects
 * 23. The listener passes itself to ResultTask, so the two number arrays and seven text views in
 * its public fields are only carried here, never read.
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

public final class RandomAnimationListener implements View.OnClickListener{

	public final int[] numbersA;
	public final int[] numbersB;
	public final Button spinAllButton;
	public final Button spinButton;
	public final Button backButton;
	public final Switch modeSwitch;
	public final ImageView imageView1;
	public final MainActivity activity;
	public final TextView textView1;
	public final TextView textView2;
	public final TextView textView3;
	public final TextView textView4;
	public final TextView textView5;
	public final TextView textView6;
	public final TextView textView7;
	/**
	 * Fixed per listener; it chooses only the ResultTask code, not the steps.
	 */
	public final int case_number;

	/**
	 * Every argument is stored by reference with no null checks, so numbersA and numbersB stay
	 * shared with the caller.
	 */
	public RandomAnimationListener(
			final MainActivity activity,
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
	}

	@Override
	public void onClick(final View arg0) {
		switch(this.case_number) {
		case 0:
			// Each branch raises the busy count first, so it goes up once per click whatever the
			// case_number.
			MainActivity.incrementBusyCount(activity);

			// These controls are never re-enabled in this class, so they stay off after onClick
			// returns.
			this.spinAllButton.setEnabled(false); // 忙しい
			this.spinButton.setEnabled(false);
			this.backButton.setEnabled(false);
			this.modeSwitch.setEnabled(false);
			// アニメーション開始
			imageView1.setVisibility(View.VISIBLE);
			// The cast throws ClassCastException unless imageView1's background is an
			// AnimationDrawable.
			final AnimationDrawable image7 = (AnimationDrawable) imageView1.getBackground();
			// This same started drawable goes to ResultTask, which runs on the UI thread because
			// the Handler uses the main Looper.
			image7.start();

			// 2000ミリ秒（２秒後）に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 19, image7),
					2000);

			break;
		// Cases 1 to 3 and default copy case 0 with codes 20, 21, 22 and 23, so edits to the
		// sequence must be repeated in every branch.
		case 1:
			MainActivity.incrementBusyCount(activity);

			this.spinAllButton.setEnabled(false); // 忙しい
			this.spinButton.setEnabled(false);
			this.backButton.setEnabled(false);
			this.modeSwitch.setEnabled(false);
			// アニメーション開始
			imageView1.setVisibility(View.VISIBLE);
			final AnimationDrawable image8 = (AnimationDrawable) imageView1.getBackground();
			image8.start();

			// 2000ミリ秒（２秒後）に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 20, image8),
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
			final AnimationDrawable image9 = (AnimationDrawable) imageView1.getBackground();
			image9.start();

			// 2000ミリ秒（２秒後）に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 21, image9),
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
			final AnimationDrawable image10 = (AnimationDrawable) imageView1.getBackground();
			image10.start();

			// 2000ミリ秒（２秒後）に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 22, image10),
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
			final AnimationDrawable image11 = (AnimationDrawable) imageView1.getBackground();
			image11.start();

			// 2000ミリ秒（２秒後）に実行する
			new Handler(Looper.getMainLooper())
			.postDelayed(new ResultTask(this, 23, image11),
					2000);

			break;
		}

	}

}
