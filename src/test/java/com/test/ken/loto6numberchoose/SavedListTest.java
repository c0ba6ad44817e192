/*
 * Drives the saved-list screen of all six games: files are written with saveToFile, each list is
 * opened through its game page's own listener, and the list grid, stored files and activity
 * counters are checked. Every table is indexed by the game number g, from 0 for LOTO7 to 5 for
 * Bingo5. The helpers show, column, shown and toggle look up list-screen views, so openList must
 * run before them.
 */
package com.test.ken.loto6numberchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.lotto.ui.BallSelectListener;
import app.lotto.ui.ModeDispatchListener;

/** The saved lists and memo boards of the six games, used as a new user would. */
@RunWith(RobolectricTestRunner.class)
public class SavedListTest {

    /**
     * File prefix of each game: a pick is stored as prefix, slot number, ".txt", and a memo puts
     * "Memo" before the slot number.
     */
    private static final String[] PREFIXES = {"LOTO7", "LOTO6", "MiniLoto", "Numbers4", "Numbers3", "Bingo5"};
    /** The BallSelectListener variant of each game page's saved-list button (Numbers3's page uses ModeDispatchListener). */
    private static final int[] LIST_BUTTONS = {5, 7, 9, 1, -1, 3};
    /** Numbers in a saved pick (with bonus) and in a memo. */
    private static final int[] PICK_FIELDS = {9, 7, 6, 4, 3, 8};
    /**
     * A memo's length is also how many board buttons must be picked before the board's decide
     * button turns on.
     */
    private static final int[] MEMO_FIELDS = {7, 6, 5, 4, 3, 8};
    /** Buttons of each memo board in use. */
    private static final int[] BOARD_BUTTONS = {37, 43, 31, 40, 30, 40};
    /**
     * Main menu button of each game, in the same game order.
     */
    private static final int[] MENU_BUTTONS = {R.id.menu_loto7, R.id.menu_loto6, R.id.menu_miniloto,
            R.id.menu_numbers4, R.id.menu_numbers3, R.id.menu_bingo5};

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its layout exists before
        // any click.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Record k of game g in the app's file format, valid numbers of the game each ending with a comma. */
    private static String record(int g, int k, int fields) {
        final StringBuilder sb = new StringBuilder();
        for (int j = 0; j < fields; j++) {
            // Bingo5 gives 5j+k+1, Numbers4 and Numbers3 give the digit (j+k) mod 10, and the
            // others give 4j+k+1. With k at most 2, LOTO7's nine fields end at 35, under its 37
            // board buttons. LOTO6 with k 0 and 7 fields gives "1,5,9,13,17,21,25,".
            sb.append(g == 5 ? 5 * j + k + 1 : g == 3 || g == 4 ? (j + k) % 10 : 4 * j + k + 1).append(',');
        }
        return sb.toString();
    }

    private void saveRecords(String prefix, int g, int count, int fields) {
        for (int k = 0; k < count; k++) {
            // Because k is taken mod 3, slots 0, 1 and 2 hold three different strings, and a
            // ten-file run repeats them.
            activity.saveToFile(prefix + k + ".txt", record(g, k % 3, fields));
        }
    }

    /** Opens game g's list with the game page's own saved-list button. */
    private void openList(int g) {
        // One throwaway image view fills all five image arguments, and the click fires with a null
        // view because the listener is called directly.
        final ImageView ball = new ImageView(activity);
        (g == 4 ? new ModeDispatchListener(activity, 4)
                : new BallSelectListener(activity, ball, ball, ball, ball, ball, LIST_BUTTONS[g])).onClick(null);
    }

    /** Checks the saved (0) or memo (1) radio. */
    private void show(int mode) {
        ((RadioGroup) activity.findViewById(R.id.list_group)).getChildAt(mode).performClick();
    }

    private LinearLayout column(int c) {
        return (LinearLayout) ((LinearLayout) activity.findViewById(R.id.list_grid)).getChildAt(c);
    }

    /** Column c's filled cells in the file format. */
    private String shown(int c) {
        final StringBuilder sb = new StringBuilder();
        // The last child of a column is its toggle, so the loop stops one short. Empty cells are
        // skipped, and a comma follows each number so the result matches record strings.
        for (int r = 0; r < column(c).getChildCount() - 1; r++) {
            final CharSequence text = ((TextView) column(c).getChildAt(r)).getText();
            if (text.length() > 0) {
                sb.append(text).append(',');
            }
        }
        return sb.toString();
    }

    private Button toggle(int c) {
        // Sits at the bottom of each column; the tests expect it to be enabled only for a filled
        // column, and clicking it asks to delete that record.
        return (Button) column(c).getChildAt(column(c).getChildCount() - 1);
    }

    private void clickDialogButton(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click queued, so changed files, the redrawn list
        // and the toast exist before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsSavedPicksAndMemos() {
        for (int g = 0; g < 6; g++) {
            activity.saveToFile(PREFIXES[g] + "0.txt", record(g, 0, PICK_FIELDS[g]));
            activity.saveToFile(PREFIXES[g] + "Memo0.txt", record(g, 1, MEMO_FIELDS[g]));
            openList(g);
            // In saved mode only the pick shows, the empty column 1 has a disabled toggle, and the
            // new-memo button is hidden.
            show(0);
            assertEquals(record(g, 0, PICK_FIELDS[g]), shown(0));
            assertEquals("", shown(1));
            assertTrue(toggle(0).isEnabled());
            assertFalse(toggle(1).isEnabled());
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.list_memo).getVisibility());
            // In memo mode the memo takes column 0 and the new-memo button appears.
            show(1);
            assertEquals(record(g, 1, MEMO_FIELDS[g]), shown(0));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.list_memo).getVisibility());
            // Each game's files carry its own prefix, so one pick and one memo are counted every
            // round.
            assertEquals(1, activity.savedCount);
            assertEquals(1, activity.memoCount);
        }
    }

    @Test
    public void deletingTheMiddleOfThreeLeavesTwoInOrder() {
        for (int g = 0; g < 6; g++) {
            // saved picks for even games, memos for odd ones
            final int mode = g % 2;
            final String prefix = PREFIXES[g] + (mode == 0 ? "" : "Memo");
            final int fields = mode == 0 ? PICK_FIELDS[g] : MEMO_FIELDS[g];
            // Slots 0, 1 and 2 get records 0, 1 and 2. Deleting column 1 must move record 2 down
            // into slot 1 and remove the slot-2 file.
            saveRecords(prefix, g, 3, fields);
            openList(g);
            show(mode);
            toggle(1).performClick();
            clickDialogButton(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(record(g, 0, fields), MainActivity.readFile(prefix + "0.txt"));
            assertEquals(record(g, 2, fields), MainActivity.readFile(prefix + "1.txt"));
            assertNull(MainActivity.readFile(prefix + "2.txt"));
            assertEquals(record(g, 0, fields), shown(0));
            assertEquals(record(g, 2, fields), shown(1));
            assertEquals("", shown(2));
            // With two records left, column 2 is empty and its toggle is off.
            assertFalse(toggle(2).isEnabled());
            assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void deletingTheLastRecordShiftsNothing() {
        // No radio is clicked, so this checks the list in the mode it opens with, the saved picks.
        saveRecords("LOTO6", 1, 2, PICK_FIELDS[1]);
        openList(1);
        // Slot 1 is last, so nothing shifts and slot 0's file stays unchanged.
        toggle(1).performClick();
        clickDialogButton(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(record(1, 0, PICK_FIELDS[1]), MainActivity.readFile("LOTO60.txt"));
        assertNull(MainActivity.readFile("LOTO61.txt"));
        assertEquals(1, activity.savedCount);
    }

    @Test
    public void memoMadeOnTheBoardAppearsInTheList() {
        for (int g = 0; g < 6; g++) {
            openList(g);
            show(1);
            activity.findViewById(R.id.list_memo).performClick();
            final Button decide = activity.findViewById(R.id.memo_decide);
            final LinearLayout board = activity.findViewById(R.id.memo_board);
            final List<Button> buttons = new ArrayList<>();
            // Buttons are gathered row by row into one flat list, read left to right and top to
            // bottom.
            for (int r = 0; r < board.getChildCount(); r++) {
                for (int i = 0; i < ((LinearLayout) board.getChildAt(r)).getChildCount(); i++) {
                    buttons.add((Button) ((LinearLayout) board.getChildAt(r)).getChildAt(i));
                }
            }
            final String memo = record(g, 0, MEMO_FIELDS[g]);
            final String[] numbers = memo.split(",");
            Button last = null;
            for (int j = 0; j < numbers.length; j++) {
                assertFalse(decide.isEnabled());
                final int n = Integer.parseInt(numbers[j]);
                // Lottery number n is button n-1. The Numbers boards have ten buttons per digit
                // position, so digit n at position j is button 10j+n; for example, Numbers4's
                // third digit 2 is button 22.
                last = buttons.get(g == 3 || g == 4 ? 10 * j + n : n - 1);
                last.performClick();
            }
            // the game's count is reached: the decide button opens and the other numbers lock,
            // until a pick is taken back
            final Button highest = buttons.get(BOARD_BUTTONS[g] - 1);
            assertTrue(decide.isEnabled());
            assertFalse(highest.isEnabled());
            last.performClick();
            assertFalse(decide.isEnabled());
            assertTrue(highest.isEnabled());
            // Picking again restores the full memo, so decide saves exactly the record string as
            // Memo0.txt.
            last.performClick();
            decide.performClick();
            assertEquals(memo, MainActivity.readFile(PREFIXES[g] + "Memo0.txt"));
            assertEquals(memo, shown(0));
            assertEquals(1, activity.memoCount);
        }
    }

    @Test
    public void eleventhMemoIsRefusedWithTheDialog() {
        for (int g = 0; g < 6; g++) {
            // Ten memos fill slots 0 to 9, the count at which the new-memo button is expected to
            // refuse.
            saveRecords(PREFIXES[g] + "Memo", g, 10, MEMO_FIELDS[g]);
            openList(g);
            show(1);
            activity.findViewById(R.id.list_memo).performClick();
            final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertTrue(shadowOf(dialog).getMessage().toString().contains("maximum"));
            assertNotNull(activity.findViewById(R.id.list_group));
            clickDialogButton(dialog);
            assertFalse(dialog.isShowing());
            // Confirming only closes the dialog, and no Memo10.txt is written.
            assertNull(MainActivity.readFile(PREFIXES[g] + "Memo10.txt"));
        }
    }

    @Test
    public void backFromTheListReachesTheGamePage() {
        for (int g = 0; g < 6; g++) {
            activity.findViewById(MENU_BUTTONS[g]).performClick();
            activity.findViewById(R.id.page_list).performClick();
            activity.findViewById(R.id.list_back).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // list_group being gone shows that the list left the window.
            assertNull(activity.findViewById(R.id.list_group));
            // the page is game g's: its list button opens game g's list again
            activity.findViewById(R.id.page_list).performClick();
            final RadioGroup group = activity.findViewById(R.id.list_group);
            // The saved radio's label begins with the game's prefix and a space, which ties the
            // reopened list to game g.
            assertTrue(((RadioButton) group.getChildAt(0)).getText().toString().startsWith(PREFIXES[g] + " "));
            activity.findViewById(R.id.list_back).performClick();
            // Both backs lead to the main menu, where the next game's button is found.
            activity.findViewById(R.id.page_back).performClick();
        }
    }
}
