// Stand-in for the ad network's interstitial load callback: b is told of a failed load, d of a
// loaded ad.
package b1;

import Q0.k_2;

public abstract class b_2 {

    public abstract void b(k_2 adError);

    public abstract void d(Object ad);
}
