package app.lotto.view;

import android.view.View;
import android.widget.ImageView;

import com.test.ken.loto6numberchoose.MainActivity;

/**
 * The gallery's return button: clears the gallery's images and shows the main menu.
 */
public final class ImageFlipListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ImageView[] images;

    /** The app builds it with index 3 only, and nothing else picks a branch. */
    public ImageFlipListener(MainActivity activity, ImageView[] images, int index) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onClick(View v) {
        // With an empty array, no image is cleared and the main menu shows at once.
        for (ImageView image : images) {
            MainActivity.clearImageView(activity, image);
        }
        // The main menu replaces the content view, taking the gallery's views off screen.
        activity.showMainMenu();
    }
}
