package app.lotto.ui;

import android.view.View;
import android.widget.ImageView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * Click handler for the ball screens: it always clears all five ball images first, then picks the
 * next screen from the variant.
 */
public final class BallSelectListener implements View.OnClickListener {
    public final int variant;
    public final MainActivity activity;
    public final ImageView ball1;
    public final ImageView ball2;
    public final ImageView ball3;
    public final ImageView ball4;
    public final ImageView ball5;

    public BallSelectListener(MainActivity activity, ImageView ball1, ImageView ball2, ImageView ball3, ImageView ball4, ImageView ball5, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.ball1 = ball1;
        this.ball2 = ball2;
        this.ball3 = ball3;
        this.ball4 = ball4;
        this.ball5 = ball5;
    }

    @Override
    public final void onClick(View v) {
        // clear previous views
        // Clearing happens before any navigation, so the next screen never starts with images from
        // this one.
        MainActivity.clearImageView(activity, ball1);
        MainActivity.clearImageView(activity, ball2);
        MainActivity.clearImageView(activity, ball3);
        MainActivity.clearImageView(activity, ball4);
        MainActivity.clearImageView(activity, ball5);
        // even variants return to the main screen, odd ones open a game's saved list
        switch (variant) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
                activity.loadAd();
                activity.showMainScreen();
                return;
            case 1:
                MainActivity.showNumbers4List(activity, 0);
                return;
            case 3:
                MainActivity.showBingo5List(activity, 0);
                return;
            case 5:
                MainActivity.showLoto7List(activity, 0);
                return;
            case 7:
                MainActivity.showLoto6List(activity, 0);
                return;
            // Any variant not listed, including 9 and above or negative values, ends up on the
            // MiniLoto list.
            default:
                MainActivity.showMiniLotoList(activity, 0);
                return;
        }
    }

}
