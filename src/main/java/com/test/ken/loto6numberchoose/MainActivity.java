/*
 * Moves between the main menu, settings, six game pages, their saved lists and memo boards by
 * swapping whole layouts into one Activity. Each screen's buttons are wired to listeners that call
 * back into the static helpers here. Every number draw goes through drawNumbers, which picks by
 * weight from min..max, counting the page's history arrays when weighting is on. showRow and
 * showDigits then write the picks and a sum into TextViews. Saves are app-private files named by a
 * game prefix and an index 0–9. Alarms come from three parallel tables indexed like alarmTypes.
 */
package com.test.ken.loto6numberchoose;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import app.lotto.state.AppState;
import app.lotto.ui.AnimatedStartListener;
import app.lotto.ui.AnimationStartListener;
import app.lotto.ui.BallSelectListener;
import app.lotto.ui.ClickAction;
import app.lotto.ui.CompactAnimationViews;
import app.lotto.ui.DialogOpenListener;
import app.lotto.ui.DialogOpener;
import app.lotto.ui.DialogShowListener;
import app.lotto.ui.DrawScreenListener;
import app.lotto.ui.DualSpinClickListener;
import app.lotto.ui.InfoDialogListener;
import app.lotto.ui.InterstitialLoadCallback;
import app.lotto.ui.LargeAnimationViews;
import app.lotto.ui.LayoutPositionListener;
import app.lotto.ui.LayoutPoster;
import app.lotto.ui.Loto6SaveListener;
import app.lotto.ui.LotoRadioListener;
import app.lotto.ui.MaxSaveCheckClickListener;
import app.lotto.ui.MediumAnimationViews;
import app.lotto.ui.ModeDispatchListener;
import app.lotto.ui.NumberBoard;
import app.lotto.ui.NumberSelectListener;
import app.lotto.ui.NumberSpinClickListener;
import app.lotto.ui.NumberToggleListener;
import app.lotto.ui.Numbers4SaveListener;
import app.lotto.ui.PlayAnimationListener;
import app.lotto.ui.RandomAnimationListener;
import app.lotto.ui.ResetImagesClickListener;
import app.lotto.ui.ResetRecordsListener;
import app.lotto.ui.ResultDialogClickListener;
import app.lotto.ui.ResultsClickListener;
import app.lotto.ui.RowHeightMeasurer;
import app.lotto.ui.RowHeightSummer;
import app.lotto.ui.RowOffsetUpdater;
import app.lotto.ui.RowSelectListener;
import app.lotto.ui.SaveCancelListener;
import app.lotto.ui.SaveClickListener;
import app.lotto.ui.SaveResultListener;
import app.lotto.ui.SaveSelectionListener;
import app.lotto.ui.SaveTextClickListener;
import app.lotto.ui.SmallAnimationViews;
import app.lotto.ui.SpinGridClickListener;
import app.lotto.ui.ViewPositionUpdater;
import app.lotto.ui.WideAnimationViews;
import storage.FileUtil;
import b1.a_2;
import com.google.android.gms.internal.ads.ka;

/**
 * The app's one Activity: it shows every screen by replacing its content view, and holds the
 * state and helpers that the listeners share.
 */
public class MainActivity extends Activity {

    /** Shortest time, in ms, between two interstitials. */
    static final long INTERSTITIAL_INTERVAL = 30000;

    /**
     * One shared generator serves every draw; it is not seeded with a fixed value, so draws differ
     * between runs.
     */
    static final Random random = new Random();

    /** The Context that statics use: set by onCreate and by each receiver's onReceive. */
    public static Context appContext;

    /** The six notification switch file keys, in the order of the games. */
    public static final String[] notificationKeys =
            {"loto7notify", "loto6notify", "minilotonotify", "numbers4notify", "numbers3notify", "bingo5notify"};

    /**
     * Holds the intent of the last updateAlarm call. scheduleAlarms sets or cancels through it, so
     * it must be updated right before each use.
     */
    public static PendingIntent pendingIntent;

    /**
     * Read once per Activity instance. Every jp check compares it with Locale.JAPAN, which only
     * ja_JP matches, so Japanese with another region gets the English texts.
     */
    public final Locale locale = Locale.getDefault();

    /** Number of saved picks and memos of the game on screen; mode 0 shows picks, 1 memos. */
    public int savedCount;
    public int memoCount;
    public int mode;

    /** Number of spins running; the page's controls come back when it is zero again. */
    public int busyCount;

    /** The loaded interstitial, null while none is loaded. */
    public a_2 adHolder;

    /** When the global ad timer was last reset (SystemClock.elapsedRealtime). */
    public long adTimerStart;

    /**
     * Order matters here: appContext is set before anything that reads it, and the menu is shown
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readFile, showToast and scheduleAlarms all use appContext, so it must be set before any
        // of them runs.
        appContext = getApplicationContext();
        // From Android 13 on, posting notifications needs this permission granted at run time;
        // older versions grant it at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
        // adTimerStart starts at launch, so a caller that passes it to maybeShowInterstitial waits
        // the full interval from now.
        resetGlobalTimer();
        loadAd();
        showMainMenu();
    }

    /**
     * Each call inflates a fresh layout and attaches every listener again. Menu button i gets
     * ClickAction code i + 1, so LOTO7 is 1 and Bingo5 is 6.
     */
    public void showMainMenu() {
        setContentView(R.layout.activity_main);
        final int[] buttons = {R.id.menu_loto7, R.id.menu_loto6, R.id.menu_miniloto,
                R.id.menu_numbers4, R.id.menu_numbers3, R.id.menu_bingo5};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new ClickAction(this, i + 1));
        }
        final ImageView picture1 = findViewById(R.id.menu_picture1);
        final ImageView picture2 = findViewById(R.id.menu_picture2);
        // ResetImagesClickListener gets both menu pictures with 0 here; the settings screen's
        // return button gets 1.
        findViewById(R.id.menu_settings).setOnClickListener(
                new ResetImagesClickListener(this, picture1, picture2, 0));
    }

    /**
     * Gives the same result as showMainMenu: the menu is rebuilt from its layout.
     */
    public void showMainScreen() {
        showMainMenu();
    }

    public static void setupMode(MainActivity activity, int mode) {
        activity.showMainMenu();
    }

    public static void clearImageView(MainActivity activity, ImageView view) {
        view.setImageDrawable(null);
    }

    /**
     * Uses appContext rather than an Activity, so it works wherever appContext has been set,
     * including receivers after onReceive.
     */
    public static void showToast(String text) {
        Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
    }

    /** The content of the app's file, or null when there is none. */
    public static String readFile(String fileName) {
        // A missing file makes openFileInput throw FileNotFoundException, an IOException, which
        // the catch turns into null. A read error also gives null, and the stream is closed either
        // way.
        try (FileInputStream in = appContext.openFileInput(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public void saveToFile(String fileName, String text) {
        // MODE_PRIVATE replaces any earlier content of the file rather than appending to it.
        try (FileOutputStream out = openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failure is reported only by a toast of the exception's message, and the method
            // returns normally either way.
            showToast(e.getMessage());
        }
    }

    /**
     * Each spin must raise busyCount once when it starts and lower it once when it ends; isIdle is
     * true only when every raise has been matched.
     */
    public static void incrementBusyCount(MainActivity activity) {
        activity.busyCount++;
    }

    public static void decrementBusyCount(MainActivity activity) {
        activity.busyCount--;
    }

    public static boolean isIdle(MainActivity activity) {
        return activity.busyCount == 0;
    }

    /** Puts the banner into the ad frame. */
    public static void populateLayout(MainActivity activity, AppState banner, FrameLayout frame) {
        // addView throws IllegalStateException if the banner already has a parent, so each banner
        // can go into one frame only.
        frame.addView(banner);
    }

    /** Asks for the next interstitial; InterstitialLoadCallback keeps it in adHolder. */
    public void loadAd() {
        ka.load(this, new InterstitialLoadCallback(this));
    }

    /** Shows the loaded interstitial once the interval since the timer's reset has passed. */
    public void maybeShowInterstitial(long since) {
        // Example: with since at 10000 ms and now at 35000 ms, only 25000 ms have passed and
        // nothing shows; at 40000 ms it shows. With no loaded ad, nothing happens and the timer
        // keeps running.
        if (adHolder != null && SystemClock.elapsedRealtime() - since >= INTERSTITIAL_INTERVAL) {
            adHolder.show(this);
            // Clearing adHolder stops the same ad from showing twice; another shows only after
            // loadAd fills it again.
            adHolder = null;
            // When callers pass adTimerStart as since, the next interval is measured from this
            // showing.
            resetGlobalTimer();
        }
    }

    public void resetGlobalTimer() {
        adTimerStart = SystemClock.elapsedRealtime();
    }

    // Settings, notification settings and alarms.

    public void prepareSettingsScreen() {
        // Only inflates the layout. setupSettingsScreen must run after this, since it looks its
        // buttons up in this content view.
        setContentView(R.layout.settings);
    }

    public void setupSettingsScreen() {
        // The ClickAction codes are 20 on the notification button and 0 on the gallery button. The
        // main menu uses 1 to 6 and the lists' back buttons 14 to 19.
        findViewById(R.id.settings_notification).setOnClickListener(new ClickAction(this, 20));
        findViewById(R.id.settings_gallery).setOnClickListener(new ClickAction(this, 0));
        findViewById(R.id.settings_return).setOnClickListener(new ResetImagesClickListener(this,
                findViewById(R.id.settings_picture1), findViewById(R.id.settings_picture2), 1));
    }

    /** The draw-day alarm types that AlarmNotification knows, with their game and day of the week. */
    static final String[] alarmTypes = {"loto7 alarm", "loto6 alarm1", "loto6 alarm2", "miniloto alarm",
            "numbers4 alarm1", "numbers4 alarm2", "numbers4 alarm3", "numbers4 alarm4", "numbers4 alarm5",
            "numbers3 alarm1", "numbers3 alarm2", "numbers3 alarm3", "numbers3 alarm4", "numbers3 alarm5",
            "bingo5 alarm"};
    /**
     * alarmGames[i] is the game index of alarmTypes[i], from 0 for LOTO7 to 5 for Bingo5, and
     * picks its key in notificationKeys. The three tables must keep the same length and order.
     */
    static final int[] alarmGames = {0, 1, 1, 2, 3, 3, 3, 3, 3, 4, 4, 4, 4, 4, 5};
    /**
     * alarmDays[i] is the weekday of alarmTypes[i] as a Calendar constant, from SUNDAY 1 to
     * SATURDAY 7.
     */
    static final int[] alarmDays = {Calendar.FRIDAY, Calendar.MONDAY, Calendar.THURSDAY, Calendar.TUESDAY,
            Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY,
            Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY,
            Calendar.WEDNESDAY};

    /** Sets game index's alarms when its switch file says true, else cancels them; 100 does all six. */
    public static void scheduleAlarms(int index) {
        final AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        for (int i = 0; i < alarmTypes.length; i++) {
            // Index 100 keeps every entry; any other value keeps only that game's entries, so 3
            // handles the five numbers4 alarms.
            if (index != 100 && index != alarmGames[i]) {
                continue;
            }
            // updateAlarm must come first, because it replaces pendingIntent with this type's
            // intent, which the set or cancel below then uses.
            updateAlarm(alarmTypes[i]);
            // readFile gives null for a missing file and Boolean.valueOf(null) is false, so a game
            // with no switch file has its alarms cancelled. Only the text true, in any letter
            // case, turns them on.
            if (Boolean.valueOf(readFile(notificationKeys[alarmGames[i]] + ".txt"))) {
                // RTC_WAKEUP takes wall-clock milliseconds and wakes the device. set fires once,
                // so a later scheduleAlarms call has to set the following week's alarm.
                alarmManager.set(AlarmManager.RTC_WAKEUP, nextDrawTime(alarmDays[i]), pendingIntent);
            } else {
                // cancel removes only alarms whose intent matches pendingIntent, and the request
                // code and type differ per alarm type.
                alarmManager.cancel(pendingIntent);
            }
        }
    }

    /** The next 10:00 Asia/Tokyo on the given day of the week, later than now. */
    private static long nextDrawTime(int day) {
        // The calendar starts at now in Tokyo time, so the weekday and 10:00 are Tokyo's whatever
        // the device's zone.
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        final long now = calendar.getTimeInMillis();
        // Moves forward 0 to 6 days to the target weekday. For example, today Wednesday (4) and
        // target Monday (2) gives (2 - 4 + 7) % 7 = 5 days.
        calendar.add(Calendar.DAY_OF_YEAR, (day - calendar.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // If the target is today and 10:00 is now or past, the time moves a week on, so the result
        // is always later than now.
        if (calendar.getTimeInMillis() <= now) {
            calendar.add(Calendar.DAY_OF_YEAR, 7);
        }
        return calendar.getTimeInMillis();
    }

    /** Makes pendingIntent the alarm's intent to AlarmNotification for that type. */
    public static void updateAlarm(String type) {
        // The request code is the type's index in alarmTypes, giving each type its own
        // PendingIntent; a type not in the table gives -1.
        final int requestCode = Arrays.asList(alarmTypes).indexOf(type);
        // The alarm type travels as the intent's MIME type and its index as the RequestCode extra.
        final Intent intent = new Intent(appContext, AlarmNotification.class)
                .setType(type)
                .putExtra("RequestCode", requestCode);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent. Android 12
        // and later require a mutability flag such as FLAG_IMMUTABLE.
        pendingIntent = PendingIntent.getBroadcast(appContext, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // Game pages.

    /**
     * Draws count numbers from min..max in drawn order: distinct ones when distinct is set, each
     * candidate weighted by 1 + its count in the history arrays when weighted is set.
     */
    static int[] drawNumbers(int count, int min, int max, boolean distinct, boolean weighted, int[]... history) {
        // There is one weight per candidate, and slot k stands for min + k, so the range 1..37
        // gives 37 slots each starting at 1.
        final int[] weights = new int[max - min + 1];
        for (int i = 0; i < weights.length; i++) {
            weights[i] = 1;
        }
        // History values outside min..max are skipped rather than indexing out of bounds. For
        // example, min 1, max 3 and history {2, 2, 3, 9} give weights 1, 3, 2.
        if (weighted) {
            for (int[] draws : history) {
                for (int n : draws) {
                    if (n >= min && n <= max) {
                        weights[n - min]++;
                    }
                }
            }
        }
        final int[] picks = new int[count];
        for (int i = 0; i < count; i++) {
            // The total is summed again for each pick, because a distinct pick has set one weight
            // to zero.
            int total = 0;
            for (int w : weights) {
                total += w;
            }
            // nextInt throws when total is 0, so a distinct draw needs count no larger than max -
            // min + 1.
            int r = random.nextInt(total);
            int j = 0;
            // The loop walks the weights until r falls inside one. With weights 1, 3, 2 and r = 2,
            // it passes slot 0 (r becomes 1) and stops at slot 1, picking min + 1.
            while (r >= weights[j]) {
                r -= weights[j++];
            }
            picks[i] = min + j;
            if (distinct) {
                // A zero weight makes that number impossible for the rest of this draw, so the
                // picks are all different.
                weights[j] = 0;
            }
        }
        return picks;
    }

    /** The game pages' views of rows A to E (all six page layouts share the ids). */
    private static final int[] PAGE_CELLS = {R.id.page_cells_a, R.id.page_cells_b, R.id.page_cells_c, R.id.page_cells_d, R.id.page_cells_e};
    /**
     * These are the control rows under rows A to E. placeRows adds their height to the cells'
     * height to size each overlay.
     */
    private static final int[] PAGE_CONTROLS = {R.id.page_controls_a, R.id.page_controls_b, R.id.page_controls_c, R.id.page_controls_d, R.id.page_controls_e};
    /**
     * Indexes 0–4 are spin, 5–9 save, 10 back and 11 spin all. The page builders and
     * FiveRowAnimationViews rely on this order: it locks the first eleven plus the action button.
     */
    private static final int[] PAGE_BUTTONS = {R.id.page_spin_a, R.id.page_spin_b, R.id.page_spin_c, R.id.page_spin_d, R.id.page_spin_e,
            R.id.page_save_a, R.id.page_save_b, R.id.page_save_c, R.id.page_save_d, R.id.page_save_e, R.id.page_back, R.id.page_spin_all};
    private static final int[] PAGE_OVERLAYS = {R.id.page_overlay_a, R.id.page_overlay_b, R.id.page_overlay_c, R.id.page_overlay_d, R.id.page_overlay_e};
    private static final int[] PAGE_BALLS = {R.id.page_ball1, R.id.page_ball2, R.id.page_ball3, R.id.page_ball4, R.id.page_ball5};

    public static void openFirstPage(MainActivity activity) {
        // These are the LOTO7 main and bonus draw histories; every weighted draw on this page
        // counts both.
        final int[] main = activity.getResources().getIntArray(R.array.loto7_main);
        final int[] bonus = activity.getResources().getIntArray(R.array.loto7_bonus);
        final ImageView[] overlays = new ImageView[5];
        // Game index 0 selects LIST_PREFIXES[0] for savedCount, back code 0 and list code 5.
        final TextView[][] cells = setupPage(activity, R.layout.page_loto7, 0, main, bonus, overlays);
        final Button[] buttons = findViews(activity, PAGE_BUTTONS, new Button[12]);
        final Switch modeSwitch = activity.findViewById(R.id.page_switch);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        for (int i = 0; i < 5; i++) {
            final TextView[] row = cells[i];
            // Each row's spin listener gets its own overlay, all ten cells and row index i, and
            // also holds the spin-all and back buttons.
            buttons[i].setOnClickListener(new AnimationStartListener(activity, buttons[11], buttons[i], buttons[10], modeSwitch, overlays[i],
                    main, bonus, row[0], row[1], row[2], row[3], row[4], row[5], row[6], row[7], row[8], row[9], i));
            // The save listener gets nine cells, the numbers without the sum in cell 10.
            buttons[5 + i].setOnClickListener(new DialogOpenListener(activity, row[0], row[1], row[2], row[3], row[4], row[5], row[6], row[7], row[8], builder, i));
        }
        // Spin all takes the whole buttons array and the same overlays and cells that the row
        // listeners use.
        buttons[11].setOnClickListener(new LargeAnimationViews(activity, main, bonus, cells, overlays, buttons, buttons[11]));
    }

    public static void openSecondPage(MainActivity activity) {
        final int[] main = activity.getResources().getIntArray(R.array.loto6_main);
        final int[] bonus = activity.getResources().getIntArray(R.array.loto6_bonus);
        final ImageView[] overlays = new ImageView[5];
        // Game index 1 gives back code 2 and list code 7.
        final TextView[][] cells = setupPage(activity, R.layout.page_loto6, 1, main, bonus, overlays);
        final Button[] buttons = findViews(activity, PAGE_BUTTONS, new Button[12]);
        final Switch modeSwitch = activity.findViewById(R.id.page_switch);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        for (int i = 0; i < 5; i++) {
            final TextView[] row = cells[i];
            // LOTO6 rows have eight cells, seven numbers and the sum, hence row[0] to row[7].
            buttons[i].setOnClickListener(new PlayAnimationListener(activity, buttons[11], buttons[i], buttons[10], modeSwitch, overlays[i],
                    main, bonus, row[0], row[1], row[2], row[3], row[4], row[5], row[6], row[7], i));
            // Save gets the first seven cells, leaving out the sum.
            buttons[5 + i].setOnClickListener(new DialogShowListener(activity, row[0], row[1], row[2], row[3], row[4], row[5], row[6], builder, i));
        }
        buttons[11].setOnClickListener(new MediumAnimationViews(activity, main, bonus, cells, overlays, buttons, buttons[11]));
    }

    public static void openThirdPage(MainActivity activity) {
        final int[] main = activity.getResources().getIntArray(R.array.miniloto_main);
        final int[] bonus = activity.getResources().getIntArray(R.array.miniloto_bonus);
        final ImageView[] overlays = new ImageView[5];
        // Game index 2 gives back code 4 and list code 9.
        final TextView[][] cells = setupPage(activity, R.layout.page_miniloto, 2, main, bonus, overlays);
        final Button[] buttons = findViews(activity, PAGE_BUTTONS, new Button[12]);
        final Switch modeSwitch = activity.findViewById(R.id.page_switch);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        for (int i = 0; i < 5; i++) {
            final TextView[] row = cells[i];
            // MiniLoto rows have seven cells: five numbers, one bonus number and the sum.
            buttons[i].setOnClickListener(new RandomAnimationListener(activity, buttons[11], buttons[i], buttons[10], modeSwitch, overlays[i],
                    main, bonus, row[0], row[1], row[2], row[3], row[4], row[5], row[6], i));
            // Save gets the six numbers without the sum.
            buttons[5 + i].setOnClickListener(new InfoDialogListener(activity, row[0], row[1], row[2], row[3], row[4], row[5], builder, i));
        }
        buttons[11].setOnClickListener(new WideAnimationViews(activity, main, bonus, cells, overlays, buttons, buttons[11]));
    }

    /**
     * Shows page layout of game g as setupRowsPage does, with back BallSelectListener(2g), saved list
     * (2g + 5) and statistics. Fills overlays and returns the cells of rows A to E.
     */
    private static TextView[][] setupPage(MainActivity activity, int layout, int g, int[] main, int[] bonus, ImageView[] overlays) {
        // Only the row count is fixed here; placeRows sizes each row from its TableRow's children.
        final TextView[][] cells = new TextView[5][];
        final ImageView[] balls = setupRowsPage(activity, layout, g, 2 * g, cells, overlays);
        // For games 0, 1 and 2 the list codes are 5, 7 and 9, and the back codes set in
        // setupRowsPage are 0, 2 and 4.
        activity.findViewById(R.id.page_list).setOnClickListener(
                new BallSelectListener(activity, balls[0], balls[1], balls[2], balls[3], balls[4], 2 * g + 5));
        activity.findViewById(R.id.page_stats).setOnClickListener(
                new DrawScreenListener(activity, balls[0], balls[1], balls[2], balls[3], balls[4], main, bonus, g));
        return cells;
    }

    /**
     * Fills cells and overlays with those of the page's first cells.length rows, and keeps each
     * overlay over its row (the cells and the controls below them) at every layout of game g.
     */
    static void placeRows(MainActivity activity, FrameLayout frame, int g, TextView[][] cells, ImageView[] overlays) {
        for (int i = 0; i < cells.length; i++) {
            final TableRow row = activity.findViewById(PAGE_CELLS[i]);
            final TableRow controls = activity.findViewById(PAGE_CONTROLS[i]);
            // One-element arrays let this row's layout listeners share and update y and height,
            // which a captured local float could not be.
            final float[] y = new float[1];
            final float[] height = new float[1];
            overlays[i] = activity.findViewById(PAGE_OVERLAYS[i]);
            // The controls' height plus the cells' height, and the cells' y.
            frame.getViewTreeObserver().addOnGlobalLayoutListener(new RowHeightMeasurer(y, controls, frame, height, i));
            frame.getViewTreeObserver().addOnGlobalLayoutListener(new RowHeightSummer(height, row, i));
            // LOTO7 (g 0) positions the row's y with LayoutPositionListener; the other games use
            // RowOffsetUpdater, which also gets the row index.
            frame.getViewTreeObserver().addOnGlobalLayoutListener(g == 0 ? new LayoutPositionListener(y, row, frame)
                    : new RowOffsetUpdater(y, row, frame, i));
            // ViewPositionUpdater reads the y and height that the listeners added before it fill,
            // and moves the overlay to match.
            frame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewPositionUpdater(overlays[i], y, height, i));
            // The cells are the row's children in order, however many the layout has. A child that
            // is not a TextView makes the array store throw ArrayStoreException.
            cells[i] = findViews(row, new TextView[row.getChildCount()]);
        }
    }

    /** The views of the ids, into views. */
    private static <T extends View> T[] findViews(MainActivity activity, int[] ids, T[] views) {
        // views must hold at least ids.length slots; an id missing from the current layout leaves
        // null in its slot.
        for (int i = 0; i < ids.length; i++) {
            views[i] = activity.findViewById(ids[i]);
        }
        return views;
    }

    /** The children of the row, into views. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T[] findViews(TableRow row, T[] views) {
        // The cast is unchecked, so it is the array's own element type that rejects a child of the
        // wrong class.
        for (int i = 0; i < views.length; i++) {
            views[i] = (T) row.getChildAt(i);
        }
        return views;
    }

    /** How many of the files prefix + 0..9 + ".txt" there are. */
    static int countFiles(String prefix) {
        // Counts present files among indexes 0 to 9, gaps included. For example, LOTO70.txt and
        // LOTO72.txt alone give 2.
        int count = 0;
        for (int i = 0; i < 10; i++) {
            if (FileUtil.readFile(i, prefix, ".txt") != null) {
                count++;
            }
        }
        return count;
    }

    public static void openFourthPage(MainActivity activity) {
        // Numbers4 has one history and no bonus array, so every weighted draw here counts this
        // array only.
        final int[] history = activity.getResources().getIntArray(R.array.numbers4);
        final TextView[][] cells = new TextView[5][];
        final ImageView[] overlays = new ImageView[5];
        // Numbers4 is game 3 with back code 0. It builds its list and stats listeners itself
        // rather than through setupPage.
        final ImageView[] balls = setupRowsPage(activity, R.layout.page_numbers4, 3, 0, cells, overlays);
        final Button[] buttons = findViews(activity, PAGE_BUTTONS, new Button[12]);
        final Switch toggle = activity.findViewById(R.id.page_switch);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        for (int i = 0; i < 5; i++) {
            final TextView[] row = cells[i];
            // There are five cells per row: four digits and their sum.
            buttons[i].setOnClickListener(new AnimatedStartListener(activity, buttons[11], buttons[i], buttons[10], toggle, overlays[i],
                    history, row[0], row[1], row[2], row[3], row[4], i));
            // Save gets the four digits without the sum.
            buttons[5 + i].setOnClickListener(new DialogOpener(activity, row[0], row[1], row[2], row[3], builder, i));
        }
        buttons[11].setOnClickListener(new CompactAnimationViews(activity, history, cells, overlays, buttons, buttons[11]));
        activity.findViewById(R.id.page_list).setOnClickListener(
                new BallSelectListener(activity, balls[0], balls[1], balls[2], balls[3], balls[4], 1));
        // ResultsClickListener gets 0 here and 1 on the Numbers3 page, each with that page's
        // single history.
        activity.findViewById(R.id.page_stats).setOnClickListener(
                new ResultsClickListener(activity, balls[0], balls[1], balls[2], balls[3], balls[4], history, 0));
    }

    public static void openFifthPage(MainActivity activity) {
        final int[] history = activity.getResources().getIntArray(R.array.numbers3);
        final TextView[][] cells = new TextView[5][];
        final ImageView[] overlays = new ImageView[5];
        // Numbers3 is game 4 with back code 2; each row has four cells, three digits and their
        // sum.
        final ImageView[] balls = setupRowsPage(activity, R.layout.page_numbers3, 4, 2, cells, overlays);
        final Button[] buttons = findViews(activity, PAGE_BUTTONS, new Button[12]);
        final Switch toggle = activity.findViewById(R.id.page_switch);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        for (int i = 0; i < 5; i++) {
            final TextView[] row = cells[i];
            buttons[i].setOnClickListener(new NumberSpinClickListener(activity, buttons[11], buttons[i], buttons[10], toggle, overlays[i],
                    history, row[0], row[1], row[2], row[3], i));
            buttons[5 + i].setOnClickListener(new ResultDialogClickListener(activity, row[0], row[1], row[2], builder, i));
        }
        buttons[11].setOnClickListener(new SmallAnimationViews(activity, history, cells, overlays, buttons, buttons[11]));
        // On this page the list button goes through ModeDispatchListener with the game index
        // rather than a BallSelectListener.
        activity.findViewById(R.id.page_list).setOnClickListener(new ModeDispatchListener(activity, 4));
        activity.findViewById(R.id.page_stats).setOnClickListener(
                new ResultsClickListener(activity, balls[0], balls[1], balls[2], balls[3], balls[4], history, 1));
    }

    public static void openSixthPage(MainActivity activity) {
        // The history is wrapped in an int[][] because generateNumberGrid passes its histories on
        // as the varargs array of drawNumbers.
        final int[][] history = {activity.getResources().getIntArray(R.array.bingo5)};
        // Bingo5 has two rows, so placeRows fills only rows A and B and their two overlays.
        final TextView[][] cells = new TextView[2][];
        final ImageView[] overlays = new ImageView[2];
        // Bingo5 is game 5 with back code 4; each row has nine cells.
        final ImageView[] balls = setupRowsPage(activity, R.layout.page_bingo5, 5, 4, cells, overlays);
        final Button[] buttons = findViews(activity, PAGE_BUTTONS, new Button[12]);
        final Switch toggle = activity.findViewById(R.id.page_switch);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The rows' eight numbers; their last cell is the sum.
        final TextView[][] numbers = {Arrays.copyOf(cells[0], 8), Arrays.copyOf(cells[1], 8)};
        for (int i = 0; i < 2; i++) {
            // cells[i][8] is the row's sum cell and numbers[i] its eight number cells.
            buttons[i].setOnClickListener(new SpinGridClickListener(activity, buttons[11], buttons[i], buttons[10], toggle, overlays[i],
                    history, cells[i][8], numbers[i], i));
            buttons[5 + i].setOnClickListener(new SaveTextClickListener(activity, numbers[i], cells[i][8], builder, i));
        }
        // Spin all here locks and fills only rows A and B. It gets their spin and save buttons,
        // itself and the switch, which DualAnimationStopTask later re-enables.
        buttons[11].setOnClickListener(new DualSpinClickListener(activity, buttons[0], buttons[1], buttons[5], buttons[6], buttons[11], toggle,
                overlays[0], overlays[1], history, cells[0][8], numbers[0], cells[1][8], numbers[1]));
        // The list code here is 3.
        activity.findViewById(R.id.page_list).setOnClickListener(
                new BallSelectListener(activity, balls[0], balls[1], balls[2], balls[3], balls[4], 3));
    }

    /**
     * Shows page layout of game g: the banner in its ad frame, back (BallSelectListener back), the
     * rows placed by placeRows; recounts savedCount. Fills cells and overlays with the rows' and
     * returns the balls.
     */
    private static ImageView[] setupRowsPage(MainActivity activity, int layout, int g, int back, TextView[][] cells, ImageView[] overlays) {
        activity.setContentView(layout);
        // savedCount is recounted from the files each time a page opens, so it reflects saves and
        // deletes made on other screens.
        activity.savedCount = countFiles(LIST_PREFIXES[g]);
        final FrameLayout frame = activity.findViewById(R.id.page_ad);
        // post runs LayoutPoster later on the UI thread, after this setup has finished; it gets
        // the new banner, the frame and the game index.
        frame.post(new LayoutPoster(activity, new AppState(activity), frame, g));
        final ImageView[] balls = findViews(activity, PAGE_BALLS, new ImageView[5]);
        activity.findViewById(R.id.page_back).setOnClickListener(
                new BallSelectListener(activity, balls[0], balls[1], balls[2], balls[3], balls[4], back));
        // placeRows must run after setContentView, since it finds the rows and overlays in the new
        // layout.
        placeRows(activity, frame, g, cells, overlays);
        return balls;
    }

    public static void generateNineNumbers(MainActivity activity, int[] numbersA, int[] numbersB, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, TextView t8, TextView t9, TextView t10, Switch modeSwitch) {
        // The switch turns weighting by both histories on. Nine distinct picks from 1..37 show as
        // seven in ascending order, two in ascending order, then the seven's sum in t10.
        showRow(drawNumbers(9, 1, 37, true, modeSwitch.isChecked(), numbersA, numbersB), 7, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10);
    }

    public static void generateSevenNumbers(MainActivity activity, int[] numbersA, int[] numbersB, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, TextView t8, Switch modeSwitch) {
        // Seven distinct picks from 1..43 show as six in ascending order, then one, then the six's
        // sum in t8.
        showRow(drawNumbers(7, 1, 43, true, modeSwitch.isChecked(), numbersA, numbersB), 6, t1, t2, t3, t4, t5, t6, t7, t8);
    }

    public static void generateSixNumbers(MainActivity activity, int[] numbersA, int[] numbersB, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, Switch modeSwitch) {
        // Six distinct picks from 1..31 show as five in ascending order, then one, then the five's
        // sum in t7.
        showRow(drawNumbers(6, 1, 31, true, modeSwitch.isChecked(), numbersA, numbersB), 5, t1, t2, t3, t4, t5, t6, t7);
    }

    /** The five-row fills of spin all: always weighted by the histories pool (main) and range (bonus). */
    public static void fillLargeRow(MainActivity activity, int[] pool, int[] range, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, TextView t8, TextView t9, TextView t10, Button actionButton) {
        // This is the same draw as generateNineNumbers, but the weighting is on whatever the
        // switch shows.
        showRow(drawNumbers(9, 1, 37, true, true, pool, range), 7, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10);
    }

    public static void fillMediumRow(MainActivity activity, int[] pool, int[] range, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, TextView t8, Button actionButton) {
        showRow(drawNumbers(7, 1, 43, true, true, pool, range), 6, t1, t2, t3, t4, t5, t6, t7, t8);
    }

    public static void fillWideRow(MainActivity activity, int[] pool, int[] range, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, Button actionButton) {
        showRow(drawNumbers(6, 1, 31, true, true, pool, range), 5, t1, t2, t3, t4, t5, t6, t7);
    }

    /** Shows the first main picks ascending, then the other picks ascending, then the main picks' sum. */
    private static void showRow(int[] picks, int main, TextView... views) {
        // Sorting the two parts apart keeps the extra picks after the main ones. For example,
        // picks 20, 3, 11, 8, 1, 30, 15, 2, 36 with main 7 show 1 3 8 11 15 20 30, then 2 36, and
        // sum 88.
        Arrays.sort(picks, 0, main);
        Arrays.sort(picks, main, picks.length);
        int sum = 0;
        for (int i = 0; i < picks.length; i++) {
            views[i].setText(String.valueOf(picks[i]));
            sum += i < main ? picks[i] : 0;
        }
        // views needs one more entry than picks; the last one gets the sum.
        views[picks.length].setText(String.valueOf(sum));
    }

    public static void showSaveDialog(MainActivity activity, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, TextView t8, TextView t9, AlertDialog.Builder builder) {
        final boolean jp = activity.locale.equals(Locale.JAPAN);
        // Both save messages are built now in the Activity's language and handed to the listener,
        // which shows one after OK.
        showSaveConfirm(activity, builder, new SaveResultListener(activity, t1, t2, t3, t4, t5, t6, t7, t8, t9,
                saveMessage(jp, true), saveMessage(jp, false)), t1, t2, t3, t4, t5, t6, t7, t8, t9);
    }

    public static void confirmSave(MainActivity activity, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, AlertDialog.Builder builder) {
        final boolean jp = activity.locale.equals(Locale.JAPAN);
        showSaveConfirm(activity, builder, new Loto6SaveListener(activity, t1, t2, t3, t4, t5, t6, t7,
                saveMessage(jp, true), saveMessage(jp, false)), t1, t2, t3, t4, t5, t6, t7);
    }

    public static void showInfoDialog(MainActivity activity, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, AlertDialog.Builder builder) {
        final boolean jp = activity.locale.equals(Locale.JAPAN);
        showSaveConfirm(activity, builder, new SaveClickListener(activity, t1, t2, t3, t4, t5, t6,
                saveMessage(jp, true), saveMessage(jp, false)), t1, t2, t3, t4, t5, t6);
    }

    /** The save listeners' toasts: saved, or refused at ten files. */
    static String saveMessage(boolean jp, boolean saved) {
        return saved ? (jp ? "保存しました" : "Saved") : (jp ? "保存できるのは10件までです" : "Up to 10 picks can be saved");
    }

    /** Asks whether to save the numbers of the views; OK runs the save listener. */
    static void showSaveConfirm(MainActivity activity, AlertDialog.Builder builder, DialogInterface.OnClickListener save, TextView... views) {
        final boolean jp = activity.locale.equals(Locale.JAPAN);
        final StringBuilder numbers = new StringBuilder();
        for (TextView view : views) {
            // Joins the views' texts with single spaces; trim drops the last one.
            numbers.append(view.getText()).append(' ');
        }
        builder.setTitle(jp ? "保存しますか？" : "Save these numbers?");
        builder.setMessage(numbers.toString().trim());
        // A page's rows share one builder, so every call sets the title, message and both buttons
        // again before showing.
        builder.setPositiveButton("OK", save);
        // A null listener makes Cancel only close the dialog.
        builder.setNegativeButton(jp ? "キャンセル" : "Cancel", null);
        builder.show();
    }

    public static void generateNumbers(MainActivity activity, int[] numbers, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, Switch toggle) {
        // This is a Numbers4 row: four digits and their sum, weighted when the switch is checked.
        showDigits(numbers, toggle.isChecked(), t1, t2, t3, t4, t5);
    }

    public static void generateSpinNumbers(MainActivity activity, int[] numbers, TextView t1, TextView t2, TextView t3, TextView t4, Switch toggle) {
        showDigits(numbers, toggle.isChecked(), t1, t2, t3, t4);
    }

    /** The five-row fills of spin all: always weighted by the history pool. */
    public static void fillCompactRow(MainActivity activity, int[] pool, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, Button actionButton) {
        // This is the same draw as generateNumbers, but always weighted.
        showDigits(pool, true, t1, t2, t3, t4, t5);
    }

    public static void fillSmallRow(MainActivity activity, int[] pool, TextView t1, TextView t2, TextView t3, TextView t4, Button actionButton) {
        showDigits(pool, true, t1, t2, t3, t4);
    }

    /** Shows a digit 0-9 in each view but the last, in drawn order, and their sum in the last. */
    private static void showDigits(int[] history, boolean weighted, TextView... views) {
        // distinct is false, so digits may repeat; for example, 7, 7, 0, 3 shows with sum 17.
        final int[] digits = drawNumbers(views.length - 1, 0, 9, false, weighted, history);
        int sum = 0;
        for (int i = 0; i < digits.length; i++) {
            views[i].setText(String.valueOf(digits[i]));
            sum += digits[i];
        }
        views[digits.length].setText(String.valueOf(sum));
    }

    /**
     * labels[i] gets one number from group i, so eight labels span 1..40 and label gets their sum.
     */
    public static void generateNumberGrid(MainActivity activity, int[][] numberRows, TextView label, TextView[] labels, Switch toggle) {
        int sum = 0;
        for (int i = 0; i < labels.length; i++) {
            // One number of group i: 5i + 1 to 5i + 5.
            final int n = drawNumbers(1, 5 * i + 1, 5 * i + 5, true, toggle.isChecked(), numberRows)[0];
            labels[i].setText(String.valueOf(n));
            // Example: picks 3, 8, 12, 20, 21, 27, 35, 40 sum to 166. Only history values inside a
            // group count toward its weights.
            sum += n;
        }
        label.setText(String.valueOf(sum));
    }

    public static void openDialog(MainActivity activity, TextView t1, TextView t2, TextView t3, TextView t4, AlertDialog.Builder builder) {
        final boolean jp = activity.locale.equals(Locale.JAPAN);
        showSaveConfirm(activity, builder, new Numbers4SaveListener(activity, t1, t2, t3, t4,
                saveMessage(jp, true), saveMessage(jp, false)), t1, t2, t3, t4);
    }

    public static void confirmSave(MainActivity activity, TextView t1, TextView t2, TextView t3, AlertDialog.Builder builder) {
        final boolean jp = activity.locale.equals(Locale.JAPAN);
        showSaveConfirm(activity, builder, new SaveCancelListener(activity, t1, t2, t3,
                saveMessage(jp, true), saveMessage(jp, false)), t1, t2, t3);
    }

    /** Bingo5's save: the row's eight numbers to Bingo5<savedCount>.txt, ten files at most; text is the row's sum. */
    public static void confirmGroupSave(MainActivity activity, TextView[] views, String text, AlertDialog.Builder builder) {
        final boolean jp = activity.locale.equals(Locale.JAPAN);
        // The lambda runs on OK, so it reads savedCount at that moment, not when the dialog
        // opened.
        showSaveConfirm(activity, builder, (dialog, which) -> {
            // At most ten files are kept, indexes 0 to 9, the same range that countFiles checks.
            if (activity.savedCount < 10) {
                final StringBuilder content = new StringBuilder();
                for (TextView view : views) {
                    FileUtil.appendViewText(view, content, ",");
                }
                activity.saveToFile(FileUtil.buildFileName(new StringBuilder("Bingo5"), activity.savedCount, ".txt"), content.toString());
                // Raising the count after the write makes the next save use the next index.
                activity.savedCount++;
                showToast(saveMessage(jp, true));
            } else {
                showToast(saveMessage(jp, false));
            }
        }, views);
    }

    // Saved lists and memo boards.

    /** Per game: file prefix, saved-list layout, cells of a list column, memo board buttons and picks. */
    static final String[] LIST_PREFIXES = {"LOTO7", "LOTO6", "MiniLoto", "Numbers4", "Numbers3", "Bingo5"};
    /**
     * Each of these tables is indexed by game 0..5, in the order of LIST_PREFIXES.
     */
    static final int[] LIST_LAYOUTS = {R.layout.list_loto7, R.layout.list_loto6, R.layout.list_miniloto,
            R.layout.list_numbers4, R.layout.list_numbers3, R.layout.list_bingo5};
    /**
     * These are the cells per list column: the saved numbers without the sum, for example 9 for
     * LOTO7, which is seven plus two.
     */
    static final int[] LIST_CELLS = {9, 7, 6, 4, 3, 8};
    /**
     * This is the number of memo buttons shown. With rows of ten, Numbers4's 40 buttons read 0–9
     * four times and Numbers3's 30 read 0–9 three times.
     */
    static final int[] MEMO_BUTTONS = {37, 43, 31, 40, 30, 40};
    static final int[] MEMO_PICKS = {7, 6, 5, 4, 3, 8};

    public static void showLoto7List(MainActivity activity, int mode) {
        showList(activity, mode, 0);
    }

    public static void showLoto6List(MainActivity activity, int mode) {
        showList(activity, mode, 1);
    }

    public static void showMiniLotoList(MainActivity activity, int mode) {
        showList(activity, mode, 2);
    }

    public static void showNumbers4List(MainActivity activity, int mode) {
        showList(activity, mode, 3);
    }

    public static void showNumbers3List(MainActivity activity, int mode) {
        showList(activity, mode, 4);
    }

    public static void showBingo5List(MainActivity activity, int mode) {
        showList(activity, mode, 5);
    }

    /**
     * Shows the saved list of game g: ten columns of cells, each with its delete toggle, the memo
     * button and back; checking the radio of mode (0 saved, 1 memo) loads the files.
     */
    private static void showList(MainActivity activity, int mode, int g) {
        final boolean jp = activity.locale.equals(Locale.JAPAN);
        // setContentView comes first, since every findViewById below reads this layout.
        activity.setContentView(LIST_LAYOUTS[g]);
        final RadioGroup group = activity.findViewById(R.id.list_group);
        final LinearLayout grid = activity.findViewById(R.id.list_grid);
        final Button memoButton = activity.findViewById(R.id.list_memo);
        final Button back = activity.findViewById(R.id.list_back);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // There are ten saved slots, each a column of LIST_CELLS[g] cells.
        final TextView[][] cells = new TextView[10][LIST_CELLS[g]];
        final Button[] toggles = new Button[10];
        ((RadioButton) group.getChildAt(0)).setText(LIST_PREFIXES[g] + (jp ? " 保存番号" : " saved"));
        ((RadioButton) group.getChildAt(1)).setText(jp ? "メモ" : "memos");
        memoButton.setText(jp ? "メモを作る" : "New memo");
        back.setText(jp ? "戻る" : "return");
        for (int c = 0; c < 10; c++) {
            final LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            // Width 0 with weight 1 shares the grid's width equally among the ten columns.
            grid.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            for (int r = 0; r < cells[c].length; r++) {
                cells[c][r] = new TextView(activity);
                cells[c][r].setGravity(Gravity.CENTER);
                cells[c][r].setTextColor(Color.BLACK);
                // Columns alternate two background colours, with even columns getting the first.
                cells[c][r].setBackgroundColor(c % 2 == 0 ? Color.rgb(255, 243, 196) : Color.rgb(214, 234, 248));
                column.addView(cells[c][r]);
            }
            toggles[c] = new Button(activity);
            toggles[c].setText(jp ? "削除" : "Del");
            toggles[c].setPadding(0, 0, 0, 0);
            // Games 0–2 get NumberSelectListener with code g·10 + c (0–29). Games 3–5 get
            // RowSelectListener with g·10 − 30 + c, so Numbers4 column 4 gets 4 and Bingo5 column
            // 9 gets 29.
            toggles[c].setOnClickListener(g < 3 ? new NumberSelectListener(activity, cells[c], builder, toggles[c], g * 10 + c)
                    : new RowSelectListener(activity, cells[c], builder, toggles[c], g * 10 - 30 + c));
            column.addView(toggles[c]);
        }
        memoButton.setOnClickListener(new MaxSaveCheckClickListener(activity, builder, g));
        // Back buttons use codes 14 to 19 for games 0 to 5.
        back.setOnClickListener(new ClickAction(activity, 14 + g));
        group.setOnCheckedChangeListener(new LotoRadioListener(activity, group, cells[0], cells[1], cells[2], cells[3],
                cells[4], cells[5], cells[6], cells[7], cells[8], cells[9], toggles[0], toggles[1], toggles[2],
                toggles[3], toggles[4], toggles[5], toggles[6], toggles[7], toggles[8], toggles[9], memoButton, g));
        // check fires the listener set just above, which loads the files, so that listener must be
        // set first. mode must be 0 or 1, or getChildAt returns null.
        group.check(group.getChildAt(mode).getId());
    }

    /** The memo board of game g: pick the game's count of numbers, then decide saves the memo. */
    public static void setupMemoScreen(MainActivity activity, int g) {
        final boolean jp = activity.locale.equals(Locale.JAPAN);
        // Numbers4 and Numbers3 (g 3, 4) use rows of ten; the other games use rows of seven.
        final int columns = g == 3 || g == 4 ? 10 : 7;
        activity.setContentView(R.layout.memo_board);
        final LinearLayout board = activity.findViewById(R.id.memo_board);
        final Button decide = activity.findViewById(R.id.memo_decide);
        final Button back = activity.findViewById(R.id.memo_back);
        // There are 43 cells, the most any game shows (LOTO6); cells past the game's count are
        // created but GONE.
        final NumberBoard.NumberCell[] cells = new NumberBoard.NumberCell[43];
        // The one-element arrays give every button's listener the same mutable count slots.
        final int[] buttons = {MEMO_BUTTONS[g]};
        final int[] picks = {MEMO_PICKS[g]};
        LinearLayout row = null;
        ((TextView) activity.findViewById(R.id.memo_title)).setText(LIST_PREFIXES[g] + (jp ? " メモ" : " memo"));
        decide.setText(jp ? "決定" : "Decide");
        back.setText(jp ? "戻る" : "return");
        for (int i = 0; i < cells.length; i++) {
            // A new row starts at every multiple of columns; i = 0 starts the first, so row is
            // never null below.
            if (i % columns == 0) {
                row = new LinearLayout(activity);
                row.setWeightSum(columns);
                board.addView(row);
            }
            final Button button = new Button(activity);
            // Example: with rows of ten, button 23 reads 3; with rows of seven, button 23 reads
            // 24.
            button.setText(String.valueOf(columns == 10 ? i % 10 : i + 1));
            button.setBackgroundColor(Color.rgb(187, 187, 187));
            // GONE buttons take no space, and weightSum keeps each visible button one column wide
            // even in a short row.
            button.setVisibility(i < buttons[0] ? View.VISIBLE : View.GONE);
            cells[i] = new NumberBoard.NumberCell(button);
            button.setOnClickListener(new NumberToggleListener(activity, cells, i, buttons, picks, decide, g));
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(2, 2, 2, 2);
            row.addView(button, params);
        }
        decide.setOnClickListener(new SaveSelectionListener(activity, cells, new String[]{""},
                new String[]{LIST_PREFIXES[g] + "Memo"}, saveMessage(jp, true), g));
        back.setOnClickListener(new ModeDispatchListener(activity, g));
    }

    /**
     * The digit in each name is the list's cell count: 9 for LOTO7, 7 LOTO6, 6 MiniLoto, 4
     * Numbers4, 3 Numbers3, 8 Bingo5.
     */
    public static void showDelete9Dialog(MainActivity activity, TextView[] views, AlertDialog.Builder builder, int start, Button button, int mode) {
        showDeleteDialog(activity, views, builder, start, button, mode, 0);
    }

    public static void showDelete7Dialog(MainActivity activity, TextView[] views, AlertDialog.Builder builder, int start, Button button, int mode) {
        showDeleteDialog(activity, views, builder, start, button, mode, 1);
    }

    public static void showDelete6Dialog(MainActivity activity, TextView[] views, AlertDialog.Builder builder, int start, Button button, int mode) {
        showDeleteDialog(activity, views, builder, start, button, mode, 2);
    }

    public static void showDelete4Dialog(MainActivity activity, TextView[] views, AlertDialog.Builder builder, int start, Button button, int mode) {
        showDeleteDialog(activity, views, builder, start, button, mode, 3);
    }

    public static void showDelete3Dialog(MainActivity activity, TextView[] views, AlertDialog.Builder builder, int start, Button button, int mode) {
        showDeleteDialog(activity, views, builder, start, button, mode, 4);
    }

    public static void showDelete8Dialog(MainActivity activity, TextView[] views, AlertDialog.Builder builder, int start, Button button, int mode) {
        showDeleteDialog(activity, views, builder, start, button, mode, 5);
    }

    /** Asks before ResetRecordsListener deletes record start (mode 0 saved, 1 memo) of game g. */
    private static void showDeleteDialog(MainActivity activity, TextView[] views, AlertDialog.Builder builder, int start, Button button, int mode, int g) {
        final boolean jp = activity.locale.equals(Locale.JAPAN);
        builder.setMessage(jp ? "削除しますか？" : "Do you want to delete it?");
        // ResetRecordsListener gets the record, the mode, the deleted toast text and the game;
        // nothing is deleted unless OK is pressed.
        builder.setPositiveButton("OK", new ResetRecordsListener(activity, mode, views, start, button, jp ? "削除しました" : "Deleted", g));
        builder.setNegativeButton(jp ? "キャンセル" : "Cancel", null);
        builder.show();
    }
}
