// Stand-in for the ad network's interstitial ad: showing it draws nothing.
package b1;

import android.app.Activity;

public abstract class a_2 {

    /** How many times this ad was shown. */
    public int shown;

    public void show(Activity activity) {
        shown++;
    }
}
