/*
 * Starts two frame animations side by side when its view is clicked, after disabling five buttons
 * and a switch. It then hands both animations to a DualAnimationStopTask, which the main-thread
 * Handler runs 2000 ms later. The listener passes itself to that task, so every public field stays
 * reachable to the task after the click returns, including the number grid and the result and
 * label views that onClick never reads.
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

import app.lotto.task.DualAnimationStopTask;

/**
 * 2つのアニメーション付きグリッド番号スピンのクリックリスナー
 */
public final class DualSpinClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;
    public final Switch toggleSwitch;
    public final ImageView animView1;
    public final ImageView animView2;
    public final int[][] numberGrid;
    public final TextView resultView;
    public final TextView[] resultViews;
    public final TextView resultLabel;
    public final TextView[] resultLabels;

    /**
     * References are kept as given, with no checks; the buttons, switch and both image views must
     * be non-null because onClick calls into them directly.
     */
    public DualSpinClickListener(MainActivity activity, Button button1, Button button2, Button button3,
                          Button button4, Button button5, Switch toggleSwitch,
                          ImageView animView1, ImageView animView2,
                          int[][] numberGrid, TextView resultView, TextView[] resultViews,
                          TextView resultLabel, TextView[] resultLabels) {
        this.activity = activity;
        this.firstButton = button1;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.fourthButton = button4;
        this.fifthButton = button5;
        this.toggleSwitch = toggleSwitch;
        this.animView1 = animView1;
        this.animView2 = animView2;
        this.numberGrid = numberGrid;
        this.resultView = resultView;
        this.resultViews = resultViews;
        this.resultLabel = resultLabel;
        this.resultLabels = resultLabels;
    }

    @Override
    public void onClick(View v) {
        // ボタン無効化
        firstButton.setEnabled(false);
        // The controls are disabled before the animations start, so none of them can fire while
        // the two animations run; onClick itself never re-enables them.
        secondButton.setEnabled(false);
        thirdButton.setEnabled(false);
        fourthButton.setEnabled(false);
        fifthButton.setEnabled(false);
        toggleSwitch.setEnabled(false);

        // アニメーション表示
        animView1.setVisibility(View.VISIBLE);
        animView2.setVisibility(View.VISIBLE);
        // Both image views need an AnimationDrawable background: any other drawable makes this
        // cast throw ClassCastException, and a missing one makes start() throw
        // NullPointerException.
        AnimationDrawable animation1 = (AnimationDrawable) animView1.getBackground();
        AnimationDrawable animation2 = (AnimationDrawable) animView2.getBackground();
        animation1.start();
        animation2.start();

        // The task is queued on the main looper so it can touch views; 15 and false are passed
        // through unchanged.
        new Handler(Looper.getMainLooper()).postDelayed(
            new DualAnimationStopTask(DualSpinClickListener.this,
                animation1, animation2, 15, false), 2000);
    }
}
