/*
 * Click handler that clears five ball images, calls the activity's maybeShowInterstitial and
 * loadAd, and then swaps in a results screen. That screen shows how often each digit 0-9 appears
 * in picks. Mode 0 uses the lotto8 layout, counts the first 400 picks and gives the back button
 * ClickAction code 10. Any other mode uses the lotto7 layout, counts the first 300 picks and uses
 * code 11. Each branch posts a LayoutPoster onto the new frame layout, tallies ten NumberStat
 * entries, sorts them by count in descending order and writes each digit with its share of the
 * sample.
 */
package app.lotto.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;
import com.test.ken.loto6numberchoose.R;

import app.lotto.state.AppState;
import model.NumberStat;

public final class ResultsClickListener implements View.OnClickListener {
    /**
     * Mode 0 selects the lotto8 screen. Any other value, negative included, selects the lotto7
     * screen.
     */
    public final int mode;
    public final MainActivity activity;
    public final ImageView ball1;
    public final ImageView ball2;
    public final ImageView ball3;
    public final ImageView ball4;
    public final ImageView ball5;
    /**
     * Picks must hold at least 400 entries for mode 0 and 300 for other modes, or the counting
     * loop throws ArrayIndexOutOfBoundsException. An entry outside 0-9 matches no digit, but it
     * still counts in the 400 or 300 used as the divisor, so the percentages then sum to less than
     * 100.
     */
    public final int[] picks;

    public ResultsClickListener(MainActivity activity, ImageView ball1, ImageView ball2, ImageView ball3, ImageView ball4, ImageView ball5, int[] picks, int mode) {
        this.mode = mode; this.activity = activity; this.ball1 = ball1; this.ball2 = ball2; this.ball3 = ball3; this.ball4 = ball4; this.ball5 = ball5; this.picks = picks;
    }

    @Override
    public final void onClick(View v) {

//                    clear previous views
        MainActivity.clearImageView(activity, ball1);
        // The clearing runs before setContentView below, while ball1 to ball5 still belong to the
        // current layout.
        MainActivity.clearImageView(activity, ball2);
        MainActivity.clearImageView(activity, ball3);
        MainActivity.clearImageView(activity, ball4);
        MainActivity.clearImageView(activity, ball5);
        // adTimerStart is read from the activity at click time and passed back to it. Both ad
        // calls happen before any layout change.
        activity.maybeShowInterstitial(activity.adTimerStart);
        activity.loadAd();
        switch (mode) {
            case 0:
            {
                // After setContentView, findViewById searches the new layout, so every lookup in
                // this branch must come after this call.
                activity.setContentView(R.layout.lotto8_num_screen_for1);
                        // Counts are only ever incremented below, so the percentages are true
                        // tallies only if a new NumberStat starts with a count of zero.
                        NumberStat[] stats = new NumberStat[10];
                        for (int i = 0; i < 10; i++) stats[i] = new NumberStat();


                        AppState state = new AppState(activity);
                        FrameLayout layout = activity.findViewById(R.id.frameLayout);
                        // View.post defers the LayoutPoster to a later turn of the main thread's
                        // queue, after this click handler returns. Code 14 is passed here and 15
                        // in the other branch.
                        layout.post(new LayoutPoster(activity, state, layout, 14));

// Result screen views
                Button backbutton=(Button) activity.findViewById(R.id.backbtn);

                TextView[] numberViews = new TextView[10];
                numberViews[0]=(TextView) activity.findViewById(R.id.number1);
                numberViews[1]=(TextView) activity.findViewById(R.id.number2);
                numberViews[2]=(TextView) activity.findViewById(R.id.number3);
                numberViews[3]=(TextView) activity.findViewById(R.id.number4);
                numberViews[4]=(TextView) activity.findViewById(R.id.number5);
                numberViews[5]=(TextView) activity.findViewById(R.id.number6);
                numberViews[6]=(TextView) activity.findViewById(R.id.number7);
                numberViews[7]=(TextView) activity.findViewById(R.id.number8);
                numberViews[8]=(TextView) activity.findViewById(R.id.number9);
                numberViews[9]=(TextView) activity.findViewById(R.id.number10);

                TextView[] percentViews = new TextView[10];
                percentViews[0]=(TextView) activity.findViewById(R.id.percentage1);
                percentViews[1]=(TextView) activity.findViewById(R.id.percentage2);
                percentViews[2]=(TextView) activity.findViewById(R.id.percentage3);
                percentViews[3]=(TextView) activity.findViewById(R.id.percentage4);
                percentViews[4]=(TextView) activity.findViewById(R.id.percentage5);
                percentViews[5]=(TextView) activity.findViewById(R.id.percentage6);
                percentViews[6]=(TextView) activity.findViewById(R.id.percentage7);
                percentViews[7]=(TextView) activity.findViewById(R.id.percentage8);
                percentViews[8]=(TextView) activity.findViewById(R.id.percentage9);
                percentViews[9]=(TextView) activity.findViewById(R.id.percentage10);

                // The back button gets ClickAction code 10 on this screen and code 11 on the
                // lotto7 screen.
                backbutton.setOnClickListener(new ClickAction(activity,10));

                // Initialize numbers
                for (int i = 0; i < 10; i++) {
                    // Entry i holds digit i. The matching loop below relies on this order until
                    // the sort rearranges it.
                    stats[i].number = i;
                }
                // Count occurrences
                for (int i = 0; i < 400; i++) {
                    for (int j = 0; j < 10; j++) {
                        if (picks[i] == stats[j].number) {
                            stats[j].count++;
                            break;
                        }
                    }
                }

                // Sort by count descending
                for (int i = 0; i < 10 - 1; i++) {
                    for (int j = i + 1; j < 10; j++) {
                        if (stats[i].count < stats[j].count) {
                            int tmpN = stats[i].number;
                            int tmpC = stats[i].count;
                            stats[i].number = stats[j].number;
                            stats[i].count = stats[j].count;
                            stats[j].number = tmpN;
                            stats[j].count = tmpC;
                        }
                    }
                }

                // Display results
                for (int i = 0; i < 10; i++) {
                    // After the sort, the first row shows the most frequent digit.
                    numberViews[i].setText(String.valueOf(stats[i].number));
                    // The share of the 400 picks, so a count of 40 is shown as "10.0%".
                    double pct = (stats[i].count / 400.0) * 100;
                    percentViews[i].setText(String.format("%.1f", pct) + "%");
                }
                        // Without this break, mode 0 would fall into the default branch and
                        // replace the layout a second time.
                        break;
            }
            default:
            {
                // This branch takes the same steps as mode 0 but uses the lotto7 layout, view IDs
                // ending in _7 or 2, a 300-pick sample, LayoutPoster code 15 and ClickAction code
                // 11.
                activity.setContentView(R.layout.lotto7_num_screen_for1);
                NumberStat[] stats = new NumberStat[10];
                for (int i = 0; i < 10; i++) stats[i] = new NumberStat();

                AppState state = new AppState(activity);
                FrameLayout layout = activity.findViewById(R.id.frameLayout2);
                layout.post(new LayoutPoster(activity, state, layout, 15));

// Result screen views
                Button backbutton2=(Button) activity.findViewById(R.id.backbtn2);

                TextView[] numberViews2 = new TextView[10];
                numberViews2[0]=(TextView) activity.findViewById(R.id.number1_7);
                numberViews2[1]=(TextView) activity.findViewById(R.id.number2_7);
                numberViews2[2]=(TextView) activity.findViewById(R.id.number3_7);
                numberViews2[3]=(TextView) activity.findViewById(R.id.number4_7);
                numberViews2[4]=(TextView) activity.findViewById(R.id.number5_7);
                numberViews2[5]=(TextView) activity.findViewById(R.id.number6_7);
                numberViews2[6]=(TextView) activity.findViewById(R.id.number7_7);
                numberViews2[7]=(TextView) activity.findViewById(R.id.number8_7);
                numberViews2[8]=(TextView) activity.findViewById(R.id.number9_7);
                numberViews2[9]=(TextView) activity.findViewById(R.id.number10_7);

                TextView[] percentViews2 = new TextView[10];
                percentViews2[0]=(TextView) activity.findViewById(R.id.percentage1_7);
                percentViews2[1]=(TextView) activity.findViewById(R.id.percentage2_7);
                percentViews2[2]=(TextView) activity.findViewById(R.id.percentage3_7);
                percentViews2[3]=(TextView) activity.findViewById(R.id.percentage4_7);
                percentViews2[4]=(TextView) activity.findViewById(R.id.percentage5_7);
                percentViews2[5]=(TextView) activity.findViewById(R.id.percentage6_7);
                percentViews2[6]=(TextView) activity.findViewById(R.id.percentage7_7);
                percentViews2[7]=(TextView) activity.findViewById(R.id.percentage8_7);
                percentViews2[8]=(TextView) activity.findViewById(R.id.percentage9_7);
                percentViews2[9]=(TextView) activity.findViewById(R.id.percentage10_7);

                backbutton2.setOnClickListener(new ClickAction(activity,11));

                // Initialize numbers
                for (int i = 0; i < 10; i++) {
                    stats[i].number = i;
                }
                // Count occurrences
                for (int i = 0; i < 300; i++) {
                    for (int j = 0; j < 10; j++) {
                        if (picks[i] == stats[j].number) {
                            stats[j].count++;
                            break;
                        }
                    }
                }

                // Sort by count
                for (int i = 0; i < 10 - 1; i++) {
                    for (int j = i + 1; j < 10; j++) {
                        if (stats[i].count < stats[j].count) {
                            int tmpN = stats[i].number;
                            int tmpC = stats[i].count;
                            stats[i].number = stats[j].number;
                            stats[i].count = stats[j].count;
                            stats[j].number = tmpN;
                            stats[j].count = tmpC;
                        }
                    }
                }

                // Display results
                for (int i = 0; i < 10; i++) {
                    numberViews2[i].setText(String.valueOf(stats[i].number));
                    // The share of the 300 picks, so 30 appears as "10.0%".
                    double pct = (stats[i].count / 300.0) * 100;
                    percentViews2[i].setText(String.format("%.1f", pct) + "%");
                }
                        break;
            }
        }


    }
}
