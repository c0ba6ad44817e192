/*
 * Click handler that starts a two-second draw animation. It calls MainActivity.incrementBusyCount,
 * disables the four controls, shows the animation view and starts its frame animation, then posts
 * a ResultTask on the main thread. The task receives this listener, so the numbers array and the
 * five labels stored here can be reached from it.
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

public final class AnimatedStartListener implements View.OnClickListener {
    public final int variant;
    public final MainActivity activity;
    public final Button spinAllButton;
    public final Button spinButton;
    public final Button backButton;
    public final Switch toggle;
    public final ImageView animView;
    public final int[] numbers;
    public final TextView label1, label2, label3, label4, label5;

    public AnimatedStartListener(MainActivity activity, Button spinAllButton, Button spinButton, Button backButton, Switch toggle, ImageView animView, int[] numbers, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.spinAllButton = spinAllButton;
        this.spinButton = spinButton;
        this.backButton = backButton;
        this.toggle = toggle;
        this.animView = animView;
        this.numbers = numbers;
        this.label1 = tv1; this.label2 = tv2; this.label3 = tv3; this.label4 = tv4; this.label5 = tv5;
    }

    @Override
    public final void onClick(View v) {
        MainActivity.incrementBusyCount(activity);
        // Disabled controls receive no clicks, so a second tap cannot start another animation or
        // post another task while this one is pending.
        spinAllButton.setEnabled(false);
        spinButton.setEnabled(false);
        backButton.setEnabled(false);
        toggle.setEnabled(false);

        animView.setVisibility(View.VISIBLE);
        // The view's background must be an AnimationDrawable. Any other type makes this cast throw
        // ClassCastException, and a null background makes start() throw NullPointerException.
        AnimationDrawable ad = (AnimationDrawable) animView.getBackground();
        ad.start();

        // the follow-up task depends on the variant and runs after two seconds
        Handler handler = new Handler(Looper.getMainLooper());
        // Variants 0 through 3 post mode 0. Every other value, including negative ones, posts mode
        // 1.
        switch (variant) {
            case 0:
                // The task receives the same AnimationDrawable that was started above, together
                // with this listener.
                handler.postDelayed(new ResultTask(this, 0, ad), 2000);
                return;
            case 1:
                handler.postDelayed(new ResultTask(this, 0, ad), 2000);
                return;
            case 2:
                handler.postDelayed(new ResultTask(this, 0, ad), 2000);
                return;
            case 3:
                handler.postDelayed(new ResultTask(this, 0, ad), 2000);
                return;
            default:
                handler.postDelayed(new ResultTask(this, 1, ad), 2000);
                return;
        }

    }
}
