/*
 * Drives the LOTO7, LOTO6 and MiniLoto pages through MainActivity's real buttons and checks what
 * each spin, save and navigation does to the views and files. Per-game facts sit in arrays indexed
 * by g, and per-row view ids sit in arrays indexed by row 0 to 4 (rows A to E). Spins animate on
 * the main looper, so each test advances its clock with idleFor before reading results. assertRow
 * is the shared check of a filled row, and heavySpin builds a listener whose history makes the
 * outcome predictable.
 */
package com.test.ken.loto6numberchoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.lotto.state.AppState;
import app.lotto.ui.AnimationStartListener;
import app.lotto.ui.PlayAnimationListener;
import app.lotto.ui.RandomAnimationListener;

/** The LOTO7, LOTO6 and MiniLoto pages (g = 0, 1, 2), used from the main menu as a user would. */
@RunWith(RobolectricTestRunner.class)
public class GamePagesTest {

    /**
     * Menu button of each game page, in the same g order as MAIN, BONUS, MAX and PREFIX.
     */
    private static final int[] MENU = {R.id.menu_loto7, R.id.menu_loto6, R.id.menu_miniloto};
    /**
     * Main numbers, bonus numbers and highest number per game; a row has MAIN + BONUS number cells
     * plus one sum cell, so LOTO6 shows 6 + 1 + 1 = 8 cells.
     */
    private static final int[] MAIN = {7, 6, 5};
    private static final int[] BONUS = {2, 1, 1};
    private static final int[] MAX = {37, 43, 31};
    /**
     * Saved-pick files are named PREFIX + index + ".txt".
     */
    private static final String[] PREFIX = {"LOTO7", "LOTO6", "MiniLoto"};
    private static final int[] CELLS = {R.id.page_cells_a, R.id.page_cells_b, R.id.page_cells_c, R.id.page_cells_d, R.id.page_cells_e};
    private static final int[] CONTROLS = {R.id.page_controls_a, R.id.page_controls_b, R.id.page_controls_c, R.id.page_controls_d, R.id.page_controls_e};
    private static final int[] SPINS = {R.id.page_spin_a, R.id.page_spin_b, R.id.page_spin_c, R.id.page_spin_d, R.id.page_spin_e};
    private static final int[] SAVES = {R.id.page_save_a, R.id.page_save_b, R.id.page_save_c, R.id.page_save_d, R.id.page_save_e};
    private static final int[] OVERLAYS = {R.id.page_overlay_a, R.id.page_overlay_b, R.id.page_overlay_c, R.id.page_overlay_d, R.id.page_overlay_e};
    /** What a row spin locks: spin all, back and the switch (and the row's own spin button). */
    private static final int[] SHARED = {R.id.page_spin_all, R.id.page_back, R.id.page_switch};

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens page g from the main menu (shown first when another screen is up). */
    private static MainActivity open(MainActivity activity, int g) {
        // findViewById returns null when the menu is not on screen, as happens after a page has
        // been opened.
        if (activity.findViewById(MENU[g]) == null) {
            activity.showMainMenu();
        }
        activity.findViewById(MENU[g]).performClick();
        // Runs the tasks the click posted, so the page is built before the caller looks at it.
        idleFor(0);
        return activity;
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static TextView[] cells(MainActivity activity, int row) {
        final TableRow cells = activity.findViewById(CELLS[row]);
        final TextView[] views = new TextView[cells.getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = (TextView) cells.getChildAt(i);
        }
        return views;
    }

    /** Asserts the row shows distinct numbers of game g, main ascending, bonus, the main sum; returns them. */
    private static Set<Integer> assertRow(MainActivity activity, int g, int row) {
        final TextView[] cells = cells(activity, row);
        assertEquals(MAIN[g] + BONUS[g] + 1, cells.length);
        final Set<Integer> picks = new HashSet<>();
        int sum = 0;
        // Stops before the sum cell. picks.add returns false on a repeat, so duplicates fail. Only
        // the first MAIN cells must rise strictly and count toward the sum; for LOTO7, cells 0-6
        // are summed and cells 7-8 are bonus.
        for (int i = 0; i < cells.length - 1; i++) {
            final int n = Integer.parseInt(cells[i].getText().toString());
            assertTrue(n >= 1 && n <= MAX[g] && picks.add(n));
            if (i < MAIN[g]) {
                assertTrue(i == 0 || n > Integer.parseInt(cells[i - 1].getText().toString()));
                sum += n;
            }
        }
        assertEquals(String.valueOf(sum), cells[cells.length - 1].getText().toString());
        return picks;
    }

    private static void assertEnabled(MainActivity activity, boolean enabled, int... ids) {
        for (int id : ids) {
            assertEquals(enabled, activity.findViewById(id).isEnabled());
        }
    }

    @Test
    public void rowSpinAnimatesThenFillsTheRowAndUnlocks() {
        final MainActivity activity = start();
        for (int g = 0; g < 3; g++) {
            open(activity, g);
            // Each game uses a different row: B for LOTO7, C for LOTO6 and D for MiniLoto.
            final View overlay = activity.findViewById(OVERLAYS[g + 1]);
            activity.findViewById(SPINS[g + 1]).performClick();
            assertEquals(View.VISIBLE, overlay.getVisibility());
            assertEnabled(activity, false, SPINS[g + 1]);
            assertEnabled(activity, false, SHARED);
            // 2000 ms is enough for a spin to end; until then the overlay shows, and the row's
            // spin button and the shared controls stay disabled.
            idleFor(2000);
            assertRow(activity, g, g + 1);
            assertEquals(View.INVISIBLE, overlay.getVisibility());
            assertEnabled(activity, true, SPINS[g + 1]);
            assertEnabled(activity, true, SHARED);
        }
    }

    @Test
    public void sharedControlsComeBackOnlyWhenNoSpinRuns() {
        final MainActivity activity = open(start(), 0);
        // Row A starts at 0 ms and row B at 1000 ms. At 2000 ms A is done but B is not, so a spin
        // lasts more than 1000 ms and at most 2000 ms. The shared controls stay locked until the
        // last spin, B, ends by 3000 ms.
        activity.findViewById(SPINS[0]).performClick();
        idleFor(1000);
        activity.findViewById(SPINS[1]).performClick();
        idleFor(1000);
        assertEnabled(activity, true, SPINS[0]);
        assertEnabled(activity, false, SPINS[1]);
        assertEnabled(activity, false, SHARED);
        idleFor(1000);
        assertEnabled(activity, true, SPINS[1]);
        assertEnabled(activity, true, SHARED);
    }

    @Test
    public void spinAllFillsEveryRowAndUnlocks() {
        final MainActivity activity = start();
        for (int g = 0; g < 3; g++) {
            open(activity, g);
            activity.findViewById(R.id.page_spin_all).performClick();
            // Spin all locks itself, back, and every row's spin and save buttons for the whole
            // run.
            assertEnabled(activity, false, R.id.page_spin_all, R.id.page_back);
            assertEnabled(activity, false, SPINS);
            assertEnabled(activity, false, SAVES);
            idleFor(2000);
            for (int row = 0; row < 5; row++) {
                assertRow(activity, g, row);
                assertEquals(View.INVISIBLE, activity.findViewById(OVERLAYS[row]).getVisibility());
            }
            assertEnabled(activity, true, R.id.page_spin_all, R.id.page_back);
            assertEnabled(activity, true, SPINS);
            assertEnabled(activity, true, SAVES);
        }
    }

    /** A row spin of page g on row A whose history makes the numbers 1 .. main + bonus all but certain. */
    private static View.OnClickListener heavySpin(MainActivity activity, int g) {
        // 900000 entries cycling through 1 .. MAIN + BONUS, so for LOTO6 each of 1 to 7 appears
        // about 128571 times and no other number appears at all.
        final int[] history = new int[900000];
        for (int i = 0; i < history.length; i++) {
            history[i] = 1 + i % (MAIN[g] + BONUS[g]);
        }
        final TextView[] c = cells(activity, 0);
        final Button spinAll = activity.findViewById(R.id.page_spin_all);
        final Button spin = activity.findViewById(SPINS[0]);
        final Button back = activity.findViewById(R.id.page_back);
        final Switch modeSwitch = activity.findViewById(R.id.page_switch);
        final ImageView overlay = activity.findViewById(OVERLAYS[0]);
        // The three listener classes take the history in different slots: LOTO7 in the first
        // array, LOTO6 in the second and MiniLoto in both, with the other array empty. Each
        // listener gets the cells of row A, 10, 8 or 7 of them.
        if (g == 0) {
            return new AnimationStartListener(activity, spinAll, spin, back, modeSwitch, overlay, history, new int[0],
                    c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], 0);
        }
        if (g == 1) {
            return new PlayAnimationListener(activity, spinAll, spin, back, modeSwitch, overlay, new int[0], history,
                    c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], 0);
        }
        return new RandomAnimationListener(activity, spinAll, spin, back, modeSwitch, overlay, history, history,
                c[0], c[1], c[2], c[3], c[4], c[5], c[6], 0);
    }

    @Test
    public void switchOnWeightsTheDrawByTheHistory() {
        final MainActivity activity = start();
        for (int g = 0; g < 3; g++) {
            open(activity, g);
            final Button spin = activity.findViewById(SPINS[0]);
            // Replaces row A's click listener so that the spin draws from the built history
            // instead of the page's own.
            spin.setOnClickListener(heavySpin(activity, g));
            final Set<Integer> likely = new HashSet<>();
            for (int n = 1; n <= MAIN[g] + BONUS[g]; n++) {
                likely.add(n);
            }
            // The first spin runs with the switch as the page opened it, and its result is
            // expected not to be exactly 1 .. MAIN + BONUS. The click on the switch then turns
            // weighting on, and the next result must be exactly that set.
            spin.performClick();
            idleFor(2000);
            assertNotEquals(likely, assertRow(activity, g, 0));
            activity.findViewById(R.id.page_switch).performClick();
            spin.performClick();
            idleFor(2000);
            assertEquals(likely, assertRow(activity, g, 0));
        }
    }

    @Test
    public void saveWritesTheRowAndRefusesTheEleventh() throws IOException {
        final MainActivity activity = start();
        for (int g = 0; g < 3; g++) {
            for (int i = 0; i < 9; i++) {
                // Nine earlier saves, indexes 0 to 8, so the next save becomes the tenth and last
                // allowed file, index 9.
                try (FileOutputStream out = activity.openFileOutput(PREFIX[g] + i + ".txt", 0)) {
                    out.write("1,".getBytes(StandardCharsets.UTF_8));
                }
            }
            open(activity, g);
            activity.findViewById(SPINS[2]).performClick();
            idleFor(2000);
            activity.findViewById(SAVES[2]).performClick();
            // Saving asks for confirmation; clickOk presses the positive button.
            clickOk();
            final StringBuilder expected = new StringBuilder();
            // The file holds only the number cells, each followed by a comma, and leaves out the
            // sum cell; LOTO6, for example, writes 7 values.
            for (TextView cell : Arrays.copyOf(cells(activity, 2), MAIN[g] + BONUS[g])) {
                expected.append(cell.getText()).append(',');
            }
            final File tenth = new File(activity.getFilesDir(), PREFIX[g] + "9.txt");
            assertEquals(expected.toString(), new String(Files.readAllBytes(tenth.toPath()), StandardCharsets.UTF_8));
            activity.findViewById(SAVES[2]).performClick();
            clickOk();
            // A second save would be the eleventh, so only a toast appears and no index-10 file is
            // written.
            assertEquals("Up to 10 picks can be saved", ShadowToast.getTextOfLatestToast());
            assertFalse(new File(activity.getFilesDir(), PREFIX[g] + "10.txt").exists());
        }
    }

    private static void clickOk() {
        // Also runs the tasks queued by the click, so the write or the toast has happened on
        // return.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
    }

    @Test
    public void overlaysStayOnTheirRows() {
        final MainActivity activity = start();
        for (int g = 0; g < 3; g++) {
            open(activity, g);
            activity.findViewById(R.id.page_spin_all).performClick();
            idleFor(2000);
            final FrameLayout ad = activity.findViewById(R.id.page_ad);
            for (int row = 0; row < 5; row++) {
                final View controls = activity.findViewById(CONTROLS[row]);
                final View overlay = activity.findViewById(OVERLAYS[row]);
                // Each overlay's top must match its cells' top, and its bottom must match the
                // controls' bottom, both shifted by twice the ad frame's height, within half a
                // pixel.
                final int top = 2 * ad.getHeight();
                assertEquals(activity.findViewById(CELLS[row]).getY() + top, overlay.getY(), 0.5f);
                assertEquals(controls.getY() + controls.getHeight() + top, overlay.getY() + overlay.getHeight(), 0.5f);
            }
        }
    }

    @Test
    public void pageButtonsLeadToBannerListStatisticsAndMenu() {
        final int[] stats = {R.id.loto7_stats_switch, R.id.loto6_stats_switch, R.id.miniloto_stats_switch};
        final MainActivity activity = start();
        for (int g = 0; g < 3; g++) {
            open(activity, g);
            // Each page shows an AppState view in its ad frame. List and its back button return to
            // the page, where row A has its full cell count again; page back returns to the menu;
            // stats opens the game's statistics switch.
            assertTrue(((FrameLayout) activity.findViewById(R.id.page_ad)).getChildAt(0) instanceof AppState);
            activity.findViewById(R.id.page_list).performClick();
            assertNotNull(activity.findViewById(R.id.list_group));
            activity.findViewById(R.id.list_back).performClick();
            assertEquals(MAIN[g] + BONUS[g] + 1, cells(activity, 0).length);
            activity.findViewById(R.id.page_back).performClick();
            assertNotNull(activity.findViewById(R.id.menu_loto7));
            open(activity, g).findViewById(R.id.page_stats).performClick();
            assertNotNull(activity.findViewById(stats[g]));
        }
    }
}
