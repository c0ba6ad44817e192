package app.lotto.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * The spin-all button's listener of a game page: it locks the page's buttons, starts the five row
 * animations and posts the AnimationStopper that fills the five rows two seconds later. The
 * subclasses hold the rows' cells that AnimationStopper reads.
 */
public abstract class FiveRowAnimationViews implements View.OnClickListener {
    public final MainActivity activity;
    public final int[] pool;
    public final int[] range;
    public final ImageView animationView1, animationView2, animationView3, animationView4, animationView5;
    public final Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11;
    public final Button actionButton;
    private final int index;

    /** pool and range are the draw histories; index is the AnimationStopper's; 11 buttons. */
    FiveRowAnimationViews(MainActivity activity, int[] pool, int[] range, ImageView[] animationViews,
            Button[] buttons, Button actionButton, int index) {
        this.activity = activity;
        this.pool = pool;
        this.range = range;
        // animationViews needs five entries and buttons needs eleven; a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        animationView1 = animationViews[0]; animationView2 = animationViews[1]; animationView3 = animationViews[2];
        animationView4 = animationViews[3]; animationView5 = animationViews[4];
        button1 = buttons[0]; button2 = buttons[1]; button3 = buttons[2]; button4 = buttons[3]; button5 = buttons[4];
        button6 = buttons[5]; button7 = buttons[6]; button8 = buttons[7]; button9 = buttons[8]; button10 = buttons[9];
        button11 = buttons[10];
        // The game pages pass a twelve-entry buttons array whose last entry is also actionButton;
        // only the first eleven are read into the fields.
        this.actionButton = actionButton;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Locks every spin and save button, back and spin all, so nothing else starts while the
        // five rows animate.
        for (Button button : new Button[] {button1, button2, button3, button4, button5, button6, button7, button8,
                button9, button10, button11, actionButton}) {
            button.setEnabled(false);
        }
        final ImageView[] views = {animationView1, animationView2, animationView3, animationView4, animationView5};
        final AnimationDrawable[] animations = new AnimationDrawable[5];
        for (int i = 0; i < 5; i++) {
            views[i].setVisibility(View.VISIBLE);
            // Each overlay's background must be an AnimationDrawable, or this cast throws
            // ClassCastException.
            animations[i] = (AnimationDrawable) views[i].getBackground();
            animations[i].start();
        }
        // The stopper runs on the main thread 2000 ms later. It gets the very animations started
        // here, so it works on the same objects.
        new Handler(Looper.getMainLooper()).postDelayed(new AnimationStopper(this, animations[0], animations[1],
                animations[2], animations[3], animations[4], index), 2000);
    }
}
