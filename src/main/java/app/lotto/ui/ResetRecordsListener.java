/*
 * Removes one numbered record from one of twelve file series and refreshes the screen. kind picks
 * the series prefix and how many TextViews to blank (9, 7, 6, 4, 3 or 8). mode picks between the
 * saved counter with the plain prefix and the memo counter with a Memo suffix. Each branch loads
 * every file of its series into an array and deletes the files. It then decrements the shared
 * counter on MainActivity, drops the entry at start by shifting the array, and rewrites files from
 * index 0 up. Afterwards it disables the button, shows title as a toast and redraws the matching
 * list.
 */
package app.lotto.ui;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;
import logging.LogHelper;
import storage.FileUtil;

/**
 * Deletes the record at {@code start}: every stored record file is read and removed,
 * the remaining records are shifted down by one and written back.
 */
public final class ResetRecordsListener implements DialogInterface.OnClickListener {

    /**
     * Holds the savedCount and memoCount counters this handler reads and decrements, and supplies
     * deleteFile, saveToFile and the list redraws.
     */
    public final MainActivity activity;
    public final int mode;      // 0 = saved, 1 = memo
    /**
     * Only the first 9, 7, 6, 4, 3 or 8 entries are cleared, depending on kind, so the array must
     * be at least that long for the chosen kind.
     */
    public final TextView[] views;
    /**
     * Zero-based index of the record to drop. At or past the last index no shift happens and the
     * highest-numbered record is the one lost; with 4 records and start 3 or 7, records 0 to 2 are
     * rewritten unchanged.
     */
    public final int start;
    /**
     * Disabled after every click, whatever kind and mode ran.
     */
    public final Button button;
    /**
     * Passed to MainActivity.showToast once the file work is done.
     */
    public final String title;
    /**
     * Series selector by file prefix: 0 LOTO7, 1 LOTO6, 2 MiniLoto, 3 Numbers4, 4 Numbers3; any
     * other value falls into the Bingo5 branch.
     */
    public final int kind;

    /**
     * Only stores the arguments; no file or view work happens until onClick.
     */
    public ResetRecordsListener(MainActivity activity, int mode, TextView[] views, int start, Button button, String title, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.mode = mode;
        this.views = views;
        this.start = start;
        this.button = button;
        this.title = title;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every branch repeats the same read, delete, shift and rewrite steps; only the prefix,
        // the number of views blanked and the list redraw differ.
        switch (kind) {
            case 0: {
                if (mode == 0) {
                    int count;
                    // Sized from the counter before it is decremented, so records[pos + 1] in the
                    // shift below stays in bounds. With a counter of 0 nothing is read, the
                    // counter drops to -1 and nothing is written.
                    String[] records = new String[activity.savedCount];
                    for (int i = 0; i < activity.savedCount; i++) {
                        // Each file is read before it is deleted in the same pass, so once this
                        // loop ends no file of the series is left on disk; if anything throws
                        // before the rewrite loop, the deleted files are not restored.
                        records[i] = FileUtil.readFile(i, "LOTO7", ".txt");
                        activity.deleteFile("LOTO7" + i + ".txt");
                    }
                    // The counter must drop before the shift, because the shift loop reads it as
                    // its upper bound.
                    activity.savedCount--;
                    // Blanks the first nine views regardless of start, so the whole displayed row
                    // is emptied.
                    for (int i = 0; i < 9; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    // count is refreshed from the counter on each pass and keeps its value after
                    // the break, which bounds the rewrite loop below.
                    while (true) {
                        count = activity.savedCount;
                        if (pos >= count) {
                            break;
                        }
                        // Shifts each later record down one slot, overwriting the entry at start.
                        // With 4 records and start 1: count becomes 3, slots 1 and 2 take old
                        // records 2 and 3, and slot 3 keeps a copy that is never written.
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    // Writes indices 0 to count - 1 only, so the old highest index is not written
                    // back.
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "LOTO7", ".txt"), records[i]);
                    }
                } else if (mode == 1) {
                    int count;
                    String[] records = new String[activity.memoCount];
                    for (int i = 0; i < activity.memoCount; i++) {
                        records[i] = FileUtil.readFile(i, "LOTO7Memo", ".txt");
                        activity.deleteFile("LOTO7Memo" + i + ".txt");
                    }
                    // Memo counter drops before the shift for the same reason as savedCount above.
                    activity.memoCount--;
                    for (int i = 0; i < 9; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.memoCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "LOTO7Memo", ".txt"), records[i]);
                    }
                }
                // Reached for every mode, including values other than 0 and 1 that did no file
                // work.
                button.setEnabled(false);
                MainActivity.showToast(title);
                // This LOTO7 redraw receives the listener's own mode, while the LOTO6 to Numbers3
                // branches pass activity.mode instead.
                MainActivity.showLoto7List(activity, mode);
                break;
            }
            // LOTO6 series, blanking seven views.
            case 1: {
                if (mode == 0) {
                    int count;
                    String[] records = new String[activity.savedCount];
                    for (int i = 0; i < activity.savedCount; i++) {
                        records[i] = FileUtil.readFile(i, "LOTO6", ".txt");
                        activity.deleteFile("LOTO6" + i + ".txt");
                    }
                    activity.savedCount--;
                    for (int i = 0; i < 7; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.savedCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "LOTO6", ".txt"), records[i]);
                    }
                } else if (mode == 1) {
                    int count;
                    // Memo variant for LOTO6, using memoCount and the LOTO6Memo prefix.
                    String[] records = new String[activity.memoCount];
                    for (int i = 0; i < activity.memoCount; i++) {
                        records[i] = FileUtil.readFile(i, "LOTO6Memo", ".txt");
                        activity.deleteFile("LOTO6Memo" + i + ".txt");
                    }
                    activity.memoCount--;
                    for (int i = 0; i < 7; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.memoCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "LOTO6Memo", ".txt"), records[i]);
                    }
                }
                button.setEnabled(false);
                MainActivity.showToast(title);
                // Uses activity.mode rather than the mode field that chose the file series above.
                MainActivity.showLoto6List(activity, activity.mode);
                break;
            }
            // MiniLoto series, blanking six views.
            case 2: {
                if (mode == 0) {
                    int count;
                    String[] records = new String[activity.savedCount];
                    for (int i = 0; i < activity.savedCount; i++) {
                        records[i] = FileUtil.readFile(i, "MiniLoto", ".txt");
                        activity.deleteFile("MiniLoto" + i + ".txt");
                    }
                    activity.savedCount--;
                    for (int i = 0; i < 6; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.savedCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "MiniLoto", ".txt"), records[i]);
                    }
                } else if (mode == 1) {
                    int count;
                    // Memo variant for MiniLoto, using memoCount and the MiniLotoMemo prefix.
                    String[] records = new String[activity.memoCount];
                    for (int i = 0; i < activity.memoCount; i++) {
                        records[i] = FileUtil.readFile(i, "MiniLotoMemo", ".txt");
                        activity.deleteFile("MiniLotoMemo" + i + ".txt");
                    }
                    activity.memoCount--;
                    for (int i = 0; i < 6; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.memoCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "MiniLotoMemo", ".txt"), records[i]);
                    }
                }
                button.setEnabled(false);
                MainActivity.showToast(title);
                MainActivity.showMiniLotoList(activity, activity.mode);
                break;
            }
            // Numbers4 series, blanking four views.
            case 3: {
                if (mode == 0) {
                    int count;
                    String[] records = new String[activity.savedCount];
                    for (int i = 0; i < activity.savedCount; i++) {
                        records[i] = FileUtil.readFile(i, "Numbers4", ".txt");
                        activity.deleteFile("Numbers4" + i + ".txt");
                    }
                    activity.savedCount--;
                    for (int i = 0; i < 4; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.savedCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "Numbers4", ".txt"), records[i]);
                    }
                } else if (mode == 1) {
                    int count;
                    // Memo variant for Numbers4, using memoCount and the Numbers4Memo prefix.
                    String[] records = new String[activity.memoCount];
                    for (int i = 0; i < activity.memoCount; i++) {
                        records[i] = FileUtil.readFile(i, "Numbers4Memo", ".txt");
                        activity.deleteFile("Numbers4Memo" + i + ".txt");
                    }
                    activity.memoCount--;
                    for (int i = 0; i < 4; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.memoCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "Numbers4Memo", ".txt"), records[i]);
                    }
                }
                button.setEnabled(false);
                MainActivity.showToast(title);
                MainActivity.showNumbers4List(activity, activity.mode);
                break;
            }
            // Numbers3 series, blanking three views.
            case 4: {
                if (mode == 0) {
                    int count;
                    String[] records = new String[activity.savedCount];
                    for (int i = 0; i < activity.savedCount; i++) {
                        records[i] = FileUtil.readFile(i, "Numbers3", ".txt");
                        activity.deleteFile("Numbers3" + i + ".txt");
                    }
                    activity.savedCount--;
                    for (int i = 0; i < 3; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.savedCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "Numbers3", ".txt"), records[i]);
                    }
                } else if (mode == 1) {
                    int count;
                    // Memo variant for Numbers3, using memoCount and the Numbers3Memo prefix.
                    String[] records = new String[activity.memoCount];
                    for (int i = 0; i < activity.memoCount; i++) {
                        records[i] = FileUtil.readFile(i, "Numbers3Memo", ".txt");
                        activity.deleteFile("Numbers3Memo" + i + ".txt");
                    }
                    activity.memoCount--;
                    for (int i = 0; i < 3; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.memoCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "Numbers3Memo", ".txt"), records[i]);
                    }
                }
                button.setEnabled(false);
                MainActivity.showToast(title);
                MainActivity.showNumbers3List(activity, activity.mode);
                break;
            }
            // Every kind outside 0 to 4, negatives included, handles the Bingo5 series and blanks
            // eight views.
            default: {
                if (mode == 0) {
                    int count;
                    String[] records = new String[activity.savedCount];
                    for (int i = 0; i < activity.savedCount; i++) {
                        records[i] = FileUtil.readFile(i, "Bingo5", ".txt");
                        activity.deleteFile("Bingo5" + i + ".txt");
                    }
                    activity.savedCount--;
                    for (int i = 0; i < 8; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.savedCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "Bingo5", ".txt"), records[i]);
                    }
                } else if (mode == 1) {
                    int count;
                    // Memo variant for Bingo5, using memoCount and the Bingo5Memo prefix.
                    String[] records = new String[activity.memoCount];
                    for (int i = 0; i < activity.memoCount; i++) {
                        records[i] = FileUtil.readFile(i, "Bingo5Memo", ".txt");
                        activity.deleteFile("Bingo5Memo" + i + ".txt");
                    }
                    activity.memoCount--;
                    for (int i = 0; i < 8; i++) {
                        views[i].setText("");
                    }
                    int pos = start;
                    while (true) {
                        count = activity.memoCount;
                        if (pos >= count) {
                            break;
                        }
                        records[pos] = records[pos + 1];
                        pos++;
                    }
                    for (int i = 0; i < count; i++) {
                        activity.saveToFile(LogHelper.join(i, "Bingo5Memo", ".txt"), records[i]);
                    }
                }
                button.setEnabled(false);
                MainActivity.showToast(title);
                // Like the LOTO7 branch, this passes the listener's mode to the redraw.
                MainActivity.showBingo5List(activity, mode);
                break;
            }
        }
    }
}
