/*
 * Clears two image views through the activity on click, then either rebuilds the settings screen
 * or switches the activity to mode 0, depending on mode.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.ImageView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * 画像リセットのクリックリスナー
 */
public final class ResetImagesClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final ImageView firstImage;
    public final ImageView secondImage;

    public ResetImagesClickListener(MainActivity activity, ImageView first, ImageView second, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.firstImage = first;
        this.secondImage = second;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 stays on settings; any other value, not just 1, takes the default branch.
        switch (mode) {
            case 0: {
                MainActivity.clearImageView(activity, firstImage);
                MainActivity.clearImageView(activity, secondImage);
                // prepareSettingsScreen runs before setupSettingsScreen, and both run only after
                // the images are cleared.
                activity.prepareSettingsScreen();
                activity.setupSettingsScreen();
                break;
            }
            default: {
                MainActivity.clearImageView(activity, firstImage);
                MainActivity.clearImageView(activity, secondImage);
                MainActivity.setupMode(activity, 0);
                break;
            }
        }
    }
}
