/*
 * Ends a Bingo5 spin-all on the page's two rows. When run, it draws fresh numbers for both rows,
 * reading every view, the history and the weighting switch through the listener it keeps. It then
 * stops and hides both animations and re-enables the controls.
 */
package app.lotto.task;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.test.ken.loto6numberchoose.MainActivity;

import app.lotto.ui.DualSpinClickListener;

/**
 * Posted by DualSpinClickListener: fills both Bingo5 rows, hides and stops both animations and
 * unlocks the page's buttons and switch.
 */
public final class DualAnimationStopTask implements Runnable {
    /**
     * The views, the history and the switch all come from this listener at the moment run
     * executes.
     */
    public final DualSpinClickListener listener;
    public final AnimationDrawable firstAnimation;
    public final AnimationDrawable secondAnimation;

    public DualAnimationStopTask(DualSpinClickListener listener, AnimationDrawable firstAnimation,
                                 AnimationDrawable secondAnimation, int kind, boolean flag) {
        this.listener = listener;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
    }

    @Override
    public void run() {
        // Each call draws one number per label from groups 1–5, 6–10 and so on. The draw is
        // weighted when the switch is checked, and the sum goes to the label argument.
        MainActivity.generateNumberGrid(listener.activity, listener.numberGrid, listener.resultView,
                listener.resultViews, listener.toggleSwitch);
        MainActivity.generateNumberGrid(listener.activity, listener.numberGrid, listener.resultLabel,
                listener.resultLabels, listener.toggleSwitch);
        listener.animView1.setVisibility(View.INVISIBLE);
        listener.animView2.setVisibility(View.INVISIBLE);
        firstAnimation.stop();
        secondAnimation.stop();
        listener.firstButton.setEnabled(true);
        listener.secondButton.setEnabled(true);
        listener.thirdButton.setEnabled(true);
        listener.fourthButton.setEnabled(true);
        listener.fifthButton.setEnabled(true);
        listener.toggleSwitch.setEnabled(true);
    }
}
