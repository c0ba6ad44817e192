/*
 * Handles a click that replaces the activity's screen with one of three number-frequency layouts,
 * chosen by variant, and fills it from the drawNumbers and bonusNumbers arrays given at
 * construction. Each branch clears the five menu icons and runs the activity's ad calls. It then
 * inflates its layout and builds two NumberStat tables: one counts only the main draws, the other
 * adds the bonus draws to those counts. Both tables are sorted by count, highest first, and the
 * draw-only table is written into the number and rate TextViews. Both tables and the views then go
 * to a ShowModeSwitchListener on the layout's switch. The branches differ only in table size, how
 * many array entries they read, resource ids and the codes passed to LayoutPoster, ClickAction and
 * ShowModeSwitchListener.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;
import com.test.ken.loto6numberchoose.R;

import model.NumberStat;
import app.lotto.state.AppState;

/**
 * One instance serves one variant; all state is fixed in final fields at construction, and each
 * click rebuilds the screen from them.
 */
public final class DrawScreenListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * 0 selects the 37-number layout, 1 the 43-number layout, and any other value the 31-number
     * layout; the branch also passes 0, 1 or 2 to the switch listener.
     */
    public final int variant;
    public final ImageView menuIcon1;
    public final ImageView menuIcon2;
    public final ImageView menuIcon3;
    public final ImageView menuIcon4;
    public final ImageView menuIcon5;
    /**
     * Read by reference on every click and never written here; it must hold at least 200 entries
     * for variant 0 and 100 otherwise, or the bonus loop throws ArrayIndexOutOfBoundsException.
     */
    public final int[] bonusNumbers;
    /**
     * Must hold at least 700 entries for variant 0, 600 for variant 1 and 500 otherwise; entries
     * past those counts are never read.
     */
    public final int[] drawNumbers;

    /**
     * Parameter order differs from the field order: drawNumbers comes before bonusNumbers and
     * variant is last. Only assignment happens here, so a null array or view shows up as an
     * exception on the first click, not at construction.
     */
    public DrawScreenListener(MainActivity activity, ImageView menuIcon1, ImageView menuIcon2,
            ImageView menuIcon3, ImageView menuIcon4, ImageView menuIcon5, int[] drawNumbers,
            int[] bonusNumbers, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.menuIcon1 = menuIcon1;
        this.menuIcon2 = menuIcon2;
        this.menuIcon3 = menuIcon3;
        this.menuIcon4 = menuIcon4;
        this.menuIcon5 = menuIcon5;
        this.drawNumbers = drawNumbers;
        this.bonusNumbers = bonusNumbers;
    }

    /**
     * The clicked view is ignored; the result depends only on the fields. The tables are new on
     * each click, so repeated clicks never add counts on top of earlier ones.
     */
    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                // Icons are cleared before setContentView drops the old layout, while these
                // ImageView references still belong to the screen being left.
                MainActivity.clearImageView(activity, menuIcon1);
                MainActivity.clearImageView(activity, menuIcon2);
                MainActivity.clearImageView(activity, menuIcon3);
                MainActivity.clearImageView(activity, menuIcon4);
                MainActivity.clearImageView(activity, menuIcon5);
                activity.maybeShowInterstitial(activity.adTimerStart);
                activity.loadAd();
                // Must come before every findViewById below: the ids are looked up in this layout,
                // and looking them up earlier would return null and fail at the first use.
                activity.setContentView(R.layout.loto7_stats);
                // Two parallel tables of 37 entries, one per number 1 to 37; new NumberStat[37]
                // holds only nulls, so the loops below must allocate each element before any field
                // is set.
                NumberStat[] numberStats = new NumberStat[37];
                NumberStat[] copyNumberStats = new NumberStat[37];
                for (int i = 0; i < 37; i++) {
                    numberStats[i] = new NumberStat();
                }
                for (int i = 0; i < 37; i++) {
                    copyNumberStats[i] = new NumberStat();
                }
                // A new AppState is made on each click and passed only to the LayoutPoster below.
                AppState appState = new AppState(activity);
                FrameLayout frameLayout = activity.findViewById(R.id.loto7_stats_ad);
                // View.post queues the LayoutPoster to run later on the UI thread, after this
                // method returns, so it sees the ad container once the new layout is attached; 11
                // is the code this branch passes.
                frameLayout.post(new LayoutPoster(activity, appState, frameLayout, 11));
                Button button = activity.findViewById(R.id.loto7_stats_back);
                Switch s = activity.findViewById(R.id.loto7_stats_switch);
                // Views for numbers 1..37, in order
                TextView[] numberViews = {
                        activity.findViewById(R.id.loto7_n1),
                        activity.findViewById(R.id.loto7_n2),
                        activity.findViewById(R.id.loto7_n3),
                        activity.findViewById(R.id.loto7_n4),
                        activity.findViewById(R.id.loto7_n5),
                        activity.findViewById(R.id.loto7_n6),
                        activity.findViewById(R.id.loto7_n7),
                        activity.findViewById(R.id.loto7_n8),
                        activity.findViewById(R.id.loto7_n9),
                        activity.findViewById(R.id.loto7_n10),
                        activity.findViewById(R.id.loto7_n11),
                        activity.findViewById(R.id.loto7_n12),
                        activity.findViewById(R.id.loto7_n13),
                        activity.findViewById(R.id.loto7_n14),
                        activity.findViewById(R.id.loto7_n15),
                        activity.findViewById(R.id.loto7_n16),
                        activity.findViewById(R.id.loto7_n17),
                        activity.findViewById(R.id.loto7_n18),
                        activity.findViewById(R.id.loto7_n19),
                        activity.findViewById(R.id.loto7_n20),
                        activity.findViewById(R.id.loto7_n21),
                        activity.findViewById(R.id.loto7_n22),
                        activity.findViewById(R.id.loto7_n23),
                        activity.findViewById(R.id.loto7_n24),
                        activity.findViewById(R.id.loto7_n25),
                        activity.findViewById(R.id.loto7_n26),
                        activity.findViewById(R.id.loto7_n27),
                        activity.findViewById(R.id.loto7_n28),
                        activity.findViewById(R.id.loto7_n29),
                        activity.findViewById(R.id.loto7_n30),
                        activity.findViewById(R.id.loto7_n31),
                        activity.findViewById(R.id.loto7_n32),
                        activity.findViewById(R.id.loto7_n33),
                        activity.findViewById(R.id.loto7_n34),
                        activity.findViewById(R.id.loto7_n35),
                        activity.findViewById(R.id.loto7_n36),
                        activity.findViewById(R.id.loto7_n37)
                };
                // Parallel to numberViews: after sorting, row i gets the i-th most frequent number
                // and its rate, not number i+1.
                TextView[] rateViews = {
                        activity.findViewById(R.id.loto7_r1),
                        activity.findViewById(R.id.loto7_r2),
                        activity.findViewById(R.id.loto7_r3),
                        activity.findViewById(R.id.loto7_r4),
                        activity.findViewById(R.id.loto7_r5),
                        activity.findViewById(R.id.loto7_r6),
                        activity.findViewById(R.id.loto7_r7),
                        activity.findViewById(R.id.loto7_r8),
                        activity.findViewById(R.id.loto7_r9),
                        activity.findViewById(R.id.loto7_r10),
                        activity.findViewById(R.id.loto7_r11),
                        activity.findViewById(R.id.loto7_r12),
                        activity.findViewById(R.id.loto7_r13),
                        activity.findViewById(R.id.loto7_r14),
                        activity.findViewById(R.id.loto7_r15),
                        activity.findViewById(R.id.loto7_r16),
                        activity.findViewById(R.id.loto7_r17),
                        activity.findViewById(R.id.loto7_r18),
                        activity.findViewById(R.id.loto7_r19),
                        activity.findViewById(R.id.loto7_r20),
                        activity.findViewById(R.id.loto7_r21),
                        activity.findViewById(R.id.loto7_r22),
                        activity.findViewById(R.id.loto7_r23),
                        activity.findViewById(R.id.loto7_r24),
                        activity.findViewById(R.id.loto7_r25),
                        activity.findViewById(R.id.loto7_r26),
                        activity.findViewById(R.id.loto7_r27),
                        activity.findViewById(R.id.loto7_r28),
                        activity.findViewById(R.id.loto7_r29),
                        activity.findViewById(R.id.loto7_r30),
                        activity.findViewById(R.id.loto7_r31),
                        activity.findViewById(R.id.loto7_r32),
                        activity.findViewById(R.id.loto7_r33),
                        activity.findViewById(R.id.loto7_r34),
                        activity.findViewById(R.id.loto7_r35),
                        activity.findViewById(R.id.loto7_r36),
                        activity.findViewById(R.id.loto7_r37)
                };

                // The back button receives ClickAction with code 7; the other branches use 8 and
                // 9.
                button.setOnClickListener(new ClickAction(activity, 7));
                for (int i = 0; i < 37; i++) {
                    // Until the sort, index i holds number i + 1; the counting loops and the copy
                    // step rely on this.
                    numberStats[i].number = i + 1;
                }
                // Count how often each number was drawn
                for (int i = 0; i < 700; i++) {
                    // A linear search for the drawn value. A value outside 1 to 37 matches nothing
                    // and is skipped without error, and break ends the scan at the one match.
                    // Example: drawNumbers[i] = 5 matches j = 4, so numberStats[4].count goes up
                    // by one.
                    for (int j = 0; j < 37; j++) {
                        if (drawNumbers[i] == numberStats[j].number) {
                            numberStats[j].count++;
                            break;
                        }
                    }
                }
                // The copy must happen here, before numberStats is sorted, while index i still
                // means number i + 1. Copying into separate objects keeps the bonus counts below
                // from changing the draw-only table.
                for (int i = 0; i < 37; i++) {
                    copyNumberStats[i].number = numberStats[i].number;
                    copyNumberStats[i].count = numberStats[i].count;
                }
                // Bonus entries are added only to the copy. Example: number 5 drawn 12 times as a
                // main number and 3 times as a bonus ends with count 12 in numberStats and 15 in
                // copyNumberStats.
                for (int i = 0; i < 200; i++) {
                    for (int j = 0; j < 37; j++) {
                        if (bonusNumbers[i] == copyNumberStats[j].number) {
                            copyNumberStats[j].count++;
                            break;
                        }
                    }
                }
                // Sort both tables by count, highest first
                for (int i = 0; i < 36; i++) {
                    // An exchange sort that swaps only on a strict less-than. It is not stable, so
                    // numbers with equal counts can change order. Example: numbers 1, 2, 3 with
                    // counts 3, 3, 5: at i = 0, j = 2 swaps 1 and 3, giving 3, 2, 1, and number 2
                    // now comes before number 1.
                    for (int j = i + 1; j < 37; j++) {
                        if (numberStats[i].count < numberStats[j].count) {
                            int tmp = numberStats[i].number;
                            int tmpCount = numberStats[i].count;
                            numberStats[i].number = numberStats[j].number;
                            numberStats[i].count = numberStats[j].count;
                            numberStats[j].number = tmp;
                            numberStats[j].count = tmpCount;
                        }
                    }
                }
                // Sorted separately from numberStats, so row i of the two tables can hold
                // different numbers; the switch listener gets each table already in its own order.
                for (int i = 0; i < 36; i++) {
                    for (int j = i + 1; j < 37; j++) {
                        if (copyNumberStats[i].count < copyNumberStats[j].count) {
                            int tmp = copyNumberStats[i].number;
                            int tmpCount = copyNumberStats[i].count;
                            copyNumberStats[i].number = copyNumberStats[j].number;
                            copyNumberStats[i].count = copyNumberStats[j].count;
                            copyNumberStats[j].number = tmp;
                            copyNumberStats[j].count = tmpCount;
                        }
                    }
                }
                // The rate below is count / 100.0 * 100.0, which comes out as the count itself.
                // Example: count 17 gives 17.0 and is shown as "17.0%".
                double total = 100.0;
                for (int i = 0; i < 37; i++) {
                    numberViews[i].setText(String.valueOf(numberStats[i].number));
                    // String.format without a Locale uses the device default, so the decimal
                    // separator can be a comma in some locales.
                    rateViews[i].setText(String.format("%.1f", (double) numberStats[i].count / total * 100.0) + "%");
                }
                // The screen first shows the draw-only table; the listener receives both tables,
                // the same view arrays and variant index 0.
                s.setOnCheckedChangeListener(new ShowModeSwitchListener(activity, s, copyNumberStats, numberViews, rateViews, numberStats, 0));
                break;
            }
            // Same steps as case 0, with 43 numbers, 600 main entries, 100 bonus entries and the
            // loto6 layout.
            case 1: {
                MainActivity.clearImageView(activity, this.menuIcon1);
                MainActivity.clearImageView(activity, this.menuIcon2);
                MainActivity.clearImageView(activity, this.menuIcon3);
                MainActivity.clearImageView(activity, this.menuIcon4);
                MainActivity.clearImageView(activity, this.menuIcon5);
                activity.maybeShowInterstitial(activity.adTimerStart);
                activity.loadAd();
                // Must precede the loto6 findViewById calls for the same reason as in case 0.
                activity.setContentView(R.layout.loto6_stats);
                // 43 entries each, for numbers 1 to 43; each element is allocated below before
                // use.
                NumberStat[] numberStats = new NumberStat[43];
                NumberStat[] copyNumberStats = new NumberStat[43];
                for (int i = 0; i < 43; i++) {
                    numberStats[i] = new NumberStat();
                }
                for (int i = 0; i < 43; i++) {
                    copyNumberStats[i] = new NumberStat();
                }
                AppState appState = new AppState(activity);
                FrameLayout frameLayout = activity.findViewById(R.id.loto6_stats_ad);
                // This branch passes code 12 to LayoutPoster.
                frameLayout.post(new LayoutPoster(activity, appState, frameLayout, 12));
                Button button = activity.findViewById(R.id.loto6_stats_back);
                Switch s = activity.findViewById(R.id.loto6_stats_switch);
                // Views for numbers 1..43, in order
                TextView[] numberViews = {
                        activity.findViewById(R.id.loto6_n1),
                        activity.findViewById(R.id.loto6_n2),
                        activity.findViewById(R.id.loto6_n3),
                        activity.findViewById(R.id.loto6_n4),
                        activity.findViewById(R.id.loto6_n5),
                        activity.findViewById(R.id.loto6_n6),
                        activity.findViewById(R.id.loto6_n7),
                        activity.findViewById(R.id.loto6_n8),
                        activity.findViewById(R.id.loto6_n9),
                        activity.findViewById(R.id.loto6_n10),
                        activity.findViewById(R.id.loto6_n11),
                        activity.findViewById(R.id.loto6_n12),
                        activity.findViewById(R.id.loto6_n13),
                        activity.findViewById(R.id.loto6_n14),
                        activity.findViewById(R.id.loto6_n15),
                        activity.findViewById(R.id.loto6_n16),
                        activity.findViewById(R.id.loto6_n17),
                        activity.findViewById(R.id.loto6_n18),
                        activity.findViewById(R.id.loto6_n19),
                        activity.findViewById(R.id.loto6_n20),
                        activity.findViewById(R.id.loto6_n21),
                        activity.findViewById(R.id.loto6_n22),
                        activity.findViewById(R.id.loto6_n23),
                        activity.findViewById(R.id.loto6_n24),
                        activity.findViewById(R.id.loto6_n25),
                        activity.findViewById(R.id.loto6_n26),
                        activity.findViewById(R.id.loto6_n27),
                        activity.findViewById(R.id.loto6_n28),
                        activity.findViewById(R.id.loto6_n29),
                        activity.findViewById(R.id.loto6_n30),
                        activity.findViewById(R.id.loto6_n31),
                        activity.findViewById(R.id.loto6_n32),
                        activity.findViewById(R.id.loto6_n33),
                        activity.findViewById(R.id.loto6_n34),
                        activity.findViewById(R.id.loto6_n35),
                        activity.findViewById(R.id.loto6_n36),
                        activity.findViewById(R.id.loto6_n37),
                        activity.findViewById(R.id.loto6_n38),
                        activity.findViewById(R.id.loto6_n39),
                        activity.findViewById(R.id.loto6_n40),
                        activity.findViewById(R.id.loto6_n41),
                        activity.findViewById(R.id.loto6_n42),
                        activity.findViewById(R.id.loto6_n43)
                };
                // Row i of this array pairs with row i of numberViews once both are filled from
                // the sorted draw-only table.
                TextView[] rateViews = {
                        activity.findViewById(R.id.loto6_r1),
                        activity.findViewById(R.id.loto6_r2),
                        activity.findViewById(R.id.loto6_r3),
                        activity.findViewById(R.id.loto6_r4),
                        activity.findViewById(R.id.loto6_r5),
                        activity.findViewById(R.id.loto6_r6),
                        activity.findViewById(R.id.loto6_r7),
                        activity.findViewById(R.id.loto6_r8),
                        activity.findViewById(R.id.loto6_r9),
                        activity.findViewById(R.id.loto6_r10),
                        activity.findViewById(R.id.loto6_r11),
                        activity.findViewById(R.id.loto6_r12),
                        activity.findViewById(R.id.loto6_r13),
                        activity.findViewById(R.id.loto6_r14),
                        activity.findViewById(R.id.loto6_r15),
                        activity.findViewById(R.id.loto6_r16),
                        activity.findViewById(R.id.loto6_r17),
                        activity.findViewById(R.id.loto6_r18),
                        activity.findViewById(R.id.loto6_r19),
                        activity.findViewById(R.id.loto6_r20),
                        activity.findViewById(R.id.loto6_r21),
                        activity.findViewById(R.id.loto6_r22),
                        activity.findViewById(R.id.loto6_r23),
                        activity.findViewById(R.id.loto6_r24),
                        activity.findViewById(R.id.loto6_r25),
                        activity.findViewById(R.id.loto6_r26),
                        activity.findViewById(R.id.loto6_r27),
                        activity.findViewById(R.id.loto6_r28),
                        activity.findViewById(R.id.loto6_r29),
                        activity.findViewById(R.id.loto6_r30),
                        activity.findViewById(R.id.loto6_r31),
                        activity.findViewById(R.id.loto6_r32),
                        activity.findViewById(R.id.loto6_r33),
                        activity.findViewById(R.id.loto6_r34),
                        activity.findViewById(R.id.loto6_r35),
                        activity.findViewById(R.id.loto6_r36),
                        activity.findViewById(R.id.loto6_r37),
                        activity.findViewById(R.id.loto6_r38),
                        activity.findViewById(R.id.loto6_r39),
                        activity.findViewById(R.id.loto6_r40),
                        activity.findViewById(R.id.loto6_r41),
                        activity.findViewById(R.id.loto6_r42),
                        activity.findViewById(R.id.loto6_r43)
                };

                // The back button here receives ClickAction with code 8.
                button.setOnClickListener(new ClickAction(activity, 8));
                for (int i = 0; i < 43; i++) {
                    // Index i holds number i + 1 until the sort below.
                    numberStats[i].number = i + 1;
                }
                // Count how often each number was drawn
                for (int i = 0; i < 600; i++) {
                    // Reads drawNumbers[0..599]; values outside 1 to 43 are skipped, because no
                    // entry matches them.
                    for (int j = 0; j < 43; j++) {
                        if (drawNumbers[i] == numberStats[j].number) {
                            numberStats[j].count++;
                            break;
                        }
                    }
                }
                // Copied before sorting, while indexes still line up with numbers.
                for (int i = 0; i < 43; i++) {
                    copyNumberStats[i].number = numberStats[i].number;
                    copyNumberStats[i].count = numberStats[i].count;
                }
                // Reads bonusNumbers[0..99] into the copy only.
                for (int i = 0; i < 100; i++) {
                    for (int j = 0; j < 43; j++) {
                        if (bonusNumbers[i] == copyNumberStats[j].number) {
                            copyNumberStats[j].count++;
                            break;
                        }
                    }
                }
                // Sort both tables by count, highest first
                for (int i = 0; i < 42; i++) {
                    // Strict less-than swap, so equal counts can change order, as in case 0.
                    for (int j = i + 1; j < 43; j++) {
                        if (numberStats[i].count < numberStats[j].count) {
                            int tmp = numberStats[i].number;
                            int tmpCount = numberStats[i].count;
                            numberStats[i].number = numberStats[j].number;
                            numberStats[i].count = numberStats[j].count;
                            numberStats[j].number = tmp;
                            numberStats[j].count = tmpCount;
                        }
                    }
                }
                // Sorts the draw-plus-bonus table on its own order.
                for (int i = 0; i < 42; i++) {
                    for (int j = i + 1; j < 43; j++) {
                        if (copyNumberStats[i].count < copyNumberStats[j].count) {
                            int tmp = copyNumberStats[i].number;
                            int tmpCount = copyNumberStats[i].count;
                            copyNumberStats[i].number = copyNumberStats[j].number;
                            copyNumberStats[i].count = copyNumberStats[j].count;
                            copyNumberStats[j].number = tmp;
                            copyNumberStats[j].count = tmpCount;
                        }
                    }
                }
                // Rate shown equals count / 100.0 * 100.0; a count of 9 shows as "9.0%".
                double total = 100.0;
                for (int i = 0; i < 43; i++) {
                    numberViews[i].setText(String.valueOf(numberStats[i].number));
                    rateViews[i].setText(String.format("%.1f", (double) numberStats[i].count / total * 100.0) + "%");
                }
                // Hands both tables to the switch listener with variant index 1.
                s.setOnCheckedChangeListener(new ShowModeSwitchListener(activity, s, copyNumberStats, numberViews, rateViews, numberStats, 1));
                break;
            }
            // Taken for any variant other than 0 and 1, negative values included; it uses 31
            // numbers, 500 main entries, 100 bonus entries and the miniloto layout.
            default: {
                MainActivity.clearImageView(activity, this.menuIcon1);
                MainActivity.clearImageView(activity, this.menuIcon2);
                MainActivity.clearImageView(activity, this.menuIcon3);
                MainActivity.clearImageView(activity, this.menuIcon4);
                MainActivity.clearImageView(activity, this.menuIcon5);
                activity.maybeShowInterstitial(activity.adTimerStart);
                activity.loadAd();
                // Must precede the miniloto findViewById calls below.
                activity.setContentView(R.layout.miniloto_stats);
                // 31 entries each, for numbers 1 to 31.
                NumberStat[] numberStats = new NumberStat[31];
                NumberStat[] copyNumberStats = new NumberStat[31];
                for (int i = 0; i < 31; i++) {
                    numberStats[i] = new NumberStat();
                }
                for (int i = 0; i < 31; i++) {
                    copyNumberStats[i] = new NumberStat();
                }
                AppState appState = new AppState(activity);
                FrameLayout frameLayout = activity.findViewById(R.id.miniloto_stats_ad);
                // This branch passes code 13 to LayoutPoster.
                frameLayout.post(new LayoutPoster(activity, appState, frameLayout, 13));
                Button button = activity.findViewById(R.id.miniloto_stats_back);
                Switch s = activity.findViewById(R.id.miniloto_stats_switch);
                // Views for numbers 1..31, in order
                TextView[] numberViews = {
                        activity.findViewById(R.id.miniloto_n1),
                        activity.findViewById(R.id.miniloto_n2),
                        activity.findViewById(R.id.miniloto_n3),
                        activity.findViewById(R.id.miniloto_n4),
                        activity.findViewById(R.id.miniloto_n5),
                        activity.findViewById(R.id.miniloto_n6),
                        activity.findViewById(R.id.miniloto_n7),
                        activity.findViewById(R.id.miniloto_n8),
                        activity.findViewById(R.id.miniloto_n9),
                        activity.findViewById(R.id.miniloto_n10),
                        activity.findViewById(R.id.miniloto_n11),
                        activity.findViewById(R.id.miniloto_n12),
                        activity.findViewById(R.id.miniloto_n13),
                        activity.findViewById(R.id.miniloto_n14),
                        activity.findViewById(R.id.miniloto_n15),
                        activity.findViewById(R.id.miniloto_n16),
                        activity.findViewById(R.id.miniloto_n17),
                        activity.findViewById(R.id.miniloto_n18),
                        activity.findViewById(R.id.miniloto_n19),
                        activity.findViewById(R.id.miniloto_n20),
                        activity.findViewById(R.id.miniloto_n21),
                        activity.findViewById(R.id.miniloto_n22),
                        activity.findViewById(R.id.miniloto_n23),
                        activity.findViewById(R.id.miniloto_n24),
                        activity.findViewById(R.id.miniloto_n25),
                        activity.findViewById(R.id.miniloto_n26),
                        activity.findViewById(R.id.miniloto_n27),
                        activity.findViewById(R.id.miniloto_n28),
                        activity.findViewById(R.id.miniloto_n29),
                        activity.findViewById(R.id.miniloto_n30),
                        activity.findViewById(R.id.miniloto_n31)
                };
                // Pairs row by row with numberViews, filled in sorted order.
                TextView[] rateViews = {
                        activity.findViewById(R.id.miniloto_r1),
                        activity.findViewById(R.id.miniloto_r2),
                        activity.findViewById(R.id.miniloto_r3),
                        activity.findViewById(R.id.miniloto_r4),
                        activity.findViewById(R.id.miniloto_r5),
                        activity.findViewById(R.id.miniloto_r6),
                        activity.findViewById(R.id.miniloto_r7),
                        activity.findViewById(R.id.miniloto_r8),
                        activity.findViewById(R.id.miniloto_r9),
                        activity.findViewById(R.id.miniloto_r10),
                        activity.findViewById(R.id.miniloto_r11),
                        activity.findViewById(R.id.miniloto_r12),
                        activity.findViewById(R.id.miniloto_r13),
                        activity.findViewById(R.id.miniloto_r14),
                        activity.findViewById(R.id.miniloto_r15),
                        activity.findViewById(R.id.miniloto_r16),
                        activity.findViewById(R.id.miniloto_r17),
                        activity.findViewById(R.id.miniloto_r18),
                        activity.findViewById(R.id.miniloto_r19),
                        activity.findViewById(R.id.miniloto_r20),
                        activity.findViewById(R.id.miniloto_r21),
                        activity.findViewById(R.id.miniloto_r22),
                        activity.findViewById(R.id.miniloto_r23),
                        activity.findViewById(R.id.miniloto_r24),
                        activity.findViewById(R.id.miniloto_r25),
                        activity.findViewById(R.id.miniloto_r26),
                        activity.findViewById(R.id.miniloto_r27),
                        activity.findViewById(R.id.miniloto_r28),
                        activity.findViewById(R.id.miniloto_r29),
                        activity.findViewById(R.id.miniloto_r30),
                        activity.findViewById(R.id.miniloto_r31)
                };

                // The back button here receives ClickAction with code 9.
                button.setOnClickListener(new ClickAction(activity, 9));
                for (int i = 0; i < 31; i++) {
                    // Index i holds number i + 1 until the sort.
                    numberStats[i].number = i + 1;
                }
                // Count how often each number was drawn
                for (int i = 0; i < 500; i++) {
                    // Reads drawNumbers[0..499]; values outside 1 to 31 are skipped.
                    for (int j = 0; j < 31; j++) {
                        if (drawNumbers[i] == numberStats[j].number) {
                            numberStats[j].count++;
                            break;
                        }
                    }
                }
                // Copied before sorting, while index i still means number i + 1.
                for (int i = 0; i < 31; i++) {
                    copyNumberStats[i].number = numberStats[i].number;
                    copyNumberStats[i].count = numberStats[i].count;
                }
                // Reads bonusNumbers[0..99] into the copy only.
                for (int i = 0; i < 100; i++) {
                    for (int j = 0; j < 31; j++) {
                        if (bonusNumbers[i] == copyNumberStats[j].number) {
                            copyNumberStats[j].count++;
                            break;
                        }
                    }
                }
                // Sort both tables by count, highest first
                for (int i = 0; i < 30; i++) {
                    // Strict less-than swap; tied counts can change order.
                    for (int j = i + 1; j < 31; j++) {
                        if (numberStats[i].count < numberStats[j].count) {
                            int tmp = numberStats[i].number;
                            int tmpCount = numberStats[i].count;
                            numberStats[i].number = numberStats[j].number;
                            numberStats[i].count = numberStats[j].count;
                            numberStats[j].number = tmp;
                            numberStats[j].count = tmpCount;
                        }
                    }
                }
                // Sorts the draw-plus-bonus table on its own.
                for (int i = 0; i < 30; i++) {
                    for (int j = i + 1; j < 31; j++) {
                        if (copyNumberStats[i].count < copyNumberStats[j].count) {
                            int tmp = copyNumberStats[i].number;
                            int tmpCount = copyNumberStats[i].count;
                            copyNumberStats[i].number = copyNumberStats[j].number;
                            copyNumberStats[i].count = copyNumberStats[j].count;
                            copyNumberStats[j].number = tmp;
                            copyNumberStats[j].count = tmpCount;
                        }
                    }
                }
                // Rate shown equals the count; 0 draws shows "0.0%".
                double total = 100.0;
                for (int i = 0; i < 31; i++) {
                    numberViews[i].setText(String.valueOf(numberStats[i].number));
                    rateViews[i].setText(String.format("%.1f", (double) numberStats[i].count / total * 100.0) + "%");
                }
                // Hands both tables to the switch listener with variant index 2.
                s.setOnCheckedChangeListener(new ShowModeSwitchListener(activity, s, copyNumberStats, numberViews, rateViews, numberStats, 2));
                break;
            }
        }
    }
}
