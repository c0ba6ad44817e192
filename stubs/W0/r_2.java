// Stand-in for the ad network's wrapper that hands a full-screen callback to the remote side.
package W0;

import com.google.ads.mediation.d_2;

public final class r_2 {

    public final d_2 callback;

    public r_2(d_2 callback) {
        this.callback = callback;
    }
}
