// Stand-in for the ad network's full-screen content callback of an interstitial.
package com.google.ads.mediation;

import b1.b_2;

public final class d_2 {

    public final b_2 loadCallback;

    public d_2(b_2 loadCallback) {
        this.loadCallback = loadCallback;
    }
}
