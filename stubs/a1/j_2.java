// Stand-in for the ad network's logger.
package a1;

import android.util.Log;

public final class j_2 {

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
