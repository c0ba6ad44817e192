/*
 * Finishes posted work by kind: kinds 0 to 23 end a number-drawing animation, kind 24 passes a
 * Bundle on, kind 25 handles a connection result, and any other kind handles a sign-in result. For
 * kinds 0 to 23, run fills the result views through a static generator on MainActivity, hides the
 * animation view and stops the AnimationDrawable carried in extra. It then re-enables that row's
 * button and lowers the activity's busy count, and restores the shared controls once
 * MainActivity.isIdle reports true. The connection path and the sign-in path share state on one
 * SignInCoordinator: its signInStarted flag and its saved accountAccessor and scopes. Whichever of
 * the two results arrives second is the one that calls broker.connect.
 */
package app.lotto.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.test.ken.loto6numberchoose.MainActivity;

import java.util.Set;

import account.AccountAccessor;
import account.AccountAccessorProxy;
import account.ResolveHelper;
import account.ResolveRecord;
import broker.ServiceBroker;
import connection.ConnectionResult;
import coordinator.SignInCoordinator;
import dispatch.BundleDispatcher;
import registry.ClientConnection;
import registry.ConnectionKey;
import registry.ConnectionRegistry;
import registry.SignInRecord;
import signin.SignInInfo;

/**
 * A task carries no logic of its own apart from run, and its three fields are fixed at
 * construction. Kinds 0 to 23 change views, so those tasks must run on the thread that created the
 * views, as Android requires for view access.
 */
public final class ResultTask implements Runnable {
    /**
     * Values 0 to 25 each pick a case in run. Any other value, negative ones included, falls past
     * the switch into the sign-in result handling at the end of run.
     */
    public final int kind;
    /**
     * Its type depends on kind, and run casts it without checking. A listener paired with the
     * wrong kind throws ClassCastException inside run. Examples are an AnimatedStartListener
     * posted with kind 2, or anything but a SignInRecord posted with kind 26.
     */
    public final Object target;
    /**
     * Holds the AnimationDrawable to stop for kinds 0 to 23, a Bundle for kind 24, a
     * ConnectionResult for kind 25, and a SignInInfo for every other kind. Like target, it is cast
     * in run without a check.
     */
    public final Object extra;

    /**
     * The parameter order is target, kind, extra, which differs from the field order. For example,
     * new ResultTask(listener, 3, drawable) gives kind 3 with target listener, and swapping the
     * first two arguments does not compile because kind is an int.
     */
    public ResultTask(final Object target,
                      final int kind,
                      final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Every case ends in return and none uses break. Only kinds outside 0 to 25 ever reach the
     * code after the switch.
     */
    @Override
    public final void run() {

        // Assigned only on the sign-in path after the switch. It stays null when the resolve
        // record carries no binder, which leads to the null-response failure.
        AccountAccessor accountAccessor = null;
        // kind selects which posted completion runs
        switch (this.kind) {
            // Kinds 0 and 1 run the same steps on an AnimatedStartListener, using five labels plus
            // the toggle.
            case 0: {

                AnimatedStartListener listener = (AnimatedStartListener) this.target;

                // The new numbers are written to the labels before the animation view is hidden.
                // The result is therefore already in place at the moment the animation disappears.
                MainActivity.generateNumbers(listener.activity,
                        listener.numbers,
                        listener.label1,
                        listener.label2,
                        listener.label3,
                        listener.label4,
                        listener.label5,
                        listener.toggle);
                // Only the view held in animView is hidden. stop() acts only on the drawable
                // handed in as extra, so whoever posts this task must pass the same
                // AnimationDrawable instance it started.
                listener.animView.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                // The row's spin button is re-enabled as soon as this task ends, even while other
                // tasks are still busy.
                listener.spinButton.setEnabled(true);
                // The busy count must drop before isIdle is asked. Asking first would see this
                // task as still busy, so the last completion would never restore the shared
                // controls.
                MainActivity.decrementBusyCount(listener.activity);
                // Example with two spins in flight: the first completion lowers the count and
                // isIdle is false, so only its own spin button returns. The second completion
                // lowers it again and, once isIdle is true, turns spinAllButton, backButton and
                // the toggle back on.
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.toggle.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 0, reading the same AnimatedStartListener fields.
            case 1: {

                AnimatedStartListener listener = (AnimatedStartListener) this.target;

                MainActivity.generateNumbers(listener.activity,
                        listener.numbers,
                        listener.label1,
                        listener.label2,
                        listener.label3,
                        listener.label4,
                        listener.label5,
                        listener.toggle);
                listener.animView.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.toggle.setEnabled(true);
                    return;
                }
                return;
            }
            // Kinds 2 to 6 run the same steps on a NumberSpinClickListener, passing four labels
            // plus the toggle to generateSpinNumbers.
            case 2: {

                NumberSpinClickListener listener = (NumberSpinClickListener) this.target;

                MainActivity.generateSpinNumbers(listener.activity,
                        listener.numbers,
                        listener.label1,
                        listener.label2,
                        listener.label3,
                        listener.label4,
                        listener.toggle);
                listener.animView.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                // secondButton is the per-task control that comes back at once. firstButton,
                // thirdButton and the toggle wait until MainActivity.isIdle is true after the
                // decrement.
                listener.secondButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.firstButton.setEnabled(true);
                    listener.thirdButton.setEnabled(true);
                    listener.toggle.setEnabled(true);
                    return;
                }
                return;
            }
            // Identical to kind 2. Only the kind number chosen by the poster differs.
            case 3: {

                NumberSpinClickListener listener = (NumberSpinClickListener) this.target;

                MainActivity.generateSpinNumbers(listener.activity,
                        listener.numbers,
                        listener.label1,
                        listener.label2,
                        listener.label3,
                        listener.label4,
                        listener.toggle);
                listener.animView.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.secondButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.firstButton.setEnabled(true);
                    listener.thirdButton.setEnabled(true);
                    listener.toggle.setEnabled(true);
                    return;
                }
                return;
            }
            // Identical to kind 2, with the same NumberSpinClickListener fields and the same
            // busy-count rule.
            case 4: {

                NumberSpinClickListener listener = (NumberSpinClickListener) this.target;

                MainActivity.generateSpinNumbers(listener.activity,
                        listener.numbers,
                        listener.label1,
                        listener.label2,
                        listener.label3,
                        listener.label4,
                        listener.toggle);
                listener.animView.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.secondButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.firstButton.setEnabled(true);
                    listener.thirdButton.setEnabled(true);
                    listener.toggle.setEnabled(true);
                    return;
                }
                return;
            }
            // Identical to kind 2.
            case 5: {

                NumberSpinClickListener listener = (NumberSpinClickListener) this.target;

                MainActivity.generateSpinNumbers(listener.activity,
                        listener.numbers,
                        listener.label1,
                        listener.label2,
                        listener.label3,
                        listener.label4,
                        listener.toggle);
                listener.animView.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.secondButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.firstButton.setEnabled(true);
                    listener.thirdButton.setEnabled(true);
                    listener.toggle.setEnabled(true);
                    return;
                }
                return;
            }
            // Identical to kind 2, and the last of the five kinds that share this listener type.
            case 6: {

                NumberSpinClickListener listener = (NumberSpinClickListener) this.target;

                MainActivity.generateSpinNumbers(listener.activity,
                        listener.numbers,
                        listener.label1,
                        listener.label2,
                        listener.label3,
                        listener.label4,
                        listener.toggle);
                listener.animView.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.secondButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.firstButton.setEnabled(true);
                    listener.thirdButton.setEnabled(true);
                    listener.toggle.setEnabled(true);
                    return;
                }
                return;
            }
            // Kinds 7 and 8 use a SpinGridClickListener. Its fields are copied to locals so the
            // same activity and toggle serve both the generator call and the busy-count steps.
            case 7: {

                SpinGridClickListener listener = (SpinGridClickListener) this.target;
                TextView[] labels = listener.resultViews;
                MainActivity activity = listener.activity;
                int[][] numberRows = listener.numberGrid;
                TextView label = listener.resultView;
                Switch toggle = listener.toggleSwitch;

                // The single result view is passed before the array of views, with the toggle
                // last. This order differs from the field order on the listener.
                MainActivity.generateNumberGrid(activity, numberRows, label, labels, toggle);
                listener.animView.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                // As in the earlier kinds, only secondButton is re-enabled per task. The other two
                // buttons and the toggle wait for idle.
                listener.secondButton.setEnabled(true);
                MainActivity.decrementBusyCount(activity);
                if (MainActivity.isIdle(activity)) {
                    listener.firstButton.setEnabled(true);
                    listener.thirdButton.setEnabled(true);
                    toggle.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 7.
            case 8: {

                SpinGridClickListener listener = (SpinGridClickListener) this.target;
                TextView[] labels = listener.resultViews;
                MainActivity activity = listener.activity;
                int[][] numberRows = listener.numberGrid;
                TextView label = listener.resultView;
                Switch toggle = listener.toggleSwitch;

                MainActivity.generateNumberGrid(activity, numberRows, label, labels, toggle);
                listener.animView.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.secondButton.setEnabled(true);
                MainActivity.decrementBusyCount(activity);
                if (MainActivity.isIdle(activity)) {
                    listener.firstButton.setEnabled(true);
                    listener.thirdButton.setEnabled(true);
                    toggle.setEnabled(true);
                    return;
                }
                return;
            }
            case 9: {

                // Kinds 9 through 13 drive the ten-view layout. Here the controls are spinAllButton,
                // spinButton and backButton, but they follow the same busy-count rule.
                AnimationStartListener listener = (AnimationStartListener) this.target;

                // The ten-view variant takes two number arrays, numbersA and numbersB, before its
                // ten text views and the mode switch.
                MainActivity.generateNineNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.textView8,
                        listener.textView9,
                        listener.textView10,
                        listener.modeSwitch);
                // Only imageView1 is hidden for this layout, and it is the view whose animation
                // the drawable in extra drives.
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 9.
            case 10: {

                AnimationStartListener listener = (AnimationStartListener) this.target;

                MainActivity.generateNineNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.textView8,
                        listener.textView9,
                        listener.textView10,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 9.
            case 11: {

                AnimationStartListener listener = (AnimationStartListener) this.target;

                MainActivity.generateNineNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.textView8,
                        listener.textView9,
                        listener.textView10,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 9.
            case 12: {

                AnimationStartListener listener = (AnimationStartListener) this.target;

                MainActivity.generateNineNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.textView8,
                        listener.textView9,
                        listener.textView10,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 9, the last kind that drives the ten-view layout.
            case 13: {

                AnimationStartListener listener = (AnimationStartListener) this.target;

                MainActivity.generateNineNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.textView8,
                        listener.textView9,
                        listener.textView10,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Kinds 14 to 18 use a PlayAnimationListener and generateSevenNumbers. They pass two
            // number arrays, eight text views and the mode switch.
            case 14: {

                PlayAnimationListener listener = (PlayAnimationListener) this.target;

                MainActivity.generateSevenNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.textView8,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                // Only kind 14 disables the back button here. When other work is still running, it
                // stays off until a later completion finds the activity idle. When the activity is
                // already idle, the next lines enable it again straight away.
                listener.backButton.setEnabled(false);
                // Example: with a busy count of 2, this decrement leaves work pending, so
                // backButton stays disabled. With a count of 1 the activity becomes idle and the
                // next lines enable backButton again in the same run.
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same as kind 14 except that backButton is not disabled first. It only changes when
            // the activity turns idle.
            case 15: {

                PlayAnimationListener listener = (PlayAnimationListener) this.target;

                MainActivity.generateSevenNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.textView8,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 15.
            case 16: {

                PlayAnimationListener listener = (PlayAnimationListener) this.target;

                MainActivity.generateSevenNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.textView8,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 15.
            case 17: {

                PlayAnimationListener listener = (PlayAnimationListener) this.target;

                MainActivity.generateSevenNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.textView8,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 15.
            case 18: {

                PlayAnimationListener listener = (PlayAnimationListener) this.target;

                MainActivity.generateSevenNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.textView8,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Kinds 19 to 23 use a RandomAnimationListener and generateSixNumbers. They pass two
            // number arrays, seven text views and the mode switch, and otherwise follow the same
            // busy-count rule.
            case 19: {

                RandomAnimationListener listener = (RandomAnimationListener) this.target;

                MainActivity.generateSixNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 19.
            case 20: {

                RandomAnimationListener listener = (RandomAnimationListener) this.target;

                MainActivity.generateSixNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 19.
            case 21: {

                RandomAnimationListener listener = (RandomAnimationListener) this.target;

                MainActivity.generateSixNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 19.
            case 22: {

                RandomAnimationListener listener = (RandomAnimationListener) this.target;

                MainActivity.generateSixNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Same steps as kind 19.
            case 23: {

                RandomAnimationListener listener = (RandomAnimationListener) this.target;

                MainActivity.generateSixNumbers(listener.activity,
                        listener.numbersA,
                        listener.numbersB,
                        listener.textView1,
                        listener.textView2,
                        listener.textView3,
                        listener.textView4,
                        listener.textView5,
                        listener.textView6,
                        listener.textView7,
                        listener.modeSwitch);
                listener.imageView1.setVisibility(View.INVISIBLE);
                ((AnimationDrawable) this.extra).stop();
                listener.spinButton.setEnabled(true);
                MainActivity.decrementBusyCount(listener.activity);
                if (MainActivity.isIdle(listener.activity)) {
                    listener.spinAllButton.setEnabled(true);
                    listener.backButton.setEnabled(true);
                    listener.modeSwitch.setEnabled(true);
                    return;
                }
                return;
            }
            // Hands the Bundle in extra to the dispatcher's handler and returns. It changes no
            // view and no busy count.
            case 24:
                ((BundleDispatcher) this.target).handler.handle((Bundle) this.extra);
                return;
            // Handles the connection result for the client that the coordinator's key names, and
            // decides whether to connect now or wait for sign-in.
            case 25: {

                boolean signInStarted;
                SignInCoordinator coordinator = (SignInCoordinator) this.target;

                ConnectionRegistry registry = coordinator.registry;
                ConnectionKey key = coordinator.key;
                // The client is looked up by the coordinator's key. If the registry holds none,
                // the result in extra is dropped and nothing else happens.
                ClientConnection clientConnection = registry.clients.get(key);

                if (clientConnection != null) {
                    ConnectionResult connectionResult = (ConnectionResult) this.extra;
                    // An error code of 0 counts as success. Any other code skips all connecting
                    // and goes to the failure call below with the original result.
                    if (connectionResult.errorCode == 0) {
                        signInStarted = true;
                    } else {
                        signInStarted = false;
                    }
                    if (signInStarted) {
                        // The flag is set before the broker is asked anything. A sign-in result
                        // that arrives later sees it as true and calls connect itself.
                        coordinator.signInStarted = true;
                        ServiceBroker broker = coordinator.broker;
                        // When the client requires sign-in, the saved accessor is used only if
                        // a sign-in result stored one earlier. Without it nothing is done here,
                        // and the connection waits for that result.
                        if (broker.requiresSignIn()) {
                            if (coordinator.signInStarted) {
                                AccountAccessor savedAccessor = coordinator.accountAccessor;

                                if (savedAccessor != null) {
                                    // Connects with the scopes that were saved together with the
                                    // accessor on the sign-in path. Example order: sign-in
                                    // finishes first and only stores the accessor and scopes. This
                                    // connection result then arrives, finds the saved accessor,
                                    // and performs the connect here.
                                    broker.connect(savedAccessor, coordinator.scopes);
                                }
                            }
                        } else {
                            try {
                                // A client that needs no sign-in connects with no accessor and
                                // with the broker's own scopes.
                                broker.connect(null, broker.getScopes());
                            } catch (SecurityException e) {
                                // Only a SecurityException is caught. The broker is aborted with a
                                // message, then the client fails with a new ConnectionResult(10)
                                // and a null second argument. Any other exception leaves run
                                // uncaught.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                broker.abort("Failed to get service from broker.");
                                clientConnection.fail(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        // The client fails with the very result that arrived, so its error code is
                        // passed on unchanged.
                        clientConnection.fail(connectionResult, null);
                    }
                }

                return;
            }
        }
        // Reached only for kinds outside 0 to 25. Here extra must be a SignInInfo and target a
        // SignInRecord.
        SignInInfo signInInfo = (SignInInfo) this.extra;
        ConnectionResult signInResult = signInInfo.result;
        boolean succeeded;
        // As with connection results, an error code of 0 means the sign-in succeeded.
        if (signInResult.errorCode == 0) {
            succeeded = true;
        } else {
            succeeded = false;
        }
        SignInRecord signInRecord = (SignInRecord) this.target;
        if (!succeeded) {
            // The coordinator is failed with the sign-in result before the record's callback is
            // finished. Every path below also ends with one call to callback.finish.
            signInRecord.coordinator.fail(signInResult);
            signInRecord.callback.finish();
            return;
        } else {
            ResolveRecord record = signInInfo.record;
            ResolveHelper.check(record);
            ConnectionResult resolveResult = record.result;
            // Sign-in can succeed while the account resolve fails. That case is logged with a
            // fresh Exception so the stack appears in the log, then handled like a failed sign-in
            // using the resolve result.
            if (resolveResult.errorCode != 0) {
                Log.wtf("SignInCoordinator",
                        "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(resolveResult)),
                        new Exception());
                signInRecord.coordinator.fail(resolveResult);
                signInRecord.callback.finish();
                return;
            }
            SignInCoordinator coordinator = signInRecord.coordinator;
            // With no binder, accountAccessor stays null and the code reaches the null-response
            // failure further down.
            IBinder binder = record.binder;
            if (binder != null) {
                // queryLocalInterface returns the in-process implementation when the binder is
                // local and carries that descriptor. Otherwise the code wraps the binder in
                // AccountAccessorProxy, whose calls go through the binder.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (localInterface instanceof AccountAccessor) {
                    accountAccessor = (AccountAccessor) localInterface;
                } else {
                    accountAccessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                }
            }
            if (accountAccessor != null) {
                Set scopes = signInRecord.scopes;
                // Null scopes are treated like a missing accessor. Both log the same message and
                // fail the coordinator with ConnectionResult(4).
                if (scopes != null) {
                    // The accessor and scopes are stored whether or not connecting has begun. If
                    // the connection result has not yet set signInStarted, kind 25 later finds
                    // them saved and connects with them. If it already has, the connect happens
                    // right here.
                    coordinator.accountAccessor = accountAccessor;
                    coordinator.scopes = scopes;
                    if (coordinator.signInStarted) {
                        coordinator.broker.connect(accountAccessor, scopes);
                    }
                } else {
                    Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                    coordinator.fail(new ConnectionResult(4));
                }
            } else {
                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                coordinator.fail(new ConnectionResult(4));
            }
            // Runs after the success path and after both null-response failures, so the callback
            // is finished exactly once on every path through sign-in handling.
            signInRecord.callback.finish();
        }
    }
}
