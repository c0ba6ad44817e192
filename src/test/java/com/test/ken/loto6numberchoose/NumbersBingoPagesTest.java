/*
 * Drives the Numbers4, Numbers3 and Bingo5 pages from a fresh MainActivity and checks row spins,
 * spin all, weighted draws, the ten-pick save limit and navigation. Numbers rows are digits plus
 * their sum, and Bingo5 rows are one number from each group of five plus their sum. Spins run on
 * the main looper, so tests idle it for two seconds before reading rows and then expect every
 * lockable control enabled again and the overlays hidden. The weighting test calls MainActivity's
 * static generators directly with a seeded random rather than going through the buttons.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.lotto.state.AppState;

/** The Numbers4, Numbers3 and Bingo5 pages, used as a new user would. */
@RunWith(RobolectricTestRunner.class)
public class NumbersBingoPagesTest {

    private static final int[] CELLS = {R.id.page_cells_a, R.id.page_cells_b, R.id.page_cells_c, R.id.page_cells_d, R.id.page_cells_e};
    /**
     * Every control a spin can disable on these pages; assertUnlocked skips ids that a page does
     * not have.
     */
    private static final int[] LOCKABLE = {R.id.page_spin_a, R.id.page_spin_b, R.id.page_spin_c, R.id.page_spin_d,
            R.id.page_spin_e, R.id.page_save_a, R.id.page_save_b, R.id.page_save_c, R.id.page_save_d, R.id.page_save_e,
            R.id.page_back, R.id.page_spin_all, R.id.page_switch};

    /** Starts the app and opens a page with its menu button. */
    private static MainActivity open(int menuButton) {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(menuButton).performClick();
        return activity;
    }

    /**
     * Advances the main looper clock by whole seconds, running the spin animations that fall
     * within it.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String[] row(MainActivity activity, int r) {
        final ViewGroup row = activity.findViewById(CELLS[r]);
        final String[] texts = new String[row.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) row.getChildAt(i)).getText().toString();
        }
        return texts;
    }

    /** Row r shows digits 0-9 and then their sum. */
    private static void assertDigits(MainActivity activity, int r, int digits) {
        final String[] cells = row(activity, r);
        assertEquals(digits + 1, cells.length);
        int sum = 0;
        for (int i = 0; i < digits; i++) {
            // Each digit cell holds one character from 0 to 9, so a Numbers4 row showing 3, 0, 9,
            // 1 must end with the sum cell 13.
            assertTrue(cells[i], cells[i].matches("[0-9]"));
            sum += Integer.parseInt(cells[i]);
        }
        assertEquals(String.valueOf(sum), cells[digits]);
    }

    /** Row r shows one number of each group 1-5, ..., 36-40 (so ascending) and then their sum. */
    private static void assertGroups(MainActivity activity, int r) {
        final String[] cells = row(activity, r);
        int sum = 0;
        for (int g = 0; g < 8; g++) {
            final int n = Integer.parseInt(cells[g]);
            // Cell g lies in (5g, 5g + 5], so cell 2 is 11 to 15, which also makes the row
            // strictly ascending.
            assertTrue(cells[g], n > 5 * g && n <= 5 * g + 5);
            sum += n;
        }
        assertEquals(String.valueOf(sum), cells[8]);
    }

    /** No spin runs: every button and the switch can be used and no overlay shows. */
    private static void assertUnlocked(MainActivity activity) {
        // isIdle reports that no spin is running; views absent from the page count as unlocked.
        assertTrue(MainActivity.isIdle(activity));
        for (int id : LOCKABLE) {
            final View view = activity.findViewById(id);
            assertTrue(view == null || view.isEnabled());
        }
        for (int id : new int[] {R.id.page_overlay_a, R.id.page_overlay_b, R.id.page_overlay_e}) {
            final View overlay = activity.findViewById(id);
            assertTrue(overlay == null || overlay.getVisibility() == View.INVISIBLE);
        }
    }

    /** Spins rows A and E at once (ResultTask kinds 0/2 and 1/6), then rows are filled and the page unlocks. */
    private static void spinRows(int menuButton, int digits) {
        final MainActivity activity = open(menuButton);
        activity.findViewById(R.id.page_spin_a).performClick();
        activity.findViewById(R.id.page_spin_e).performClick();
        // While either spin runs, spin all stays disabled and row A's overlay shows.
        assertFalse(activity.findViewById(R.id.page_spin_all).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.page_overlay_a).getVisibility());
        idle(2);
        assertDigits(activity, 0, digits);
        assertDigits(activity, 4, digits);
        assertUnlocked(activity);
    }

    private static void spinAll(int menuButton, int digits) {
        final MainActivity activity = open(menuButton);
        activity.findViewById(R.id.page_spin_all).performClick();
        // A running spin all disables each row's spin button, row C's among them.
        assertFalse(activity.findViewById(R.id.page_spin_c).isEnabled());
        idle(2);
        for (int r = 0; r < 5; r++) {
            assertDigits(activity, r, digits);
        }
        assertUnlocked(activity);
    }

    @Test
    public void numbers4RowSpinShowsFourDigitsAndTheirSum() {
        spinRows(R.id.menu_numbers4, 4);
    }

    @Test
    public void numbers3RowSpinShowsThreeDigitsAndTheirSum() {
        spinRows(R.id.menu_numbers3, 3);
    }

    @Test
    public void numbers4SpinAllFillsFiveRows() {
        spinAll(R.id.menu_numbers4, 4);
    }

    @Test
    public void numbers3SpinAllFillsFiveRows() {
        spinAll(R.id.menu_numbers3, 3);
    }

    @Test
    public void bingo5RowSpinShowsOneNumberPerGroup() {
        final MainActivity activity = open(R.id.menu_bingo5);
        activity.findViewById(R.id.page_spin_b).performClick();
        assertFalse(activity.findViewById(R.id.page_switch).isEnabled());
        idle(2);
        assertGroups(activity, 1);
        // Spinning row B leaves row A untouched, so its first cell is still empty.
        assertEquals("", row(activity, 0)[0]);
        assertUnlocked(activity);
    }

    @Test
    public void bingo5SpinAllFillsBothRows() {
        final MainActivity activity = open(R.id.menu_bingo5);
        activity.findViewById(R.id.page_spin_all).performClick();
        assertFalse(activity.findViewById(R.id.page_save_b).isEnabled());
        idle(2);
        assertGroups(activity, 0);
        assertGroups(activity, 1);
        assertUnlocked(activity);
    }

    @Test
    public void theSwitchWeightsDrawsByTheHistory() {
        final MainActivity activity = open(R.id.menu_bingo5);
        final Switch toggle = activity.findViewById(R.id.page_switch);
        final ViewGroup row = activity.findViewById(R.id.page_cells_a);
        final TextView[] cells = new TextView[9];
        for (int i = 0; i < 9; i++) {
            cells[i] = (TextView) row.getChildAt(i);
        }
        // A history of 100000 draws all equal to 3, so weighting should pull every pick to 3.
        final int[] threes = new int[100000];
        Arrays.fill(threes, 3);
        // Seeding the shared random makes the twenty unweighted rounds repeatable, so the bound
        // below is stable.
        MainActivity.random.setSeed(6);
        final int[] hits = new int[2];
        for (int on = 0; on < 2; on++) {
            toggle.setChecked(on == 1);
            for (int i = 0; i < 20; i++) {
                // generateNumberGrid fills cells 0-7 and puts the sum in cell 8, then
                // generateNumbers overwrites cells 1-5. A hit needs cell 0 from the grid and cell
                // 1 from the second call both to be 3.
                MainActivity.generateNumberGrid(activity, new int[][] {threes}, cells[8], Arrays.copyOf(cells, 8), toggle);
                MainActivity.generateNumbers(activity, threes, cells[1], cells[2], cells[3], cells[4], cells[5], toggle);
                hits[on] += cells[0].getText().equals("3") && cells[1].getText().equals("3") ? 1 : 0;
            }
        }
        // With the switch off, fewer than 5 of the 20 rounds hit; with it on, all 20 must.
        assertTrue(hits[0] < 5);
        assertEquals(20, hits[1]);
    }

    /** Spins row A, saves it ten times, then a fresh start's page refuses the eleventh. */
    private static void saveElevenTimes(int menuButton, String prefix, int fields) {
        MainActivity activity = open(menuButton);
        activity.findViewById(R.id.page_spin_a).performClick();
        idle(2);
        final String[] cells = row(activity, 0);
        final StringBuilder text = new StringBuilder();
        // The saved text is the first fields cells, each followed by a comma, without the sum: 4
        // for Numbers4, 3 for Numbers3 and 8 for Bingo5.
        for (int i = 0; i < fields; i++) {
            text.append(cells[i]).append(',');
        }
        for (int i = 0; i <= 10; i++) {
            // The eleventh save is made on a freshly started activity, whose page must still
            // refuse it.
            if (i == 10) {
                activity = open(menuButton);
            }
            activity.findViewById(R.id.page_save_a).performClick();
            final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(0);
        }
        // readFile returns the file's text, or null when the file does not exist, which the
        // index-10 check relies on.
        assertEquals(text.toString(), MainActivity.readFile(prefix + "0.txt"));
        assertNotNull(MainActivity.readFile(prefix + "9.txt"));
        assertNull(MainActivity.readFile(prefix + "10.txt"));
        assertEquals("Up to 10 picks can be saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void numbers4SaveWritesTheRowAndRefusesAnEleventh() {
        saveElevenTimes(R.id.menu_numbers4, "Numbers4", 4);
    }

    @Test
    public void numbers3SaveWritesTheRowAndRefusesAnEleventh() {
        saveElevenTimes(R.id.menu_numbers3, "Numbers3", 3);
    }

    @Test
    public void bingo5SaveWritesTheRowAndRefusesAnEleventh() {
        saveElevenTimes(R.id.menu_bingo5, "Bingo5", 8);
    }

    @Test
    public void pagesShowTheAdAndOpenStatisticsListsAndTheMenu() {
        // Each entry holds the menu button, the list radio button that must be checked for that
        // game, and the statistics back button, or 0 for Bingo5, which skips the statistics round
        // trip.
        final int[][] pages = {{R.id.menu_numbers4, R.id.list_numbers4_saved, R.id.backbtn},
                {R.id.menu_numbers3, R.id.list_numbers3_memo, R.id.backbtn2}, {R.id.menu_bingo5, R.id.list_bingo5_saved, 0}};
        for (int[] page : pages) {
            final MainActivity activity = open(page[0]);
            idle(0);
            assertTrue(((FrameLayout) activity.findViewById(R.id.page_ad)).getChildAt(0) instanceof AppState);
            // Stats followed by its back button should return to the game page, whose list button
            // is used next.
            if (page[2] != 0) {
                activity.findViewById(R.id.page_stats).performClick();
                activity.findViewById(page[2]).performClick();
            }
            activity.findViewById(R.id.page_list).performClick();
            assertTrue(((RadioButton) activity.findViewById(page[1])).isChecked());
            activity.findViewById(R.id.list_back).performClick();
            activity.findViewById(R.id.page_back).performClick();
            assertNotNull(activity.findViewById(page[0]));
        }
    }
}
