/*
 * Keeps MainActivity.adHolder in step with a load outcome: b logs the text in adError.c and clears
 * the holder, while d stores the loaded object, wraps a d_2 built on this listener in r_2 and
 * passes it to the object's remote field.
 */
package app.lotto.ui;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.d_2;
import com.google.android.gms.internal.ads.ka;
import com.test.ken.loto6numberchoose.MainActivity;
import Q0.k_2;
import W0.J_2;
import W0.r_2;
import a1.j_2;
import b1.a_2;
import b1.b_2;

public final class InterstitialLoadCallback extends b_2 {

    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void b(k_2 adError) {
        Log.i("MainActivity", (String) adError.c);
        activity.adHolder = null;
    }

    @Override
    public final void d(Object adObj) {
        a_2 ad = (a_2) adObj;
        activity.adHolder = ad;
        Log.i("MainActivity", "onAdLoaded");
        d_2 fullScreenCallback = new d_2(this);
        ka interstitialAd = (ka) ad;
        try {
            J_2 remote = interstitialAd.c;
            // When the remote field c is null, the d_2 wrapper is built but handed to nothing.
            if (remote != null) remote.G2(new r_2(fullScreenCallback));
        } catch (RemoteException e) {
            // A RemoteException is only logged; adHolder keeps the object stored above.
            j_2.k("#007 Could not call remote method.", e);
        }
    }
}
