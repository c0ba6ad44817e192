/*
 * Runs one frame animation per click and schedules a ResultTask 2000 ms later on the main looper,
 * after raising the activity's busy count and disabling three buttons and a switch. The task
 * receives this listener, a kind number taken from mode, and the started animation. The stored
 * number array and four labels are therefore read through the listener after the delay rather than
 * in onClick. Nothing in onClick re-enables the controls or hides the animation view.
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
 * 番号スピンのクリックリスナー（5モード: 0-3とデフォルト）
 */
public final class NumberSpinClickListener implements View.OnClickListener {
    /**
     * Selects the ResultTask kind posted on click: 0 to 3 map to 2 to 5, any other value maps to 6.
     */
    public final int mode;
    public final MainActivity activity;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Switch toggle;
    public final ImageView animView;
    /**
     * Stored only to be read later through this listener by ResultTask; onClick itself never
     * touches it.
     */
    public final int[] numbers;
    /**
     * The four labels are never read in onClick; like numbers, they stay available to the delayed
     * task through this listener.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;

    /**
     * Arguments are kept as given, with no checks; the buttons, switch and image view must be
     * non-null because onClick calls into them directly.
     */
    public NumberSpinClickListener(MainActivity activity, Button firstButton, Button secondButton, Button thirdButton,
                            Switch toggleSwitch, ImageView animView, int[] numberArray,
                            TextView resultView1, TextView resultView2, TextView resultView3, TextView resultView4,
                            int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.toggle = toggleSwitch;
        this.animView = animView;
        this.numbers = numberArray;
        this.label1 = resultView1;
        this.label2 = resultView2;
        this.label3 = resultView3;
        this.label4 = resultView4;
    }

    @Override
    public void onClick(View v) {
        // Every branch does the same work and differs only in the kind handed to ResultTask.
        switch (mode) {
            case 0:
                // The busy count rises by one on every click, before any view is touched.
                MainActivity.incrementBusyCount(activity);
                firstButton.setEnabled(false);
                secondButton.setEnabled(false);
                thirdButton.setEnabled(false);
                toggle.setEnabled(false);
                animView.setVisibility(View.VISIBLE);
                // The image view's background must be an AnimationDrawable; otherwise this cast
                // throws ClassCastException after the busy count has risen and the controls are
                // disabled, and no task is posted.
                AnimationDrawable animation = (AnimationDrawable) animView.getBackground();
                animation.start();

                // postDelayed counts the 2000 ms from now on the main thread's queue, so
                // ResultTask runs on the UI thread, where it may update views.
                new Handler(Looper.getMainLooper()).postDelayed(
                    new ResultTask(NumberSpinClickListener.this, 2, animation), 2000);
                break;
            case 1:
                // Cases 1 to 3 repeat case 0 step for step; only the kind changes.
                MainActivity.incrementBusyCount(activity);
                firstButton.setEnabled(false);
                secondButton.setEnabled(false);
                thirdButton.setEnabled(false);
                toggle.setEnabled(false);
                animView.setVisibility(View.VISIBLE);
                AnimationDrawable animation1 = (AnimationDrawable) animView.getBackground();
                animation1.start();

                new Handler(Looper.getMainLooper()).postDelayed(
                    new ResultTask(NumberSpinClickListener.this, 3, animation1), 2000);
                break;
            case 2:
                MainActivity.incrementBusyCount(activity);
                firstButton.setEnabled(false);
                secondButton.setEnabled(false);
                thirdButton.setEnabled(false);
                toggle.setEnabled(false);
                animView.setVisibility(View.VISIBLE);
                AnimationDrawable animation2 = (AnimationDrawable) animView.getBackground();
                animation2.start();

                new Handler(Looper.getMainLooper()).postDelayed(
                    new ResultTask(NumberSpinClickListener.this, 4, animation2), 2000);
                break;
            case 3:
                MainActivity.incrementBusyCount(activity);
                firstButton.setEnabled(false);
                secondButton.setEnabled(false);
                thirdButton.setEnabled(false);
                toggle.setEnabled(false);
                animView.setVisibility(View.VISIBLE);
                AnimationDrawable animation3 = (AnimationDrawable) animView.getBackground();
                animation3.start();

                new Handler(Looper.getMainLooper()).postDelayed(
                    new ResultTask(NumberSpinClickListener.this, 5, animation3), 2000);
                break;
            // Mode 4 has no case of its own and lands here together with negative and larger
            // values.
            default:
                MainActivity.incrementBusyCount(activity);
                firstButton.setEnabled(false);
                secondButton.setEnabled(false);
                thirdButton.setEnabled(false);
                toggle.setEnabled(false);
                animView.setVisibility(View.VISIBLE);
                AnimationDrawable animation5 = (AnimationDrawable) animView.getBackground();
                animation5.start();

                new Handler(Looper.getMainLooper()).postDelayed(
                    new ResultTask(NumberSpinClickListener.this, 6, animation5), 2000);
                break;
        }
    }
}
