/*
 * Dialog button handler that saves a six-number LOTO6 pick plus its bonus number to a numbered
 * text file through the activity. It reads the seven TextViews only at click time and joins their
 * text with commas. The activity's shared savedCount serves both as the limit check and as the
 * file slot, and afterwards the success or failure text is shown as a toast.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import storage.FileUtil;

import com.test.ken.loto6numberchoose.MainActivity;

public final class Loto6SaveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final TextView numberView1;
    public final TextView numberView2;
    public final TextView numberView3;
    public final TextView numberView4;
    public final TextView numberView5;
    public final TextView numberView6;
    public final TextView bonusView;
    public final String successMessage;
    public final String failMessage;
    public Loto6SaveListener(MainActivity activity, TextView numberView1,
                             TextView numberView2, TextView numberView3, TextView numberView4,
                             TextView numberView5, TextView numberView6, TextView bonusView,
                             String successMessage, String failMessage) {
        this.activity = activity;
        this.numberView1 = numberView1;
        this.numberView2 = numberView2;
        this.numberView3 = numberView3;
        this.numberView4 = numberView4;
        this.numberView5 = numberView5;
        this.numberView6 = numberView6;
        this.bonusView = bonusView;
        this.successMessage = successMessage;
        this.failMessage = failMessage;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // savedCount lives on the activity and is recounted for this game when its page opens, so
        // the 10-file cap is per game.
        if (activity.savedCount < 10) {
            StringBuilder filenameBuilder = new StringBuilder("LOTO6");
            // The name is built from the LOTO6 prefix, the current count and .txt; with savedCount
            // 3 the slot is 3. The count is read before it is incremented, so saves fill slots 0
            // to 9 in order.
            String filename = FileUtil.buildFileName(filenameBuilder, activity.savedCount, ".txt");
            StringBuilder contentBuilder = new StringBuilder();
            // Each of the six numbers goes through FileUtil with a comma as the separator.
            FileUtil.appendViewText(numberView1, contentBuilder, ",");
            FileUtil.appendViewText(numberView2, contentBuilder, ",");
            FileUtil.appendViewText(numberView3, contentBuilder, ",");
            FileUtil.appendViewText(numberView4, contentBuilder, ",");
            FileUtil.appendViewText(numberView5, contentBuilder, ",");
            FileUtil.appendViewText(numberView6, contentBuilder, ",");
            // The bonus is appended directly and also gets a comma, so the saved content always
            // ends with a trailing comma.
            contentBuilder.append(bonusView.getText().toString()).append(",");
            activity.saveToFile(filename, contentBuilder.toString());
            // The count rises only after saveToFile returns; if saveToFile throws, the count is
            // not raised and the next save reuses the same slot.
            activity.savedCount++;
            MainActivity.showToast(successMessage);
        } else {
            // With 10 or more saves nothing is written; only the failure text is shown.
            MainActivity.showToast(failMessage);
        }
    }
}
