// Stand-in for the ad network's interstitial implementation. load answers on the main thread with
// a loaded ad; its remote side only keeps the full-screen callback that it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import W0.J_2;
import W0.r_2;
import b1.a_2;
import b1.b_2;

public final class ka extends a_2 {

    /** The full-screen callback registered through the remote side, null until one is. */
    public r_2 fullScreenCallback;

    public final J_2 c = callback -> fullScreenCallback = callback;

    public static void load(Context context, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new ka()));
    }
}
