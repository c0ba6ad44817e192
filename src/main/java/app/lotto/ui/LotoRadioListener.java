/*
 * Fills a grid of ten TextView columns, one column per stored slot, with numbers read from
 * per-game text files whenever the selection changes in one RadioGroup, and picks between a saved
 * list and a memo list. onCheckedChanged switches on lotoType, which sets how many rows each
 * column shows and which file name prefix is read; types 3 and 4 go to showNumbers4 and
 * showNumbers3, and the others are handled inline. Each path first blanks the rows and disables
 * the ten toggle buttons. It then sets mode and one slot counter on the shared MainActivity, reads
 * slots 0 to 9, writes each comma-terminated field into the matching column, and re-enables the
 * toggle of every slot that read back non-null.
 */
package app.lotto.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;
import com.test.ken.loto6numberchoose.R;

import logging.LogHelper;
import storage.FileUtil;

/**
 * Every view it touches is a final field set once in the constructor, so one instance serves one
 * RadioGroup and one game type for its whole life. Column n and toggle n belong to slot n, which
 * is also the index passed to FileUtil.readFile. The code picks among the ten numbered fields with
 * a ten-way switch on the slot index.
 */
public final class LotoRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged: 0, 1 and 2 are handled inline with 9, 7 and 6 rows.
     * 3 goes to showNumbers4 with 4 rows and 4 goes to showNumbers3 with 3 rows. Any other value
     * falls to the default branch with 8 rows. The row count of the type in use is also the
     * minimum length of every column array, because the clearing loop indexes each column up to
     * it.
     */
    public final int lotoType;
    /**
     * Shared state: the listener writes mode (0 for the saved list, 1 for the memo list) and
     * either savedCount or memoCount on this activity, so anything reading those fields sees the
     * result of the latest handled selection.
     */
    public final MainActivity activity;
    /**
     * Compared by reference with the group passed to each callback; when they differ, no view,
     * counter or mode is changed.
     */
    public final RadioGroup group;
    /**
     * Column for slot 0; element r shows the r-th comma-terminated field of that slot's file. A
     * missing field leaves its cell blank because every handled event clears the rows first.
     */
    public final TextView[] numberColumn0;
    /**
     * numberColumn1 to numberColumn9 follow the same layout for slots 1 to 9. In the saved lists
     * of types 0, 1 and 2, numberColumn0 and numberColumn1 also supply the two alternating
     * background colours copied to the extra rows.
     */
    public final TextView[] numberColumn1;
    public final TextView[] numberColumn2;
    public final TextView[] numberColumn3;
    public final TextView[] numberColumn4;
    public final TextView[] numberColumn5;
    public final TextView[] numberColumn6;
    public final TextView[] numberColumn7;
    public final TextView[] numberColumn8;
    public final TextView[] numberColumn9;
    /**
     * Enabled only while slot 0's file reads back non-null in the list last shown; every handled
     * event for this group disables it before reading.
     */
    public final Button toggle0;
    /**
     * toggle1 to toggle9 follow the same rule for slots 1 to 9.
     */
    public final Button toggle1;
    public final Button toggle2;
    public final Button toggle3;
    public final Button toggle4;
    public final Button toggle5;
    public final Button toggle6;
    public final Button toggle7;
    public final Button toggle8;
    public final Button toggle9;
    /**
     * Set VISIBLE for the memo list and INVISIBLE for the saved list. INVISIBLE keeps the button's
     * layout space, so switching lists does not shift nearby views. A checkedId matching neither
     * radio button leaves its visibility as it was.
     */
    public final Button memoButton;

    /**
     * Only stores references; no view is read or written until the first onCheckedChanged call.
     * lotoType comes last in the parameter list but first among the fields, so callers pass it
     * after memoButton.
     */
    public LotoRadioListener(MainActivity activity, RadioGroup group, TextView[] numberColumn0, TextView[] numberColumn1, TextView[] numberColumn2, TextView[] numberColumn3,
                             TextView[] numberColumn4, TextView[] numberColumn5, TextView[] numberColumn6, TextView[] numberColumn7,
                             TextView[] numberColumn8, TextView[] numberColumn9, Button toggle0, Button toggle1, Button toggle2, Button toggle3,
                             Button toggle4, Button toggle5, Button toggle6, Button toggle7, Button toggle8, Button toggle9, Button memoButton, int lotoType) {
        this.lotoType = lotoType;
        this.activity = activity;
        this.group = group;
        this.numberColumn0 = numberColumn0;
        this.numberColumn1 = numberColumn1;
        this.numberColumn2 = numberColumn2;
        this.numberColumn3 = numberColumn3;
        this.numberColumn4 = numberColumn4;
        this.numberColumn5 = numberColumn5;
        this.numberColumn6 = numberColumn6;
        this.numberColumn7 = numberColumn7;
        this.numberColumn8 = numberColumn8;
        this.numberColumn9 = numberColumn9;
        this.toggle0 = toggle0;
        this.toggle1 = toggle1;
        this.toggle2 = toggle2;
        this.toggle3 = toggle3;
        this.toggle4 = toggle4;
        this.toggle5 = toggle5;
        this.toggle6 = toggle6;
        this.toggle7 = toggle7;
        this.toggle8 = toggle8;
        this.toggle9 = toggle9;
        this.memoButton = memoButton;
    }

    /**
     * Handles lotoType 3 with four rows per column, reading files under the prefix Numbers4 for
     * the saved list and Numbers4Memo for the memo list. Rows are cleared and toggles disabled
     * before checkedId is examined. A checkedId that matches neither button therefore leaves a
     * blank grid with every toggle disabled, while mode and both counters keep their previous
     * values.
     */
    private final void showNumbers4(RadioGroup group, int checkedId) {
        if (this.group == group) {
            // Blanks rows 0 to 3 of all ten columns so that a slot with no file, or with fewer
            // fields than rows, shows nothing from an earlier selection. The toggle calls run on
            // every pass; after the loop all ten are disabled, whatever state they had before.
            for (int i = 0; i < 4; i++) {
                numberColumn0[i].setText("");
                numberColumn1[i].setText("");
                numberColumn2[i].setText("");
                numberColumn3[i].setText("");
                numberColumn4[i].setText("");
                numberColumn5[i].setText("");
                numberColumn6[i].setText("");
                numberColumn7[i].setText("");
                numberColumn8[i].setText("");
                numberColumn9[i].setText("");
                toggle0.setEnabled(false);
                toggle1.setEnabled(false);
                toggle2.setEnabled(false);
                toggle3.setEnabled(false);
                toggle4.setEnabled(false);
                toggle5.setEnabled(false);
                toggle6.setEnabled(false);
                toggle7.setEnabled(false);
                toggle8.setEnabled(false);
                toggle9.setEnabled(false);
            }
            // checkedId chooses the list. Both lists reuse the same cells and toggles, which is
            // why everything was cleared above.
            switch (checkedId) {
                // saved-numbers radio button
                case R.id.list_numbers4_saved:
                    // The counter is reset before the slot loop and incremented once per slot
                    // whose read is non-null. After the loop it holds how many of the ten slots
                    // exist; for example, slots 0, 2 and 5 present gives 3. It counts slots, not
                    // fields, so a file with no comma still adds one.
                    activity.savedCount = 0;
                    // mode 0 marks the saved list on the activity; the memo branch below sets 1.
                    activity.mode = 0;
                    memoButton.setVisibility(View.INVISIBLE);
                    // Slot j maps to file index j, column j and toggle j. The loop visits all ten
                    // slots even after an absent one, so gaps are allowed: slot 3 can be filled
                    // while slot 2 is empty.
                    for (int j = 0; j < 10; j++) {
                        // This first read only tests for null, and the text is read again a few
                        // lines below. A null result skips the slot entirely, leaving its column
                        // blank and its toggle disabled.
                        if (FileUtil.readFile(j, "Numbers4", ".txt") != null) {
                            activity.savedCount++;
                            // The second read supplies the string that is parsed; it uses the same
                            // index, prefix and extension as the null test.
                            String str = FileUtil.readFile(j, "Numbers4", ".txt");
                            LogHelper.log("str=", str, "MainV");
                            // first marks where the next field starts and k receives each comma
                            // position; together they walk the text left to right, one field per
                            // row.
                            int k, l, first = 0;
                            for (l = 0; l < 4; l++) {
                                // Worked example for "7,0,3,9,": l=0 finds k=1 and shows "7", then
                                // first becomes 2. l=1 finds k=3 and shows "0", l=2 shows "3", and
                                // l=3 shows "9" with k=7. Each field, including the last, must be
                                // followed by a comma. With "7,0,3,9" row 3 stays blank because
                                // indexOf returns -1.
                                k = str.indexOf(",", first);
                                // k>0 rejects both a missing comma (-1) and a comma at index 0.
                                // When it fails, first does not move, so every later row of this
                                // slot searches from the same place and fails too; text starting
                                // with "," fills no row. An empty field later on, as in "1,,3,",
                                // gives k equal to first, which passes and shows an empty string.
                                if (k>0){
                                    // Passes str with the same bounds first and k that the
                                    // substring below uses, under the MainV tag.
                                    FileUtil.logSubstring(str, first, k, new StringBuilder("str.substring = "), "MainV");
                                    // Column j receives the field in row l; the switch is the only
                                    // link from the slot index to a column field.
                                    switch (j) {
                                        case 0:
                                            numberColumn0[l].setText(str.substring(first, k));
                                            break;
                                        case 1:
                                            numberColumn1[l].setText(str.substring(first, k));
                                            break;
                                        case 2:
                                            numberColumn2[l].setText(str.substring(first, k));
                                            break;
                                        case 3:
                                            numberColumn3[l].setText(str.substring(first, k));
                                            break;
                                        case 4:
                                            numberColumn4[l].setText(str.substring(first, k));
                                            break;
                                        case 5:
                                            numberColumn5[l].setText(str.substring(first, k));
                                            break;
                                        case 6:
                                            numberColumn6[l].setText(str.substring(first, k));
                                            break;
                                        case 7:
                                            numberColumn7[l].setText(str.substring(first, k));
                                            break;
                                        case 8:
                                            numberColumn8[l].setText(str.substring(first, k));
                                            break;
                                        case 9:
                                            numberColumn9[l].setText(str.substring(first, k));
                                            break;
                                    }
                                    // Moves past the comma so the next search starts at the next
                                    // field. Without this step indexOf would return the same k and
                                    // every row would repeat the first field.
                                    first = k + 1;
                                }
                            }
                            // Enables the toggle of any slot whose file was non-null, even if
                            // parsing filled no row. Slots skipped at the null test keep the
                            // disabled state set at the top.
                            switch (j) {
                                case 0:
                                    toggle0.setEnabled(true);
                                    break;
                                case 1:
                                    toggle1.setEnabled(true);
                                    break;
                                case 2:
                                    toggle2.setEnabled(true);
                                    break;
                                case 3:
                                    toggle3.setEnabled(true);
                                    break;
                                case 4:
                                    toggle4.setEnabled(true);
                                    break;
                                case 5:
                                    toggle5.setEnabled(true);
                                    break;
                                case 6:
                                    toggle6.setEnabled(true);
                                    break;
                                case 7:
                                    toggle7.setEnabled(true);
                                    break;
                                case 8:
                                    toggle8.setEnabled(true);
                                    break;
                                case 9:
                                    toggle9.setEnabled(true);
                                    break;
                            }
                        }
                    }
                break;
                // memo radio button
                case R.id.list_numbers4_memo:
                    // Memo list: mode 1, memoButton shown, and memoCount instead of savedCount is
                    // reset and recounted, so savedCount keeps the value from the last saved
                    // selection.
                    activity.mode = 1;
                    memoButton.setVisibility(View.VISIBLE);
                    activity.memoCount = 0;
                    // Same ten-slot walk as the saved case, but reading the Numbers4Memo files.
                    // The fields fill rows 0 to 3 of column j.
                    for (int j = 0; j < 10; j++) {
                        if (FileUtil.readFile(j, "Numbers4Memo", ".txt") != null) {
                            activity.memoCount++;
                            String str = FileUtil.readFile(j, "Numbers4Memo", ".txt");
                            LogHelper.log("str=", str, "MainV");
                            int k, l, first = 0;
                            // Stops after four fields and ignores any text after the fourth comma;
                            // "1,2,3,4,5," shows 1 to 4.
                            for (l = 0; l < 4; l++) {
                                k = str.indexOf(",", first);
                                if (k>0){
                                    FileUtil.logSubstring(str, first, k, new StringBuilder("str.substring = "), "MainV");
                                    switch (j) {
                                        case 0:
                                            numberColumn0[l].setText(str.substring(first, k));
                                            break;
                                        case 1:
                                            numberColumn1[l].setText(str.substring(first, k));
                                            break;
                                        case 2:
                                            numberColumn2[l].setText(str.substring(first, k));
                                            break;
                                        case 3:
                                            numberColumn3[l].setText(str.substring(first, k));
                                            break;
                                        case 4:
                                            numberColumn4[l].setText(str.substring(first, k));
                                            break;
                                        case 5:
                                            numberColumn5[l].setText(str.substring(first, k));
                                            break;
                                        case 6:
                                            numberColumn6[l].setText(str.substring(first, k));
                                            break;
                                        case 7:
                                            numberColumn7[l].setText(str.substring(first, k));
                                            break;
                                        case 8:
                                            numberColumn8[l].setText(str.substring(first, k));
                                            break;
                                        case 9:
                                            numberColumn9[l].setText(str.substring(first, k));
                                            break;
                                    }
                                    // Advancing past the comma here moves the memo parse on to its
                                    // next field, as in the saved case.
                                    first = k + 1;
                                }
                            }
                            // Enables the toggle of memo slot j once its fields are placed.
                            switch (j) {
                                case 0:
                                    toggle0.setEnabled(true);
                                    break;
                                case 1:
                                    toggle1.setEnabled(true);
                                    break;
                                case 2:
                                    toggle2.setEnabled(true);
                                    break;
                                case 3:
                                    toggle3.setEnabled(true);
                                    break;
                                case 4:
                                    toggle4.setEnabled(true);
                                    break;
                                case 5:
                                    toggle5.setEnabled(true);
                                    break;
                                case 6:
                                    toggle6.setEnabled(true);
                                    break;
                                case 7:
                                    toggle7.setEnabled(true);
                                    break;
                                case 8:
                                    toggle8.setEnabled(true);
                                    break;
                                case 9:
                                    toggle9.setEnabled(true);
                                    break;
                            }
                        }
                    }
                break;
            }
        }
    }

    /**
     * Handles lotoType 4 with three rows per column, reading files under Numbers3 or Numbers3Memo.
     * The steps match showNumbers4: the group check, clearing rows and disabling toggles, then
     * filling according to checkedId. Column arrays need at least three elements here.
     */
    private final void showNumbers3(RadioGroup group, int checkedId) {
        if (this.group == group) {
            // Only rows 0 to 2 are cleared, matching the three fields read per slot below.
            for (int i = 0; i < 3; i++) {
                numberColumn0[i].setText("");
                numberColumn1[i].setText("");
                numberColumn2[i].setText("");
                numberColumn3[i].setText("");
                numberColumn4[i].setText("");
                numberColumn5[i].setText("");
                numberColumn6[i].setText("");
                numberColumn7[i].setText("");
                numberColumn8[i].setText("");
                numberColumn9[i].setText("");
                toggle0.setEnabled(false);
                toggle1.setEnabled(false);
                toggle2.setEnabled(false);
                toggle3.setEnabled(false);
                toggle4.setEnabled(false);
                toggle5.setEnabled(false);
                toggle6.setEnabled(false);
                toggle7.setEnabled(false);
                toggle8.setEnabled(false);
                toggle9.setEnabled(false);
            }
            switch (checkedId) {
                // saved-numbers radio button
                case R.id.list_numbers3_saved:
                    // Resets the saved-slot count before the loop recounts the Numbers3 files, and
                    // marks the saved list with mode 0.
                    activity.savedCount = 0;
                    activity.mode = 0;
                    memoButton.setVisibility(View.INVISIBLE);
                    // Ten-slot walk over the Numbers3 files; each non-null slot adds one to
                    // savedCount and fills column j.
                    for (int j = 0; j < 10; j++) {
                        if (FileUtil.readFile(j, "Numbers3", ".txt") != null) {
                            activity.savedCount++;
                            String str = FileUtil.readFile(j, "Numbers3", ".txt");
                            LogHelper.log("str=", str, "MainV");
                            int k, l, first = 0;
                            // Example: "4,8,1," fills rows 0, 1 and 2 with "4", "8" and "1".
                            // "4,8," fills two rows and leaves row 2 blank because the third
                            // search returns -1.
                            for (l = 0; l < 3; l++) {
                                k = str.indexOf(",", first);
                                if (k>0){
                                    FileUtil.logSubstring(str, first, k, new StringBuilder("str.substring = "), "MainV");
                                    switch (j) {
                                        case 0:
                                            numberColumn0[l].setText(str.substring(first, k));
                                            break;
                                        case 1:
                                            numberColumn1[l].setText(str.substring(first, k));
                                            break;
                                        case 2:
                                            numberColumn2[l].setText(str.substring(first, k));
                                            break;
                                        case 3:
                                            numberColumn3[l].setText(str.substring(first, k));
                                            break;
                                        case 4:
                                            numberColumn4[l].setText(str.substring(first, k));
                                            break;
                                        case 5:
                                            numberColumn5[l].setText(str.substring(first, k));
                                            break;
                                        case 6:
                                            numberColumn6[l].setText(str.substring(first, k));
                                            break;
                                        case 7:
                                            numberColumn7[l].setText(str.substring(first, k));
                                            break;
                                        case 8:
                                            numberColumn8[l].setText(str.substring(first, k));
                                            break;
                                        case 9:
                                            numberColumn9[l].setText(str.substring(first, k));
                                            break;
                                    }
                                    // Moves first past the comma for the next of the three fields.
                                    first = k + 1;
                                }
                            }
                            // Marks slot j as present in the three-row saved list by enabling its
                            // toggle.
                            switch (j) {
                                case 0:
                                    toggle0.setEnabled(true);
                                    break;
                                case 1:
                                    toggle1.setEnabled(true);
                                    break;
                                case 2:
                                    toggle2.setEnabled(true);
                                    break;
                                case 3:
                                    toggle3.setEnabled(true);
                                    break;
                                case 4:
                                    toggle4.setEnabled(true);
                                    break;
                                case 5:
                                    toggle5.setEnabled(true);
                                    break;
                                case 6:
                                    toggle6.setEnabled(true);
                                    break;
                                case 7:
                                    toggle7.setEnabled(true);
                                    break;
                                case 8:
                                    toggle8.setEnabled(true);
                                    break;
                                case 9:
                                    toggle9.setEnabled(true);
                                    break;
                            }
                        }
                    }
                    break;
                // memo radio button
                case R.id.list_numbers3_memo:
                    // Memo branch for three rows: mode 1, memoButton visible, and memoCount reset
                    // and recounted from the Numbers3Memo files.
                    activity.mode = 1;
                    memoButton.setVisibility(View.VISIBLE);
                    activity.memoCount = 0;
                    for (int j = 0; j < 10; j++) {
                        if (FileUtil.readFile(j, "Numbers3Memo", ".txt") != null) {
                            activity.memoCount++;
                            String str = FileUtil.readFile(j, "Numbers3Memo", ".txt");
                            LogHelper.log("str=", str, "MainV");
                            int k, l, first = 0;
                            // Reads at most three fields per memo slot; later commas are never
                            // examined.
                            for (l = 0; l < 3; l++) {
                                k = str.indexOf(",", first);
                                if (k>0){
                                    FileUtil.logSubstring(str, first, k, new StringBuilder("str.substring = "), "MainV");
                                    switch (j) {
                                        case 0:
                                            numberColumn0[l].setText(str.substring(first, k));
                                            break;
                                        case 1:
                                            numberColumn1[l].setText(str.substring(first, k));
                                            break;
                                        case 2:
                                            numberColumn2[l].setText(str.substring(first, k));
                                            break;
                                        case 3:
                                            numberColumn3[l].setText(str.substring(first, k));
                                            break;
                                        case 4:
                                            numberColumn4[l].setText(str.substring(first, k));
                                            break;
                                        case 5:
                                            numberColumn5[l].setText(str.substring(first, k));
                                            break;
                                        case 6:
                                            numberColumn6[l].setText(str.substring(first, k));
                                            break;
                                        case 7:
                                            numberColumn7[l].setText(str.substring(first, k));
                                            break;
                                        case 8:
                                            numberColumn8[l].setText(str.substring(first, k));
                                            break;
                                        case 9:
                                            numberColumn9[l].setText(str.substring(first, k));
                                            break;
                                    }
                                    first = k + 1;
                                }
                            }
                            // Enables the toggle of memo slot j after parsing, whether or not any
                            // field was found.
                            switch (j) {
                                case 0:
                                    toggle0.setEnabled(true);
                                    break;
                                case 1:
                                    toggle1.setEnabled(true);
                                    break;
                                case 2:
                                    toggle2.setEnabled(true);
                                    break;
                                case 3:
                                    toggle3.setEnabled(true);
                                    break;
                                case 4:
                                    toggle4.setEnabled(true);
                                    break;
                                case 5:
                                    toggle5.setEnabled(true);
                                    break;
                                case 6:
                                    toggle6.setEnabled(true);
                                    break;
                                case 7:
                                    toggle7.setEnabled(true);
                                    break;
                                case 8:
                                    toggle8.setEnabled(true);
                                    break;
                                case 9:
                                    toggle9.setEnabled(true);
                                    break;
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Called by the RadioGroup. lotoType, fixed at construction, picks the layout, and checkedId
     * then picks the saved or memo list inside it. The inline branches for types 0, 1 and 2 also
     * recolour the rows that follow a reference row. The default branch, like types 3 and 4,
     * leaves backgrounds alone. Each call can make up to twenty file reads.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each case repeats the group check so that an event from any other group changes nothing.
        switch (lotoType) {
            case 0:
                // From here to the end of case 0, every view change happens only when the event
                // came from this listener's own group.
                if (this.group == radioGroup) {
                    // Type 0 uses nine rows: rows 0 to 8 of each column are blanked and every
                    // toggle is disabled before either list loads, so column arrays need at least
                    // nine elements.
                    for (int i = 0; i < 9; i++) {
                        numberColumn0[i].setText("");
                        numberColumn1[i].setText("");
                        numberColumn2[i].setText("");
                        numberColumn3[i].setText("");
                        numberColumn4[i].setText("");
                        numberColumn5[i].setText("");
                        numberColumn6[i].setText("");
                        numberColumn7[i].setText("");
                        numberColumn8[i].setText("");
                        numberColumn9[i].setText("");
                        toggle0.setEnabled(false);
                        toggle1.setEnabled(false);
                        toggle2.setEnabled(false);
                        toggle3.setEnabled(false);
                        toggle4.setEnabled(false);
                        toggle5.setEnabled(false);
                        toggle6.setEnabled(false);
                        toggle7.setEnabled(false);
                        toggle8.setEnabled(false);
                        toggle9.setEnabled(false);
                    }
                    // checkedId is matched against the type 0 radio IDs only. Any other ID leaves
                    // the cleared grid with mode, counters and backgrounds unchanged.
                    switch (checkedId) {
                        // saved-numbers radio button
                        case R.id.list_loto7_saved:
                            // Saved list for type 0: the counter is reset, mode is set to 0 and
                            // memoButton is hidden. Rows 7 and 8 are then recoloured before any
                            // file is read.
                            activity.savedCount = 0;
                            activity.mode = 0;
                            memoButton.setVisibility(View.INVISIBLE);
                            // the bonus cells take the alternating colours of column 6
                            int color41 = ((ColorDrawable) numberColumn0[6].getBackground()).getColor();
                            int color42 = ((ColorDrawable) numberColumn1[6].getBackground()).getColor();
                            // Two passes cover rows 7 and 8 (j = i + 7). Even-numbered columns get
                            // color41 and odd-numbered ones get color42; for example, column 4
                            // gets color41 and column 7 gets color42, which repeats row 6's
                            // pattern. This also undoes the grey that the memo branch gives these
                            // rows.
                            for (int i = 0; i < 2; i++) {
                                int j = i + 7;
                                numberColumn0[j].setBackgroundColor(color41);
                                numberColumn1[j].setBackgroundColor(color42);
                                numberColumn2[j].setBackgroundColor(color41);
                                numberColumn3[j].setBackgroundColor(color42);
                                numberColumn4[j].setBackgroundColor(color41);
                                numberColumn5[j].setBackgroundColor(color42);
                                numberColumn6[j].setBackgroundColor(color41);
                                numberColumn7[j].setBackgroundColor(color42);
                                numberColumn8[j].setBackgroundColor(color41);
                                numberColumn9[j].setBackgroundColor(color42);
                            }
                            // Reads LOTO7 slots 0 to 9. Each slot that reads non-null counts
                            // toward savedCount and fills up to nine rows of its column.
                            for (int j = 0; j < 10; j++) {
                                if (FileUtil.readFile(j, "LOTO7", ".txt") != null) {
                                    activity.savedCount++;
                                    String str = FileUtil.readFile(j, "LOTO7", ".txt");
                                    LogHelper.log("str=", str, "MainV");
                                    int k, l, first = 0;
                                    // Nine fields per slot: "1,2,3,4,5,6,7,8,9," fills rows 0 to
                                    // 8, and the last two values land in the recoloured rows 7 and
                                    // 8.
                                    for (l = 0; l < 9; l++) {
                                        k = str.indexOf(",", first);
                                        // Same k>0 guard as elsewhere: a file with fewer than nine
                                        // comma-terminated fields leaves the remaining rows blank.
                                        if (k>0){
                                            FileUtil.logSubstring(str, first, k, new StringBuilder("str.substring = "), "MainV");
                                            switch (j) {
                                                case 0:
                                                    numberColumn0[l].setText(str.substring(first, k));
                                                    break;
                                                case 1:
                                                    numberColumn1[l].setText(str.substring(first, k));
                                                    break;
                                                case 2:
                                                    numberColumn2[l].setText(str.substring(first, k));
                                                    break;
                                                case 3:
                                                    numberColumn3[l].setText(str.substring(first, k));
                                                    break;
                                                case 4:
                                                    numberColumn4[l].setText(str.substring(first, k));
                                                    break;
                                                case 5:
                                                    numberColumn5[l].setText(str.substring(first, k));
                                                    break;
                                                case 6:
                                                    numberColumn6[l].setText(str.substring(first, k));
                                                    break;
                                                case 7:
                                                    numberColumn7[l].setText(str.substring(first, k));
                                                    break;
                                                case 8:
                                                    numberColumn8[l].setText(str.substring(first, k));
                                                    break;
                                                case 9:
                                                    numberColumn9[l].setText(str.substring(first, k));
                                                    break;
                                            }
                                            // Skips the comma so that the following row reads the
                                            // next field.
                                            first = k + 1;
                                        }
                                    }
                                    // Enables the toggle of LOTO7 slot j, marking it as present.
                                    switch (j) {
                                        case 0:
                                            toggle0.setEnabled(true);
                                            break;
                                        case 1:
                                            toggle1.setEnabled(true);
                                            break;
                                        case 2:
                                            toggle2.setEnabled(true);
                                            break;
                                        case 3:
                                            toggle3.setEnabled(true);
                                            break;
                                        case 4:
                                            toggle4.setEnabled(true);
                                            break;
                                        case 5:
                                            toggle5.setEnabled(true);
                                            break;
                                        case 6:
                                            toggle6.setEnabled(true);
                                            break;
                                        case 7:
                                            toggle7.setEnabled(true);
                                            break;
                                        case 8:
                                            toggle8.setEnabled(true);
                                            break;
                                        case 9:
                                            toggle9.setEnabled(true);
                                            break;
                                    }
                                }
                            }
                            break;
                        // memo radio button
                        case R.id.list_loto7_memo:
                            // Memo list for type 0: mode 1, memoButton visible and memoCount
                            // reset. Rows 7 and 8 of every column are painted the fixed grey
                            // Color.rgb(50, 50, 50) instead of copying row 6.
                            activity.mode = 1;
                            memoButton.setVisibility(View.VISIBLE);
                            activity.memoCount = 0;
                            // j2 takes 7 and 8; all ten columns get the same grey, unlike the
                            // alternating colours of the saved branch.
                            for (int i = 0; i < 2; i++) {
                                int j2 = i + 7;
                                numberColumn0[j2].setBackgroundColor(Color.rgb(50, 50, 50));
                                numberColumn1[j2].setBackgroundColor(Color.rgb(50, 50, 50));
                                numberColumn2[j2].setBackgroundColor(Color.rgb(50, 50, 50));
                                numberColumn3[j2].setBackgroundColor(Color.rgb(50, 50, 50));
                                numberColumn4[j2].setBackgroundColor(Color.rgb(50, 50, 50));
                                numberColumn5[j2].setBackgroundColor(Color.rgb(50, 50, 50));
                                numberColumn6[j2].setBackgroundColor(Color.rgb(50, 50, 50));
                                numberColumn7[j2].setBackgroundColor(Color.rgb(50, 50, 50));
                                numberColumn8[j2].setBackgroundColor(Color.rgb(50, 50, 50));
                                numberColumn9[j2].setBackgroundColor(Color.rgb(50, 50, 50));
                            }
                            // The loop variables change roles here: i is the slot, j the comma
                            // position and k the row. Anyone editing both branches together must
                            // keep them apart.
                            for (int i = 0; i < 10; i++) {
                                if (FileUtil.readFile(i, "LOTO7Memo", ".txt") != null) {
                                    activity.memoCount++;
                                    String str = FileUtil.readFile(i, "LOTO7Memo", ".txt");
                                    LogHelper.log("str=", str, "MainV");
                                    // first restarts at 0 for each slot, so parsing one file never
                                    // carries a position over from another.
                                    int j, k, first = 0;
                                    // Up to nine memo fields per slot fill rows 0 to 8, including
                                    // the grey rows 7 and 8.
                                    for (k = 0; k < 9; k++) {
                                        j = str.indexOf(",", first);
                                        if (j>0){
                                            FileUtil.logSubstring(str, first, j, new StringBuilder("str.substring = "), "MainV");
                                            switch (i) {
                                                case 0:
                                                    numberColumn0[k].setText(str.substring(first, j));
                                                    break;
                                                case 1:
                                                    numberColumn1[k].setText(str.substring(first, j));
                                                    break;
                                                case 2:
                                                    numberColumn2[k].setText(str.substring(first, j));
                                                    break;
                                                case 3:
                                                    numberColumn3[k].setText(str.substring(first, j));
                                                    break;
                                                case 4:
                                                    numberColumn4[k].setText(str.substring(first, j));
                                                    break;
                                                case 5:
                                                    numberColumn5[k].setText(str.substring(first, j));
                                                    break;
                                                case 6:
                                                    numberColumn6[k].setText(str.substring(first, j));
                                                    break;
                                                case 7:
                                                    numberColumn7[k].setText(str.substring(first, j));
                                                    break;
                                                case 8:
                                                    numberColumn8[k].setText(str.substring(first, j));
                                                    break;
                                                case 9:
                                                    numberColumn9[k].setText(str.substring(first, j));
                                                    break;
                                            }
                                            // The next search starts one character past the comma
                                            // just found.
                                            first = j + 1;
                                        }
                                    }
                                    // Enables toggle i for each LOTO7Memo slot that read back
                                    // non-null.
                                    switch (i) {
                                        case 0:
                                            toggle0.setEnabled(true);
                                            break;
                                        case 1:
                                            toggle1.setEnabled(true);
                                            break;
                                        case 2:
                                            toggle2.setEnabled(true);
                                            break;
                                        case 3:
                                            toggle3.setEnabled(true);
                                            break;
                                        case 4:
                                            toggle4.setEnabled(true);
                                            break;
                                        case 5:
                                            toggle5.setEnabled(true);
                                            break;
                                        case 6:
                                            toggle6.setEnabled(true);
                                            break;
                                        case 7:
                                            toggle7.setEnabled(true);
                                            break;
                                        case 8:
                                            toggle8.setEnabled(true);
                                            break;
                                        case 9:
                                            toggle9.setEnabled(true);
                                            break;
                                    }
                                }
                            }
                            break;
                    }
                }
                break;
            case 1:
                // Case 1 applies the same group check before touching any view.
                if (this.group == radioGroup) {
                    // Type 1 uses seven rows, so rows 0 to 6 are blanked and each column array
                    // needs at least seven elements.
                    for (int i = 0; i < 7; i++) {
                        numberColumn0[i].setText("");
                        numberColumn1[i].setText("");
                        numberColumn2[i].setText("");
                        numberColumn3[i].setText("");
                        numberColumn4[i].setText("");
                        numberColumn5[i].setText("");
                        numberColumn6[i].setText("");
                        numberColumn7[i].setText("");
                        numberColumn8[i].setText("");
                        numberColumn9[i].setText("");
                        toggle0.setEnabled(false);
                        toggle1.setEnabled(false);
                        toggle2.setEnabled(false);
                        toggle3.setEnabled(false);
                        toggle4.setEnabled(false);
                        toggle5.setEnabled(false);
                        toggle6.setEnabled(false);
                        toggle7.setEnabled(false);
                        toggle8.setEnabled(false);
                        toggle9.setEnabled(false);
                    }
                    switch (checkedId) {
                        // saved-numbers radio button
                        case R.id.list_loto6_saved:
                            // Saved list for type 1, read from the LOTO6 files: savedCount reset,
                            // mode 0, memoButton hidden.
                            activity.savedCount = 0;
                            activity.mode = 0;
                            memoButton.setVisibility(View.INVISIBLE);
                            // the bonus cell takes the alternating colours of column 5
                            int color61 = ((ColorDrawable) numberColumn0[5].getBackground()).getColor();
                            int color62 = ((ColorDrawable) numberColumn1[5].getBackground()).getColor();
                            // j2 is fixed at 6, the single row this type recolours and the row the
                            // memo branch greys.
                            int j2 = 6;
                            numberColumn0[j2].setBackgroundColor(color61);
                            numberColumn1[j2].setBackgroundColor(color62);
                            numberColumn2[j2].setBackgroundColor(color61);
                            numberColumn3[j2].setBackgroundColor(color62);
                            numberColumn4[j2].setBackgroundColor(color61);
                            numberColumn5[j2].setBackgroundColor(color62);
                            numberColumn6[j2].setBackgroundColor(color61);
                            numberColumn7[j2].setBackgroundColor(color62);
                            numberColumn8[j2].setBackgroundColor(color61);
                            numberColumn9[j2].setBackgroundColor(color62);
                            // Slot loop for LOTO6 with i as the slot, j as the comma position and
                            // k as the row, the same naming as the type 0 memo branch.
                            for (int i = 0; i < 10; i++) {
                                if (FileUtil.readFile(i, "LOTO6", ".txt") != null) {
                                    activity.savedCount++;
                                    String str = FileUtil.readFile(i, "LOTO6", ".txt");
                                    LogHelper.log("str=", str, "MainV");
                                    int j, k, first = 0;
                                    // Seven fields per slot: "5,12,19,23,31,40,8," fills rows 0 to
                                    // 6, and the seventh value lands in the recoloured row 6.
                                    for (k = 0; k < 7; k++) {
                                        j = str.indexOf(",", first);
                                        // A missing comma, or a comma at the very start of the
                                        // text, stops every remaining row of this slot from
                                        // filling.
                                        if (j>0){
                                            FileUtil.logSubstring(str, first, j, new StringBuilder("str.substring = "), "MainV");
                                            switch (i) {
                                                case 0:
                                                    numberColumn0[k].setText(str.substring(first, j));
                                                    break;
                                                case 1:
                                                    numberColumn1[k].setText(str.substring(first, j));
                                                    break;
                                                case 2:
                                                    numberColumn2[k].setText(str.substring(first, j));
                                                    break;
                                                case 3:
                                                    numberColumn3[k].setText(str.substring(first, j));
                                                    break;
                                                case 4:
                                                    numberColumn4[k].setText(str.substring(first, j));
                                                    break;
                                                case 5:
                                                    numberColumn5[k].setText(str.substring(first, j));
                                                    break;
                                                case 6:
                                                    numberColumn6[k].setText(str.substring(first, j));
                                                    break;
                                                case 7:
                                                    numberColumn7[k].setText(str.substring(first, j));
                                                    break;
                                                case 8:
                                                    numberColumn8[k].setText(str.substring(first, j));
                                                    break;
                                                case 9:
                                                    numberColumn9[k].setText(str.substring(first, j));
                                                    break;
                                            }
                                            // Moves past the comma so the next row reads the
                                            // following field.
                                            first = j + 1;
                                        }
                                    }
                                    // Enables toggle i for a present LOTO6 slot.
                                    switch (i) {
                                        case 0:
                                            toggle0.setEnabled(true);
                                            break;
                                        case 1:
                                            toggle1.setEnabled(true);
                                            break;
                                        case 2:
                                            toggle2.setEnabled(true);
                                            break;
                                        case 3:
                                            toggle3.setEnabled(true);
                                            break;
                                        case 4:
                                            toggle4.setEnabled(true);
                                            break;
                                        case 5:
                                            toggle5.setEnabled(true);
                                            break;
                                        case 6:
                                            toggle6.setEnabled(true);
                                            break;
                                        case 7:
                                            toggle7.setEnabled(true);
                                            break;
                                        case 8:
                                            toggle8.setEnabled(true);
                                            break;
                                        case 9:
                                            toggle9.setEnabled(true);
                                            break;
                                    }
                                }
                            }
                            break;
                        // memo radio button
                        case R.id.list_loto6_memo:
                            // Memo list for type 1: mode 1 and memoButton shown. Row 6 of every
                            // column then gets the fixed grey, and memoCount is recounted from the
                            // LOTO6Memo files.
                            activity.mode = 1;
                            memoButton.setVisibility(View.VISIBLE);
                            activity.memoCount = 0;
                            numberColumn0[6].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn1[6].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn2[6].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn3[6].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn4[6].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn5[6].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn6[6].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn7[6].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn8[6].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn9[6].setBackgroundColor(Color.rgb(50, 50, 50));
                            // Ten-slot walk over LOTO6Memo; a null read leaves slot i blank with
                            // its toggle disabled.
                            for (int i = 0; i < 10; i++) {
                                if (FileUtil.readFile(i, "LOTO6Memo", ".txt") != null) {
                                    activity.memoCount++;
                                    String str = FileUtil.readFile(i, "LOTO6Memo", ".txt");
                                    LogHelper.log("str=", str, "MainV");
                                    int j, k, first = 0;
                                    // At most seven memo fields per slot, filling rows 0 to 6.
                                    for (k = 0; k < 7; k++) {
                                        j = str.indexOf(",", first);
                                        if (j>0){
                                            FileUtil.logSubstring(str, first, j, new StringBuilder("str.substring = "), "MainV");
                                            switch (i) {
                                                case 0:
                                                    numberColumn0[k].setText(str.substring(first, j));
                                                    break;
                                                case 1:
                                                    numberColumn1[k].setText(str.substring(first, j));
                                                    break;
                                                case 2:
                                                    numberColumn2[k].setText(str.substring(first, j));
                                                    break;
                                                case 3:
                                                    numberColumn3[k].setText(str.substring(first, j));
                                                    break;
                                                case 4:
                                                    numberColumn4[k].setText(str.substring(first, j));
                                                    break;
                                                case 5:
                                                    numberColumn5[k].setText(str.substring(first, j));
                                                    break;
                                                case 6:
                                                    numberColumn6[k].setText(str.substring(first, j));
                                                    break;
                                                case 7:
                                                    numberColumn7[k].setText(str.substring(first, j));
                                                    break;
                                                case 8:
                                                    numberColumn8[k].setText(str.substring(first, j));
                                                    break;
                                                case 9:
                                                    numberColumn9[k].setText(str.substring(first, j));
                                                    break;
                                            }
                                            // Moves first past the comma for the next memo field.
                                            first = j + 1;
                                        }
                                    }
                                    // Enables toggle i for each LOTO6Memo slot found.
                                    switch (i) {
                                        case 0:
                                            toggle0.setEnabled(true);
                                            break;
                                        case 1:
                                            toggle1.setEnabled(true);
                                            break;
                                        case 2:
                                            toggle2.setEnabled(true);
                                            break;
                                        case 3:
                                            toggle3.setEnabled(true);
                                            break;
                                        case 4:
                                            toggle4.setEnabled(true);
                                            break;
                                        case 5:
                                            toggle5.setEnabled(true);
                                            break;
                                        case 6:
                                            toggle6.setEnabled(true);
                                            break;
                                        case 7:
                                            toggle7.setEnabled(true);
                                            break;
                                        case 8:
                                            toggle8.setEnabled(true);
                                            break;
                                        case 9:
                                            toggle9.setEnabled(true);
                                            break;
                                    }
                                }
                            }
                            break;
                    }
                }
                break;
            case 2:
                // Case 2 applies the group check before changing anything.
                if (this.group == radioGroup) {
                    // Type 2 uses six rows, so rows 0 to 5 are blanked and column arrays need at
                    // least six elements.
                    for (int i = 0; i < 6; i++) {
                        numberColumn0[i].setText("");
                        numberColumn1[i].setText("");
                        numberColumn2[i].setText("");
                        numberColumn3[i].setText("");
                        numberColumn4[i].setText("");
                        numberColumn5[i].setText("");
                        numberColumn6[i].setText("");
                        numberColumn7[i].setText("");
                        numberColumn8[i].setText("");
                        numberColumn9[i].setText("");
                        toggle0.setEnabled(false);
                        toggle1.setEnabled(false);
                        toggle2.setEnabled(false);
                        toggle3.setEnabled(false);
                        toggle4.setEnabled(false);
                        toggle5.setEnabled(false);
                        toggle6.setEnabled(false);
                        toggle7.setEnabled(false);
                        toggle8.setEnabled(false);
                        toggle9.setEnabled(false);
                    }
                    switch (checkedId) {
                        // saved-numbers radio button
                        case R.id.list_miniloto_saved:
                            // Saved list for type 2, read from the MiniLoto files: savedCount
                            // reset, mode 0, memoButton hidden.
                            activity.savedCount = 0;
                            activity.mode = 0;
                            memoButton.setVisibility(View.INVISIBLE);
                            // the bonus cell takes the alternating colours of column 4
                            int color51 = ((ColorDrawable) numberColumn0[4].getBackground()).getColor();
                            int color52 = ((ColorDrawable) numberColumn1[4].getBackground()).getColor();
                            int j2 = 5;
                            numberColumn0[j2].setBackgroundColor(color51);
                            numberColumn1[j2].setBackgroundColor(color52);
                            numberColumn2[j2].setBackgroundColor(color51);
                            numberColumn3[j2].setBackgroundColor(color52);
                            numberColumn4[j2].setBackgroundColor(color51);
                            numberColumn5[j2].setBackgroundColor(color52);
                            numberColumn6[j2].setBackgroundColor(color51);
                            numberColumn7[j2].setBackgroundColor(color52);
                            numberColumn8[j2].setBackgroundColor(color51);
                            numberColumn9[j2].setBackgroundColor(color52);
                            // Slot walk over MiniLoto; each slot that reads non-null adds one to
                            // savedCount.
                            for (int i = 0; i < 10; i++) {
                                if (FileUtil.readFile(i, "MiniLoto", ".txt") != null) {
                                    activity.savedCount++;
                                    String str = FileUtil.readFile(i, "MiniLoto", ".txt");
                                    LogHelper.log("str=", str, "MainV");
                                    int j, k, first = 0;
                                    // Six fields per slot: "2,9,14,20,27,11," fills rows 0 to 5,
                                    // and the sixth value lands in the recoloured row 5.
                                    for (k = 0; k < 6; k++) {
                                        j = str.indexOf(",", first);
                                        // The same comma guard applies: text without a comma after
                                        // a field leaves that row and the rows below it blank.
                                        if (j>0){
                                            FileUtil.logSubstring(str, first, j, new StringBuilder("str.substring = "), "MainV");
                                            switch (i) {
                                                case 0:
                                                    numberColumn0[k].setText(str.substring(first, j));
                                                    break;
                                                case 1:
                                                    numberColumn1[k].setText(str.substring(first, j));
                                                    break;
                                                case 2:
                                                    numberColumn2[k].setText(str.substring(first, j));
                                                    break;
                                                case 3:
                                                    numberColumn3[k].setText(str.substring(first, j));
                                                    break;
                                                case 4:
                                                    numberColumn4[k].setText(str.substring(first, j));
                                                    break;
                                                case 5:
                                                    numberColumn5[k].setText(str.substring(first, j));
                                                    break;
                                                case 6:
                                                    numberColumn6[k].setText(str.substring(first, j));
                                                    break;
                                                case 7:
                                                    numberColumn7[k].setText(str.substring(first, j));
                                                    break;
                                                case 8:
                                                    numberColumn8[k].setText(str.substring(first, j));
                                                    break;
                                                case 9:
                                                    numberColumn9[k].setText(str.substring(first, j));
                                                    break;
                                            }
                                            // Skips the comma so the next row reads the next
                                            // field.
                                            first = j + 1;
                                        }
                                    }
                                    // Enables toggle i for a present MiniLoto slot.
                                    switch (i) {
                                        case 0:
                                            toggle0.setEnabled(true);
                                            break;
                                        case 1:
                                            toggle1.setEnabled(true);
                                            break;
                                        case 2:
                                            toggle2.setEnabled(true);
                                            break;
                                        case 3:
                                            toggle3.setEnabled(true);
                                            break;
                                        case 4:
                                            toggle4.setEnabled(true);
                                            break;
                                        case 5:
                                            toggle5.setEnabled(true);
                                            break;
                                        case 6:
                                            toggle6.setEnabled(true);
                                            break;
                                        case 7:
                                            toggle7.setEnabled(true);
                                            break;
                                        case 8:
                                            toggle8.setEnabled(true);
                                            break;
                                        case 9:
                                            toggle9.setEnabled(true);
                                            break;
                                    }
                                }
                            }
                            break;
                        // memo radio button
                        case R.id.list_miniloto_memo:
                            // Memo list for type 2: mode 1 and memoButton visible. Row 5 of every
                            // column is painted grey and memoCount is recounted from the
                            // MiniLotoMemo files.
                            activity.mode = 1;
                            memoButton.setVisibility(View.VISIBLE);
                            activity.memoCount = 0;
                            numberColumn0[5].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn1[5].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn2[5].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn3[5].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn4[5].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn5[5].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn6[5].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn7[5].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn8[5].setBackgroundColor(Color.rgb(50, 50, 50));
                            numberColumn9[5].setBackgroundColor(Color.rgb(50, 50, 50));
                            // Ten-slot walk over MiniLotoMemo, counting into memoCount.
                            for (int i = 0; i < 10; i++) {
                                if (FileUtil.readFile(i, "MiniLotoMemo", ".txt") != null) {
                                    activity.memoCount++;
                                    String str = FileUtil.readFile(i, "MiniLotoMemo", ".txt");
                                    LogHelper.log("str=", str, "MainV");
                                    int j, k, first = 0;
                                    // Up to six memo fields per slot, rows 0 to 5.
                                    for (k = 0; k < 6; k++) {
                                        j = str.indexOf(",", first);
                                        if (j>0){
                                            FileUtil.logSubstring(str, first, j, new StringBuilder("str.substring = "), "MainV");
                                            switch (i) {
                                                case 0:
                                                    numberColumn0[k].setText(str.substring(first, j));
                                                    break;
                                                case 1:
                                                    numberColumn1[k].setText(str.substring(first, j));
                                                    break;
                                                case 2:
                                                    numberColumn2[k].setText(str.substring(first, j));
                                                    break;
                                                case 3:
                                                    numberColumn3[k].setText(str.substring(first, j));
                                                    break;
                                                case 4:
                                                    numberColumn4[k].setText(str.substring(first, j));
                                                    break;
                                                case 5:
                                                    numberColumn5[k].setText(str.substring(first, j));
                                                    break;
                                                case 6:
                                                    numberColumn6[k].setText(str.substring(first, j));
                                                    break;
                                                case 7:
                                                    numberColumn7[k].setText(str.substring(first, j));
                                                    break;
                                                case 8:
                                                    numberColumn8[k].setText(str.substring(first, j));
                                                    break;
                                                case 9:
                                                    numberColumn9[k].setText(str.substring(first, j));
                                                    break;
                                            }
                                            // Moves past the comma for the next of up to six memo
                                            // fields.
                                            first = j + 1;
                                        }
                                    }
                                    // Enables toggle i for each MiniLotoMemo slot that read back
                                    // non-null.
                                    switch (i) {
                                        case 0:
                                            toggle0.setEnabled(true);
                                            break;
                                        case 1:
                                            toggle1.setEnabled(true);
                                            break;
                                        case 2:
                                            toggle2.setEnabled(true);
                                            break;
                                        case 3:
                                            toggle3.setEnabled(true);
                                            break;
                                        case 4:
                                            toggle4.setEnabled(true);
                                            break;
                                        case 5:
                                            toggle5.setEnabled(true);
                                            break;
                                        case 6:
                                            toggle6.setEnabled(true);
                                            break;
                                        case 7:
                                            toggle7.setEnabled(true);
                                            break;
                                        case 8:
                                            toggle8.setEnabled(true);
                                            break;
                                        case 9:
                                            toggle9.setEnabled(true);
                                            break;
                                    }
                                }
                            }
                            break;
                    }
                }
                break;
            // Types 3 and 4 delegate and pass on the callback's group so the helpers can make the
            // same reference check.
            case 3:
                showNumbers4(radioGroup, checkedId);
                break;
            case 4:
                showNumbers3(radioGroup, checkedId);
                break;
            // Any lotoType other than 0 to 4 lands here and uses the Bingo5 files with eight rows
            // and no background changes.
            default:
                if (this.group == radioGroup) {
                    // Eight rows are blanked, so column arrays need at least eight elements for
                    // this branch.
                    for (int i = 0; i < 8; i++) {
                        numberColumn0[i].setText("");
                        numberColumn1[i].setText("");
                        numberColumn2[i].setText("");
                        numberColumn3[i].setText("");
                        numberColumn4[i].setText("");
                        numberColumn5[i].setText("");
                        numberColumn6[i].setText("");
                        numberColumn7[i].setText("");
                        numberColumn8[i].setText("");
                        numberColumn9[i].setText("");
                        toggle0.setEnabled(false);
                        toggle1.setEnabled(false);
                        toggle2.setEnabled(false);
                        toggle3.setEnabled(false);
                        toggle4.setEnabled(false);
                        toggle5.setEnabled(false);
                        toggle6.setEnabled(false);
                        toggle7.setEnabled(false);
                        toggle8.setEnabled(false);
                        toggle9.setEnabled(false);
                    }
                    switch (checkedId) {
                        // saved-numbers radio button
                        case R.id.list_bingo5_saved:
                            // Saved list for the default branch. Unlike the inline Loto branches,
                            // nothing is recoloured, so backgrounds stay as the layout set them.
                            activity.savedCount = 0;
                            activity.mode = 0;
                            memoButton.setVisibility(View.INVISIBLE);
                            // Slot walk over the Bingo5 files; each slot that reads non-null adds
                            // one to savedCount.
                            for (int i = 0; i < 10; i++) {
                                if (FileUtil.readFile(i, "Bingo5", ".txt") != null) {
                                    activity.savedCount++;
                                    String str = FileUtil.readFile(i, "Bingo5", ".txt");
                                    LogHelper.log("str=", str, "MainV");
                                    int j, k, first = 0;
                                    // Eight fields per slot: a file with only five
                                    // comma-terminated values fills rows 0 to 4 and leaves rows 5
                                    // to 7 blank.
                                    for (k = 0; k < 8; k++) {
                                        j = str.indexOf(",", first);
                                        // Same guard: once a search fails, first stays put and no
                                        // later row of this slot is filled.
                                        if (j>0){
                                            FileUtil.logSubstring(str, first, j, new StringBuilder("str.substring = "), "MainV");
                                            switch (i) {
                                                case 0:
                                                    numberColumn0[k].setText(str.substring(first, j));
                                                    break;
                                                case 1:
                                                    numberColumn1[k].setText(str.substring(first, j));
                                                    break;
                                                case 2:
                                                    numberColumn2[k].setText(str.substring(first, j));
                                                    break;
                                                case 3:
                                                    numberColumn3[k].setText(str.substring(first, j));
                                                    break;
                                                case 4:
                                                    numberColumn4[k].setText(str.substring(first, j));
                                                    break;
                                                case 5:
                                                    numberColumn5[k].setText(str.substring(first, j));
                                                    break;
                                                case 6:
                                                    numberColumn6[k].setText(str.substring(first, j));
                                                    break;
                                                case 7:
                                                    numberColumn7[k].setText(str.substring(first, j));
                                                    break;
                                                case 8:
                                                    numberColumn8[k].setText(str.substring(first, j));
                                                    break;
                                                case 9:
                                                    numberColumn9[k].setText(str.substring(first, j));
                                                    break;
                                            }
                                            first = j + 1;
                                        }
                                    }
                                    // Enables toggle i for a present Bingo5 slot.
                                    switch (i) {
                                        case 0:
                                            toggle0.setEnabled(true);
                                            break;
                                        case 1:
                                            toggle1.setEnabled(true);
                                            break;
                                        case 2:
                                            toggle2.setEnabled(true);
                                            break;
                                        case 3:
                                            toggle3.setEnabled(true);
                                            break;
                                        case 4:
                                            toggle4.setEnabled(true);
                                            break;
                                        case 5:
                                            toggle5.setEnabled(true);
                                            break;
                                        case 6:
                                            toggle6.setEnabled(true);
                                            break;
                                        case 7:
                                            toggle7.setEnabled(true);
                                            break;
                                        case 8:
                                            toggle8.setEnabled(true);
                                            break;
                                        case 9:
                                            toggle9.setEnabled(true);
                                            break;
                                    }
                                }
                            }
                            break;
                        // memo radio button
                        case R.id.list_bingo5_memo:
                            // Memo list for the default branch, using the Bingo5Memo prefix: mode
                            // 1, memoButton visible, and memoCount reset and recounted.
                            activity.mode = 1;
                            memoButton.setVisibility(View.VISIBLE);
                            activity.memoCount = 0;
                            for (int i = 0; i < 10; i++) {
                                if (FileUtil.readFile(i, "Bingo5Memo", ".txt") != null) {
                                    activity.memoCount++;
                                    String str = FileUtil.readFile(i, "Bingo5Memo", ".txt");
                                    LogHelper.log("str=", str, "MainV");
                                    int j, k, first = 0;
                                    // Up to eight memo fields per slot, rows 0 to 7.
                                    for (k = 0; k < 8; k++) {
                                        j = str.indexOf(",", first);
                                        if (j>0){
                                            FileUtil.logSubstring(str, first, j, new StringBuilder("str.substring = "), "MainV");
                                            switch (i) {
                                                case 0:
                                                    numberColumn0[k].setText(str.substring(first, j));
                                                    break;
                                                case 1:
                                                    numberColumn1[k].setText(str.substring(first, j));
                                                    break;
                                                case 2:
                                                    numberColumn2[k].setText(str.substring(first, j));
                                                    break;
                                                case 3:
                                                    numberColumn3[k].setText(str.substring(first, j));
                                                    break;
                                                case 4:
                                                    numberColumn4[k].setText(str.substring(first, j));
                                                    break;
                                                case 5:
                                                    numberColumn5[k].setText(str.substring(first, j));
                                                    break;
                                                case 6:
                                                    numberColumn6[k].setText(str.substring(first, j));
                                                    break;
                                                case 7:
                                                    numberColumn7[k].setText(str.substring(first, j));
                                                    break;
                                                case 8:
                                                    numberColumn8[k].setText(str.substring(first, j));
                                                    break;
                                                case 9:
                                                    numberColumn9[k].setText(str.substring(first, j));
                                                    break;
                                            }
                                            // Moves past the comma for the next of up to eight
                                            // memo fields.
                                            first = j + 1;
                                        }
                                    }
                                    // Last step for each slot, enabling toggle i. After the loop,
                                    // only the toggles of slots whose memo file read non-null are
                                    // enabled.
                                    switch (i) {
                                        case 0:
                                            toggle0.setEnabled(true);
                                            break;
                                        case 1:
                                            toggle1.setEnabled(true);
                                            break;
                                        case 2:
                                            toggle2.setEnabled(true);
                                            break;
                                        case 3:
                                            toggle3.setEnabled(true);
                                            break;
                                        case 4:
                                            toggle4.setEnabled(true);
                                            break;
                                        case 5:
                                            toggle5.setEnabled(true);
                                            break;
                                        case 6:
                                            toggle6.setEnabled(true);
                                            break;
                                        case 7:
                                            toggle7.setEnabled(true);
                                            break;
                                        case 8:
                                            toggle8.setEnabled(true);
                                            break;
                                        case 9:
                                            toggle9.setEnabled(true);
                                            break;
                                    }
                                }
                            }
                            break;
                    }
                }
                break;
        }
    }
}
