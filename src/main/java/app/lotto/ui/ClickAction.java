/*
 * Routes button clicks by index. 0 builds a gallery screen of nine localized images, 1 to 19
 * switch between six pages or the main menu, and any other value builds a notification settings
 * screen with six switches. The two screen-building branches call setContentView first, then look
 * up views. They post a LayoutPoster to fill the root FrameLayout after the current call returns,
 * and wire their return buttons to other listeners. Several indexes share a target: 1–6 and 7–12
 * open the same six pages with a timer reset, and 14–19 open them without one.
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

import java.util.Locale;

import app.lotto.state.AppState;
import app.lotto.view.ImageFlipListener;

public final class ClickAction implements View.OnClickListener {
    public final MainActivity activity;
    public final int index;

    public ClickAction(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both locals are final yet assigned inside branches; each path assigns them at most once,
        // which Java's definite-assignment rules allow.
        final String ok;
        final String title;

        switch (this.index) {
            case 0:
                // setContentView replaces the whole view tree, so every findViewById below must
                // come after it. Views found before this call would belong to the old screen.
                activity.setContentView(R.layout.gallery);

                final Button returnButton = (Button) activity.findViewById(R.id.parent);
                // Array order ties id1..id9 to gallery images 1 to 9 below, and the same array
                // goes as is to ImageFlipListener.
                final ImageView[] images ={(ImageView)activity.findViewById(R.id.id1),(ImageView)activity.findViewById(R.id.id2),(ImageView)activity.findViewById(R.id.id3),
                        (ImageView)activity.findViewById(R.id.id4),(ImageView)activity.findViewById(R.id.id5),(ImageView)activity.findViewById(R.id.id6),
                        (ImageView)activity.findViewById(R.id.id7),(ImageView)activity.findViewById(R.id.id8),(ImageView)activity.findViewById(R.id.id9)};


                final AppState helper = new AppState(activity);
                final FrameLayout rl = activity.findViewById(R.id.mn);
                // post queues the LayoutPoster on the UI thread, so populateLayout runs after this
                // onClick returns rather than during it.
                rl.post(new LayoutPoster(activity, helper, rl, 1));

                // Locale.equals matches language, country and variant, so only exactly
                // Japanese-Japan gets the jp images and label. Japanese without a country gets the
                // English set.
                if ((activity.locale).equals(Locale.JAPAN)) {
                    images[0].setImageResource(R.drawable.gal1jp);
                    images[1].setImageResource(R.drawable.gal2jp);
                    images[2].setImageResource(R.drawable.gal3jp);
                    images[3].setImageResource(R.drawable.gal4jp);
                    images[4].setImageResource(R.drawable.gal5jp);
                    images[5].setImageResource(R.drawable.gal6jp);
                    images[6].setImageResource(R.drawable.gal7jp);
                    images[7].setImageResource(R.drawable.gal8jp);
                    images[8].setImageResource(R.drawable.gal9jp);

                    title = "戻る";

                }else{
                    images[0].setImageResource(R.drawable.gal1);
                    images[1].setImageResource(R.drawable.gal2);
                    images[2].setImageResource(R.drawable.gal3);
                    images[3].setImageResource(R.drawable.gal4);
                    images[4].setImageResource(R.drawable.gal5);
                    images[5].setImageResource(R.drawable.gal6);
                    images[6].setImageResource(R.drawable.gal7);
                    images[7].setImageResource(R.drawable.gal8);
                    images[8].setImageResource(R.drawable.gal9);
                    title = "return";
                }

                returnButton.setText(title);

                // The return button clears the nine images and shows the main menu.
                returnButton.setOnClickListener(new ImageFlipListener(activity, images, 3));
                break;
            case 1:
                // Indexes 1 to 12 reset the activity's timer before changing page, and 7 to 12
                // repeat 1 to 6 exactly.
                activity.resetGlobalTimer();
                MainActivity.openFirstPage(activity);
                break;
            case 2:
                activity.resetGlobalTimer();
                MainActivity.openSecondPage(activity);
                break;
            case 3:
                activity.resetGlobalTimer();
                MainActivity.openThirdPage(activity);
                break;
            case 4:
                activity.resetGlobalTimer();
                MainActivity.openFourthPage(activity);
                break;
            case 5:
                activity.resetGlobalTimer();
                MainActivity.openFifthPage(activity);
                break;
            case 6:
                activity.resetGlobalTimer();
                MainActivity.openSixthPage(activity);
                break;
            case 7:
                activity.resetGlobalTimer();
                MainActivity.openFirstPage(activity);
                break;
            case 8:
                activity.resetGlobalTimer();
                MainActivity.openSecondPage(activity);
                break;
            case 9:

                activity.resetGlobalTimer();
                MainActivity.openThirdPage(activity);
                break;
            case 10:
                activity.resetGlobalTimer();
                MainActivity.openFourthPage(activity);
                break;
            case 11:
                activity.resetGlobalTimer();
                MainActivity.openFifthPage(activity);
                break;
            case 12:
                activity.resetGlobalTimer();
                MainActivity.openSixthPage(activity);
                break;
            case 13:

                // 13 shows the main menu with no timer reset; the settings screen's return button
                // is wired to this index.
                activity.showMainMenu();
                break;
            case 14:
                // 14 to 19 open the same pages as 1 to 6 but leave the timer untouched.
                MainActivity.openFirstPage(activity);
                break;
            case 15:
                MainActivity.openSecondPage(activity);
                break;
            case 16:

                MainActivity.openThirdPage(activity);
                break;
            case 17:
                MainActivity.openFourthPage(activity);
                break;
            case 18:
                MainActivity.openFifthPage(activity);
                break;
            case 19:
                MainActivity.openSixthPage(activity);
                break;
            default:

                // The default covers 20 and above and every negative index.
                activity.setContentView(R.layout.n);
                final AppState helper2 = new AppState(activity);

                final FrameLayout rl2 = activity.findViewById(R.id.back);
                rl2.post(new LayoutPoster(activity, helper2, rl2, 18));
                final Switch[] switches = {(Switch) activity.findViewById(R.id.sw1),
                        (Switch) activity.findViewById(R.id.sw2), (Switch) activity.findViewById(R.id.sw3), (Switch) activity.findViewById(R.id.sw4),
                        (Switch) activity.findViewById(R.id.sw5), (Switch) activity.findViewById(R.id.sw6)};

                final TextView titleView = (TextView) activity.findViewById(R.id.text);
                final Button settingsReturnButton = (Button) activity.findViewById(R.id.parent2);

                if ((activity.locale).equals(Locale.JAPAN)) {
                    ok = "戻る";
                    title = "通知設定";
                    titleView.setText(title);
                    settingsReturnButton.setText(ok);
                }else{
                    ok = "return";
                    title = "Notification settings";
                    titleView.setText(title);
                    settingsReturnButton.setText(ok);

                }
                // Index 13 makes this return button show the main menu.
                settingsReturnButton.setOnClickListener(new ClickAction(activity, 13));

                // Restore each switch from its saved file, if one exists
                for(int i = 0; i < 6; i++){
                    // Switch i is keyed by notificationKeys[i] plus .txt, so the key array needs
                    // at least six entries. Boolean.valueOf gives true only for the text true, in
                    // any case; any other content leaves the switch off.
                    if (MainActivity.readFile(MainActivity.notificationKeys[i] + ".txt") != null){
                        switches[i].setChecked(Boolean.valueOf(MainActivity.readFile(MainActivity.notificationKeys[i] + ".txt")));
                    }
                    // The listener is set after setChecked, so restoring the saved state does not
                    // fire PreferenceCheckListener for index i.
                    switches[i].setOnCheckedChangeListener(new PreferenceCheckListener(activity, i));
                }
        }
    }
}
