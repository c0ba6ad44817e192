/*
 * Dialog button handler that saves a MiniLoto pick, five numbers plus the bonus, to a text file
 * through the activity. It reads the six TextViews at click time and joins their text with commas.
 * It then raises the activity's shared savedCount and shows the success toast, or shows the
 * failure toast once 10 files exist for this prefix.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import storage.FileUtil;

import com.test.ken.loto6numberchoose.MainActivity;

public final class SaveClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final TextView numberView1;
    public final TextView numberView2;
    public final TextView numberView3;
    public final TextView numberView4;
    public final TextView numberView5;
    public final TextView bonusView;
    public final String successMessage;
    public final String failMessage;
    public SaveClickListener(MainActivity activity, TextView numberView1,
                             TextView numberView2, TextView numberView3, TextView numberView4,
                             TextView numberView5, TextView bonusView,
                             String successMessage, String failMessage) {
        this.activity = activity;
        this.numberView1 = numberView1;
        this.numberView2 = numberView2;
        this.numberView3 = numberView3;
        this.numberView4 = numberView4;
        this.numberView5 = numberView5;
        this.bonusView = bonusView;
        this.successMessage = successMessage;
        this.failMessage = failMessage;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // savedCount is recounted for MiniLoto when its page opens, so this limit of 10 is per
        // prefix.
        if (activity.savedCount < 10) {
            StringBuilder filenameBuilder = new StringBuilder("MiniLoto");
            // The slot index comes from the counter, so MiniLoto files fill 0 to 9.
            String filename = FileUtil.buildFileName(filenameBuilder, activity.savedCount, ".txt");
            StringBuilder contentBuilder = new StringBuilder();
            // Each of the five main numbers goes through FileUtil with a comma separator, in view
            // order 1 to 5.
            FileUtil.appendViewText(numberView1, contentBuilder, ",");
            FileUtil.appendViewText(numberView2, contentBuilder, ",");
            FileUtil.appendViewText(numberView3, contentBuilder, ",");
            FileUtil.appendViewText(numberView4, contentBuilder, ",");
            FileUtil.appendViewText(numberView5, contentBuilder, ",");
            // The bonus is appended directly with its own comma, so the content ends with a
            // trailing comma.
            contentBuilder.append(bonusView.getText().toString()).append(",");
            // saveToFile runs before the increment; if it throws, the count and slot stay
            // unchanged for the next attempt.
            activity.saveToFile(filename, contentBuilder.toString());
            activity.savedCount++;
            MainActivity.showToast(successMessage);
        } else {
            // No file is written on this path; the count is left unchanged at 10 or more.
            MainActivity.showToast(failMessage);
        }
    }
}
