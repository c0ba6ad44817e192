/*
 * Starts one frame animation on click and, 2000 ms later on the main looper, runs a ResultTask.
 * The task receives this listener, a kind of 7 or 8 chosen by mode, and the started animation.
 * Before scheduling it, onClick raises the activity's busy count and disables three buttons and a
 * switch. The grid and result views are left to the task, which reaches them through the listener.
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
 * グリッド番号スピンのクリックリスナー（2モード: 0-1）
 */
public final class SpinGridClickListener implements View.OnClickListener {
    /**
     * 0 hands kind 7 to ResultTask, any other value hands kind 8.
     */
    public final int mode;
    public final MainActivity activity;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Switch toggleSwitch;
    public final ImageView animView;
    /**
     * Like the result views, the grid is kept for ResultTask to read through this listener
     * after the delay.
     */
    public final int[][] numberGrid;
    /**
     * onClick never reads either result target.
     */
    public final TextView resultView;
    public final TextView[] resultViews;

    public SpinGridClickListener(MainActivity activity, Button firstButton, Button secondButton, Button thirdButton,
                          Switch toggleSwitch, ImageView animView, int[][] numberGrid, TextView resultView,
                          TextView[] resultViews, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.toggleSwitch = toggleSwitch;
        this.animView = animView;
        this.numberGrid = numberGrid;
        this.resultView = resultView;
        this.resultViews = resultViews;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // The busy count is raised first, once per click, before any control is touched.
                MainActivity.incrementBusyCount(activity);
                firstButton.setEnabled(false);
                secondButton.setEnabled(false);
                thirdButton.setEnabled(false);
                toggleSwitch.setEnabled(false);
                animView.setVisibility(View.VISIBLE);
                // Requires an AnimationDrawable background; anything else makes the cast throw
                // before the task is scheduled.
                AnimationDrawable animation = (AnimationDrawable) animView.getBackground();
                animation.start();

                // The delay is measured in milliseconds from this call, so the animation shows for
                // at least two seconds before ResultTask runs.
                new Handler(Looper.getMainLooper()).postDelayed(
                    new ResultTask(SpinGridClickListener.this, 7, animation), 2000);
                break;
            }
            // Mode 1 and every other non-zero value, negative ones included, take this branch.
            default: {
                MainActivity.incrementBusyCount(activity);
                firstButton.setEnabled(false);
                secondButton.setEnabled(false);
                thirdButton.setEnabled(false);
                toggleSwitch.setEnabled(false);
                animView.setVisibility(View.VISIBLE);
                AnimationDrawable animation1 = (AnimationDrawable) animView.getBackground();
                animation1.start();

                new Handler(Looper.getMainLooper()).postDelayed(
                    new ResultTask(SpinGridClickListener.this, 8, animation1), 2000);
                break;
            }
        }
    }
}
