package app.lotto.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

import model.NumberStat;
import app.lotto.state.AppState;

/**
 * Click handler that builds one of three number-frequency screens, chosen by variant. Each screen
 * counts the draw history, ranks the numbers by count and fills paired number and rate views.
 */
public final class DrawScreenListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int variant;
    public final ImageView menuIcon1;
    public final ImageView menuIcon2;
    public final ImageView menuIcon3;
    public final ImageView menuIcon4;
    public final ImageView menuIcon5;
    public final int[] bonusNumbers;
    public final int[] drawNumbers;

    /**
     * The arrays are stored by reference and read on every click. drawNumbers needs at least 700,
     * 600 or 500 entries and bonusNumbers at least 200, 100 or 100 for variant 0, 1 and any other
     * value; shorter arrays throw ArrayIndexOutOfBoundsException during counting.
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
     * Each branch replaces the whole content view, so any view references held from the previous
     * screen no longer belong to the displayed layout.
     */
    @Override
    public final void onClick(View view) {
        // 0 selects the 37-number screen, 1 the 43-number screen, and every other value falls
        // through to the 31-number screen.
        switch (variant) {
            case 0: {
                MainActivity.clearImageView(activity, menuIcon1);
                MainActivity.clearImageView(activity, menuIcon2);
                MainActivity.clearImageView(activity, menuIcon3);
                MainActivity.clearImageView(activity, menuIcon4);
                MainActivity.clearImageView(activity, menuIcon5);
                // The interstitial check and ad load run before the layout switch on every click,
                // including repeated clicks on the same menu entry.
                activity.maybeShowInterstitial(activity.adTimerStart);
                activity.loadAd();
                // This must come before any findViewById below; looked up earlier, the ids would
                // resolve against the old layout and return null.
                activity.setContentView(2131427364);
                // Two tables of the same size: numberStats keeps main-draw counts only, and
                // copyNumberStats later adds the bonus draws on top.
                NumberStat[] numberStats = new NumberStat[37];
                NumberStat[] copyNumberStats = new NumberStat[37];
                for (int i = 0; i < 37; i++) {
                    numberStats[i] = new NumberStat();
                }
                for (int i = 0; i < 37; i++) {
                    copyNumberStats[i] = new NumberStat();
                }
                AppState appState = new AppState(activity);
                FrameLayout frameLayout = activity.findViewById(2131230818);
                // post() defers the LayoutPoster until the frame has been laid out, so it can rely
                // on measured sizes instead of zeros.
                frameLayout.post(new LayoutPoster(activity, appState, frameLayout, 11));
                Button button = activity.findViewById(2131231734);
                Switch s = activity.findViewById(2131231735);
                // Views for numbers 1..37, in order
                TextView[] numberViews = {
                        activity.findViewById(2131231697),
                        activity.findViewById(2131231708),
                        activity.findViewById(2131231719),
                        activity.findViewById(2131231728),
                        activity.findViewById(2131231729),
                        activity.findViewById(2131231730),
                        activity.findViewById(2131231731),
                        activity.findViewById(2131231732),
                        activity.findViewById(2131231733),
                        activity.findViewById(2131231698),
                        activity.findViewById(2131231699),
                        activity.findViewById(2131231700),
                        activity.findViewById(2131231701),
                        activity.findViewById(2131231702),
                        activity.findViewById(2131231703),
                        activity.findViewById(2131231704),
                        activity.findViewById(2131231705),
                        activity.findViewById(2131231706),
                        activity.findViewById(2131231707),
                        activity.findViewById(2131231709),
                        activity.findViewById(2131231710),
                        activity.findViewById(2131231711),
                        activity.findViewById(2131231712),
                        activity.findViewById(2131231713),
                        activity.findViewById(2131231714),
                        activity.findViewById(2131231715),
                        activity.findViewById(2131231716),
                        activity.findViewById(2131231717),
                        activity.findViewById(2131231718),
                        activity.findViewById(2131231720),
                        activity.findViewById(2131231721),
                        activity.findViewById(2131231722),
                        activity.findViewById(2131231723),
                        activity.findViewById(2131231724),
                        activity.findViewById(2131231725),
                        activity.findViewById(2131231726),
                        activity.findViewById(2131231727)
                };
                // Rate views pair with numberViews by index: after sorting, slot i shows the
                // number of rank i in numberViews[i] and its rate in rateViews[i].
                TextView[] rateViews = {
                        activity.findViewById(2131231736),
                        activity.findViewById(2131231747),
                        activity.findViewById(2131231758),
                        activity.findViewById(2131231767),
                        activity.findViewById(2131231768),
                        activity.findViewById(2131231769),
                        activity.findViewById(2131231770),
                        activity.findViewById(2131231771),
                        activity.findViewById(2131231772),
                        activity.findViewById(2131231737),
                        activity.findViewById(2131231738),
                        activity.findViewById(2131231739),
                        activity.findViewById(2131231740),
                        activity.findViewById(2131231741),
                        activity.findViewById(2131231742),
                        activity.findViewById(2131231743),
                        activity.findViewById(2131231744),
                        activity.findViewById(2131231745),
                        activity.findViewById(2131231746),
                        activity.findViewById(2131231748),
                        activity.findViewById(2131231749),
                        activity.findViewById(2131231750),
                        activity.findViewById(2131231751),
                        activity.findViewById(2131231752),
                        activity.findViewById(2131231753),
                        activity.findViewById(2131231754),
                        activity.findViewById(2131231755),
                        activity.findViewById(2131231756),
                        activity.findViewById(2131231757),
                        activity.findViewById(2131231759),
                        activity.findViewById(2131231760),
                        activity.findViewById(2131231761),
                        activity.findViewById(2131231762),
                        activity.findViewById(2131231763),
                        activity.findViewById(2131231764),
                        activity.findViewById(2131231765),
                        activity.findViewById(2131231766)
                };

                // Both view arrays must be gathered before this point; the rest of the branch only
                // fills text and attaches listeners.
                button.setOnClickListener(new ClickAction(activity, 7));
                for (int i = 0; i < 37; i++) {
                    // Numbers must be assigned before counting, because matching below compares
                    // draw values against these numbers.
                    numberStats[i].number = i + 1;
                }
                // Count how often each number was drawn
                for (int i = 0; i < 700; i++) {
                    for (int j = 0; j < 37; j++) {
                        // A draw value outside 1..37, such as 0 or 38, matches no entry and is
                        // silently ignored. The break is enough because each number appears once
                        // in the table.
                        if (drawNumbers[i] == numberStats[j].number) {
                            numberStats[j].count++;
                            break;
                        }
                    }
                }
                // The copy is taken after main counting but before bonus counting, so
                // copyNumberStats ends as main plus bonus. For example, 20 main hits and 3 bonus
                // hits give 23.
                for (int i = 0; i < 37; i++) {
                    copyNumberStats[i].number = numberStats[i].number;
                    copyNumberStats[i].count = numberStats[i].count;
                }
                // Only the first 200 bonus entries are read; any beyond that are ignored.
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
                    for (int j = i + 1; j < 37; j++) {
                        // This is an exchange sort in descending order that moves number and count
                        // together. Entries with equal counts are never swapped by this test,
                        // because it uses strict <.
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
                // The bonus-inclusive table is sorted on its own, so its rank order can differ
                // from numberStats.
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
                // Dividing by 100 and multiplying by 100 gives back the raw count. A count of 23
                // therefore shows as "23.0%".
                double total = 100.0;
                for (int i = 0; i < 37; i++) {
                    numberViews[i].setText(String.valueOf(numberStats[i].number));
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma on some devices.
                    rateViews[i].setText(String.format("%.1f", (double) numberStats[i].count / total * 100.0) + "%");
                }
                // The switch receives both sorted tables and the same view arrays, so toggling it
                // can rewrite the views with either table. The final argument tells it which
                // screen size is in use.
                s.setOnCheckedChangeListener(new ShowModeSwitchListener(activity, s, copyNumberStats, numberViews, rateViews, numberStats, 0));
                break;
            }
            case 1: {
                MainActivity.clearImageView(activity, this.menuIcon1);
                MainActivity.clearImageView(activity, this.menuIcon2);
                MainActivity.clearImageView(activity, this.menuIcon3);
                MainActivity.clearImageView(activity, this.menuIcon4);
                MainActivity.clearImageView(activity, this.menuIcon5);
                activity.maybeShowInterstitial(activity.adTimerStart);
                activity.loadAd();
                activity.setContentView(2131427361);
                // Same flow as the 37-number branch, sized for 43 numbers.
                NumberStat[] numberStats = new NumberStat[43];
                NumberStat[] copyNumberStats = new NumberStat[43];
                for (int i = 0; i < 43; i++) {
                    numberStats[i] = new NumberStat();
                }
                for (int i = 0; i < 43; i++) {
                    copyNumberStats[i] = new NumberStat();
                }
                AppState appState = new AppState(activity);
                FrameLayout frameLayout = activity.findViewById(2131230817);
                frameLayout.post(new LayoutPoster(activity, appState, frameLayout, 12));
                // In this screen the button and switch ids sit right after the number views and
                // right before the rate views.
                Button button = activity.findViewById(2131231509);
                Switch s = activity.findViewById(2131231510);
                // Views for numbers 1..43, in order
                TextView[] numberViews = {
                        activity.findViewById(2131231466),
                        activity.findViewById(2131231477),
                        activity.findViewById(2131231488),
                        activity.findViewById(2131231499),
                        activity.findViewById(2131231504),
                        activity.findViewById(2131231505),
                        activity.findViewById(2131231506),
                        activity.findViewById(2131231507),
                        activity.findViewById(2131231508),
                        activity.findViewById(2131231467),
                        activity.findViewById(2131231468),
                        activity.findViewById(2131231469),
                        activity.findViewById(2131231470),
                        activity.findViewById(2131231471),
                        activity.findViewById(2131231472),
                        activity.findViewById(2131231473),
                        activity.findViewById(2131231474),
                        activity.findViewById(2131231475),
                        activity.findViewById(2131231476),
                        activity.findViewById(2131231478),
                        activity.findViewById(2131231479),
                        activity.findViewById(2131231480),
                        activity.findViewById(2131231481),
                        activity.findViewById(2131231482),
                        activity.findViewById(2131231483),
                        activity.findViewById(2131231484),
                        activity.findViewById(2131231485),
                        activity.findViewById(2131231486),
                        activity.findViewById(2131231487),
                        activity.findViewById(2131231489),
                        activity.findViewById(2131231490),
                        activity.findViewById(2131231491),
                        activity.findViewById(2131231492),
                        activity.findViewById(2131231493),
                        activity.findViewById(2131231494),
                        activity.findViewById(2131231495),
                        activity.findViewById(2131231496),
                        activity.findViewById(2131231497),
                        activity.findViewById(2131231498),
                        activity.findViewById(2131231500),
                        activity.findViewById(2131231501),
                        activity.findViewById(2131231502),
                        activity.findViewById(2131231503)
                };
                TextView[] rateViews = {
                        activity.findViewById(2131231511),
                        activity.findViewById(2131231522),
                        activity.findViewById(2131231533),
                        activity.findViewById(2131231544),
                        activity.findViewById(2131231549),
                        activity.findViewById(2131231550),
                        activity.findViewById(2131231551),
                        activity.findViewById(2131231552),
                        activity.findViewById(2131231553),
                        activity.findViewById(2131231512),
                        activity.findViewById(2131231513),
                        activity.findViewById(2131231514),
                        activity.findViewById(2131231515),
                        activity.findViewById(2131231516),
                        activity.findViewById(2131231517),
                        activity.findViewById(2131231518),
                        activity.findViewById(2131231519),
                        activity.findViewById(2131231520),
                        activity.findViewById(2131231521),
                        activity.findViewById(2131231523),
                        activity.findViewById(2131231524),
                        activity.findViewById(2131231525),
                        activity.findViewById(2131231526),
                        activity.findViewById(2131231527),
                        activity.findViewById(2131231528),
                        activity.findViewById(2131231529),
                        activity.findViewById(2131231530),
                        activity.findViewById(2131231531),
                        activity.findViewById(2131231532),
                        activity.findViewById(2131231534),
                        activity.findViewById(2131231535),
                        activity.findViewById(2131231536),
                        activity.findViewById(2131231537),
                        activity.findViewById(2131231538),
                        activity.findViewById(2131231539),
                        activity.findViewById(2131231540),
                        activity.findViewById(2131231541),
                        activity.findViewById(2131231542),
                        activity.findViewById(2131231543),
                        activity.findViewById(2131231545),
                        activity.findViewById(2131231546),
                        activity.findViewById(2131231547),
                        activity.findViewById(2131231548)
                };

                button.setOnClickListener(new ClickAction(activity, 8));
                for (int i = 0; i < 43; i++) {
                    numberStats[i].number = i + 1;
                }
                // Count how often each number was drawn
                for (int i = 0; i < 600; i++) {
                    for (int j = 0; j < 43; j++) {
                        // Reads exactly 600 main entries; values outside 1..43 are skipped.
                        if (drawNumbers[i] == numberStats[j].number) {
                            numberStats[j].count++;
                            break;
                        }
                    }
                }
                for (int i = 0; i < 43; i++) {
                    copyNumberStats[i].number = numberStats[i].number;
                    copyNumberStats[i].count = numberStats[i].count;
                }
                // Reads exactly 100 bonus entries into the copy, which already holds the main
                // counts.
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
                    for (int j = i + 1; j < 43; j++) {
                        // The outer loop stops at 42 because the last position has no later
                        // element to compare.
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
                // The rate again equals the raw count, for example 15 becomes "15.0%".
                double total = 100.0;
                for (int i = 0; i < 43; i++) {
                    numberViews[i].setText(String.valueOf(numberStats[i].number));
                    rateViews[i].setText(String.format("%.1f", (double) numberStats[i].count / total * 100.0) + "%");
                }
                // Index 1 tells the switch listener that the tables and views hold 43 entries.
                s.setOnCheckedChangeListener(new ShowModeSwitchListener(activity, s, copyNumberStats, numberViews, rateViews, numberStats, 1));
                break;
            }
            default: {
                MainActivity.clearImageView(activity, this.menuIcon1);
                MainActivity.clearImageView(activity, this.menuIcon2);
                MainActivity.clearImageView(activity, this.menuIcon3);
                MainActivity.clearImageView(activity, this.menuIcon4);
                MainActivity.clearImageView(activity, this.menuIcon5);
                activity.maybeShowInterstitial(activity.adTimerStart);
                activity.loadAd();
                activity.setContentView(2131427368);
                // Same flow again, sized for 31 numbers; any variant other than 0 or 1 lands here.
                NumberStat[] numberStats = new NumberStat[31];
                NumberStat[] copyNumberStats = new NumberStat[31];
                for (int i = 0; i < 31; i++) {
                    numberStats[i] = new NumberStat();
                }
                for (int i = 0; i < 31; i++) {
                    copyNumberStats[i] = new NumberStat();
                }
                AppState appState = new AppState(activity);
                FrameLayout frameLayout = activity.findViewById(2131230819);
                frameLayout.post(new LayoutPoster(activity, appState, frameLayout, 13));
                Button button = activity.findViewById(2131232078);
                Switch s = activity.findViewById(2131232079);
                // Views for numbers 1..31, in order
                TextView[] numberViews = {
                        activity.findViewById(2131232047),
                        activity.findViewById(2131232058),
                        activity.findViewById(2131232069),
                        activity.findViewById(2131232072),
                        activity.findViewById(2131232073),
                        activity.findViewById(2131232074),
                        activity.findViewById(2131232075),
                        activity.findViewById(2131232076),
                        activity.findViewById(2131232077),
                        activity.findViewById(2131232048),
                        activity.findViewById(2131232049),
                        activity.findViewById(2131232050),
                        activity.findViewById(2131232051),
                        activity.findViewById(2131232052),
                        activity.findViewById(2131232053),
                        activity.findViewById(2131232054),
                        activity.findViewById(2131232055),
                        activity.findViewById(2131232056),
                        activity.findViewById(2131232057),
                        activity.findViewById(2131232059),
                        activity.findViewById(2131232060),
                        activity.findViewById(2131232061),
                        activity.findViewById(2131232062),
                        activity.findViewById(2131232063),
                        activity.findViewById(2131232064),
                        activity.findViewById(2131232065),
                        activity.findViewById(2131232066),
                        activity.findViewById(2131232067),
                        activity.findViewById(2131232068),
                        activity.findViewById(2131232070),
                        activity.findViewById(2131232071)
                };
                TextView[] rateViews = {
                        activity.findViewById(2131232080),
                        activity.findViewById(2131232091),
                        activity.findViewById(2131232102),
                        activity.findViewById(2131232105),
                        activity.findViewById(2131232106),
                        activity.findViewById(2131232107),
                        activity.findViewById(2131232108),
                        activity.findViewById(2131232109),
                        activity.findViewById(2131232110),
                        activity.findViewById(2131232081),
                        activity.findViewById(2131232082),
                        activity.findViewById(2131232083),
                        activity.findViewById(2131232084),
                        activity.findViewById(2131232085),
                        activity.findViewById(2131232086),
                        activity.findViewById(2131232087),
                        activity.findViewById(2131232088),
                        activity.findViewById(2131232089),
                        activity.findViewById(2131232090),
                        activity.findViewById(2131232092),
                        activity.findViewById(2131232093),
                        activity.findViewById(2131232094),
                        activity.findViewById(2131232095),
                        activity.findViewById(2131232096),
                        activity.findViewById(2131232097),
                        activity.findViewById(2131232098),
                        activity.findViewById(2131232099),
                        activity.findViewById(2131232100),
                        activity.findViewById(2131232101),
                        activity.findViewById(2131232103),
                        activity.findViewById(2131232104)
                };

                button.setOnClickListener(new ClickAction(activity, 9));
                for (int i = 0; i < 31; i++) {
                    numberStats[i].number = i + 1;
                }
                // Count how often each number was drawn
                for (int i = 0; i < 500; i++) {
                    // Reads exactly 500 main entries; values outside 1..31 are skipped.
                    for (int j = 0; j < 31; j++) {
                        if (drawNumbers[i] == numberStats[j].number) {
                            numberStats[j].count++;
                            break;
                        }
                    }
                }
                for (int i = 0; i < 31; i++) {
                    copyNumberStats[i].number = numberStats[i].number;
                    copyNumberStats[i].count = numberStats[i].count;
                }
                // Reads exactly 100 bonus entries into the copy.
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
                    for (int j = i + 1; j < 31; j++) {
                        // Descending exchange sort over 31 entries; number and count swap together
                        // so pairs stay matched.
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
                // The rate equals the raw count, for example 9 becomes "9.0%".
                double total = 100.0;
                for (int i = 0; i < 31; i++) {
                    numberViews[i].setText(String.valueOf(numberStats[i].number));
                    rateViews[i].setText(String.format("%.1f", (double) numberStats[i].count / total * 100.0) + "%");
                }
                // Index 2 tells the switch listener that the tables and views hold 31 entries.
                s.setOnCheckedChangeListener(new ShowModeSwitchListener(activity, s, copyNumberStats, numberViews, rateViews, numberStats, 2));
                break;
            }
        }
    }
}
