/*
 * Starts MainActivity under Robolectric and reaches each statistics screen as a user would: a menu
 * button opens a game page, and that page's statistics button opens the screen. The ranked rows
 * are checked against counts computed from the history arrays in resources. Buttons are found by
 * walking the decor view for a click listener of a given type. The tests also cover the bonus
 * switch, the back buttons and when the interstitial ad is shown.
 */
package app.lotto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;
import com.test.ken.loto6numberchoose.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.lotto.state.AppState;
import b1.a_2;

/** The statistics screens, opened from each game page as a user would. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {

    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work posted during startup before any test clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view on screen whose click listener is of the given type, or null. */
    private static View withListener(View view, Class<?> type) {
        // The search is depth-first in child order and tests a view before its children, so the
        // first match wins.
        if (type.isInstance(shadowOf(view).getOnClickListener())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withListener(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View onScreen(Class<?> type) {
        return withListener(activity.getWindow().getDecorView(), type);
    }

    /** Opens the game page from the main menu, stays there, clicks its statistics button; returns that. */
    private View openStatistics(int menuButton, Class<?> type, int secondsOnPage) {
        activity.findViewById(menuButton).performClick();
        // idleFor advances the clock by the given seconds so that time-based logic sees the stay
        // on the page; with 0 it only runs pending work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(secondsOnPage));
        View button = onScreen(type);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return button;
    }

    private int id(String name) {
        // Row ids are built from strings, for example "loto7_n" + 3 gives "loto7_n3".
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** counts[n - first]: how often n occurs in the history arrays. */
    private int[] counts(int size, int first, int... arrays) {
        int[] counts = new int[size];
        for (int array : arrays) {
            for (int n : activity.getResources().getIntArray(array)) {
                // Subtracting first turns numbers into indexes: with first 1 and size 37, number
                // 37 lands in counts[36]; digits use first 0.
                counts[n - first]++;
            }
        }
        return counts;
    }

    /** Row i shows a number and its share of total; every number once, highest count first. */
    private void assertRanked(String numberIds, String rateIds, String suffix, int[] counts, int first,
            double total) {
        boolean[] seen = new boolean[counts.length];
        int previous = Integer.MAX_VALUE;
        // Rows are numbered from 1 to the number of possible values, so each value must have
        // exactly one row.
        for (int i = 1; i <= counts.length; i++) {
            int n = Integer.parseInt(((TextView) activity.findViewById(id(numberIds + i + suffix))).getText().toString());
            int count = counts[n - first];
            // Example: digit count 48 out of 400 picks gives 48 / 400 * 100 = "12.0%".
            assertEquals(String.format("%.1f", count / total * 100) + "%",
                    ((TextView) activity.findViewById(id(rateIds + i + suffix))).getText().toString());
            // Counts may only stay equal or fall from row to row, and seen rejects a number shown
            // twice; tied numbers may appear in any order.
            assertTrue(count <= previous && !seen[n - first]);
            seen[n - first] = true;
            previous = count;
        }
    }

    private void checkNumberScreen(int menuButton, String game, int main, int bonus, int size) {
        openStatistics(menuButton, DrawScreenListener.class, 0);
        int[] mainCounts = counts(size, 1, main);
        assertRanked(game + "_n", game + "_r", "", mainCounts, 1, 100);
        Switch bonusSwitch = activity.findViewById(id(game + "_stats_switch"));
        // With the switch on, the expected counts add the bonus draws to the main draws, and the
        // switch text changes to the "on" string.
        bonusSwitch.setChecked(true);
        assertEquals(activity.getString(R.string.year_toggle_on), bonusSwitch.getText().toString());
        assertRanked(game + "_n", game + "_r", "", counts(size, 1, main, bonus), 1, 100);
        // Turning the switch off again must bring back the main-only ranking, which shows the rows
        // are rebuilt both ways.
        bonusSwitch.setChecked(false);
        assertEquals(activity.getString(R.string.year_toggle_off), bonusSwitch.getText().toString());
        assertRanked(game + "_n", game + "_r", "", mainCounts, 1, 100);
        activity.findViewById(id(game + "_stats_back")).performClick();
        // Back returns to the game page, whose statistics button is found on screen again.
        assertNotNull(onScreen(DrawScreenListener.class));
    }

    /** The digits' shares of all the picks in the history: 400 for Numbers4, 300 for Numbers3. */
    private void checkDigitScreen(int menuButton, int history, String suffix, int back) {
        openStatistics(menuButton, ResultsClickListener.class, 0);
        // The total is the length of the history array, so every share is a fraction of all
        // recorded digits.
        assertRanked("number", "percentage", suffix, counts(10, 0, history), 0,
                activity.getResources().getIntArray(history).length);
        activity.findViewById(back).performClick();
        assertNotNull(onScreen(ResultsClickListener.class));
    }

    @Test
    public void loto7StatisticsRankMainCountsAndWithTheSwitchMainPlusBonus() {
        checkNumberScreen(R.id.menu_loto7, "loto7", R.array.loto7_main, R.array.loto7_bonus, 37);
    }

    @Test
    public void loto6StatisticsRankMainCountsAndWithTheSwitchMainPlusBonus() {
        checkNumberScreen(R.id.menu_loto6, "loto6", R.array.loto6_main, R.array.loto6_bonus, 43);
    }

    @Test
    public void minilotoStatisticsRankMainCountsAndWithTheSwitchMainPlusBonus() {
        checkNumberScreen(R.id.menu_miniloto, "miniloto", R.array.miniloto_main, R.array.miniloto_bonus, 31);
    }

    @Test
    public void numbers4StatisticsRankTheDigits() {
        checkDigitScreen(R.id.menu_numbers4, R.array.numbers4, "", R.id.backbtn);
    }

    @Test
    public void numbers3StatisticsRankTheDigits() {
        // The Numbers3 screen's row ids end in "_7" and it has its own back button.
        checkDigitScreen(R.id.menu_numbers3, R.array.numbers3, "_7", R.id.backbtn2);
    }

    @Test
    public void openingStatisticsShowsTheInterstitialWhenDueAndLoadsTheNext() {
        // This is the ad holder loaded at startup, read before the statistics screen opens.
        a_2 loaded = activity.adHolder;
        DrawScreenListener listener = (DrawScreenListener) shadowOf(
                openStatistics(R.id.menu_loto7, DrawScreenListener.class, 30)).getOnClickListener();
        assertEquals(1, loaded.shown);
        // Once the screen is open, each of the five menu icon views holds no drawable.
        for (ImageView ball : new ImageView[] {listener.menuIcon1, listener.menuIcon2, listener.menuIcon3,
                listener.menuIcon4, listener.menuIcon5}) {
            assertNull(ball.getDrawable());
        }
        // The ad frame on the statistics screen holds an AppState view as its first child.
        assertTrue(((FrameLayout) activity.findViewById(id("loto7_stats_ad"))).getChildAt(0) instanceof AppState);
        a_2 next = activity.adHolder;
        // Showing the ad puts a new holder in place for the next one.
        assertNotSame(loaded, next);
        // Back and in again at once: the next ad is not due yet.
        activity.findViewById(id("loto7_stats_back")).performClick();
        onScreen(DrawScreenListener.class).performClick();
        // Returning and opening again with no time passed leaves the new ad unshown.
        assertEquals(0, next.shown);
    }
}
