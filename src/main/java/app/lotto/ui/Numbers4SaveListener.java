/*
 * Dialog button handler that saves a Numbers4 pick as four comma-joined values, the three number
 * views followed by the bonus view, to a text file named from the Numbers4 prefix and the
 * activity's savedCount, then shows a toast.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import storage.FileUtil;

import com.test.ken.loto6numberchoose.MainActivity;

public final class Numbers4SaveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final TextView numberView1;
    public final TextView numberView2;
    public final TextView numberView3;
    public final TextView bonusView;
    public final String successMessage;
    public final String failMessage;
    public Numbers4SaveListener(MainActivity activity, TextView numberView1,
                             TextView numberView2, TextView numberView3, TextView bonusView,
                             String successMessage, String failMessage) {
        this.activity = activity;
        this.numberView1 = numberView1;
        this.numberView2 = numberView2;
        this.numberView3 = numberView3;
        this.bonusView = bonusView;
        this.successMessage = successMessage;
        this.failMessage = failMessage;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The counter, recounted when the page opens, caps this game's saves at 10.
        if (activity.savedCount < 10) {
            StringBuilder filenameBuilder = new StringBuilder("Numbers4");
            // With savedCount 0 the first file uses slot 0; the count before increment is the
            // slot, so slots run 0 to 9.
            String filename = FileUtil.buildFileName(filenameBuilder, activity.savedCount, ".txt");
            StringBuilder contentBuilder = new StringBuilder();
            FileUtil.appendViewText(numberView1, contentBuilder, ",");
            FileUtil.appendViewText(numberView2, contentBuilder, ",");
            FileUtil.appendViewText(numberView3, contentBuilder, ",");
            // The fourth value comes from bonusView and is followed by its own comma, so the line
            // ends with a comma.
            contentBuilder.append(bonusView.getText().toString()).append(",");
            activity.saveToFile(filename, contentBuilder.toString());
            // Raised only after the write returns, so a throwing save leaves the slot to be
            // reused.
            activity.savedCount++;
            MainActivity.showToast(successMessage);
        } else {
            // Once the count reaches 10, no file is written and only the failure text appears.
            MainActivity.showToast(failMessage);
        }
    }
}
