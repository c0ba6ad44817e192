/*
 * Writes the eight number texts and the bonus text to a numbered file when a dialog button is
 * pressed. The counter savedCount on MainActivity both numbers the file and caps the saves at ten.
 * It is shared by every listener built on that activity.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

public final class SaveResultListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final TextView number1View;
    public final TextView number2View;
    public final TextView number3View;
    public final TextView number4View;
    public final TextView number5View;
    public final TextView number6View;
    public final TextView number7View;
    public final TextView number8View;
    public final TextView bonusNumberView;
    public final String successMessage;
    public final String errorMessage;

    public SaveResultListener(MainActivity activity,
                              TextView number1View,
                              TextView number2View,
                              TextView number3View,
                              TextView number4View,
                              TextView number5View,
                              TextView number6View,
                              TextView number7View,
                              TextView number8View,
                              TextView bonusNumberView,
                              String successMessage,
                              String errorMessage) {
        this.activity = activity;
        this.number1View = number1View;
        this.number2View = number2View;
        this.number3View = number3View;
        this.number4View = number4View;
        this.number5View = number5View;
        this.number6View = number6View;
        this.number7View = number7View;
        this.number8View = number8View;
        this.bonusNumberView = bonusNumberView;
        this.successMessage = successMessage;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Counts 0 to 9 are free slots, and nothing is written at 10 or above. The dialog and
        // which arguments are ignored, so any button wired to this listener saves.
        if (this.activity.savedCount < 10) {
            // The number passed is the count before this save, so the first save uses 0 and the
            // tenth uses 9.
            final String fileName = storage.FileUtil.buildFileName(new StringBuilder("LOTO7"), this.activity.savedCount, ".txt");
            final StringBuilder sb = new StringBuilder();
            // Views are appended in the fixed order 1 to 8, and the saved fields keep that order.
            storage.FileUtil.appendViewText(number1View, sb, ",");
            storage.FileUtil.appendViewText(number2View, sb, ",");
            storage.FileUtil.appendViewText(number3View, sb, ",");
            storage.FileUtil.appendViewText(number4View, sb, ",");
            storage.FileUtil.appendViewText(number5View, sb, ",");
            storage.FileUtil.appendViewText(number6View, sb, ",");
            storage.FileUtil.appendViewText(number7View, sb, ",");
            storage.FileUtil.appendViewText(number8View, sb, ",");
            // The bonus text is appended directly rather than through appendViewText. Every entry,
            // including this last one, is followed by a comma.
            sb.append(bonusNumberView.getText().toString()).append(",");
            // The counter is raised only after saveToFile returns. If saveToFile throws,
            // savedCount is unchanged and the next attempt reuses this file name.
            this.activity.saveToFile(fileName, sb.toString());
            this.activity.savedCount++;
            MainActivity.showToast(this.successMessage);
        } else {
            MainActivity.showToast(this.errorMessage);
        }
    }
}
