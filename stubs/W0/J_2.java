// Stand-in for the ad network's remote interstitial interface: it takes the full-screen callback.
package W0;

import android.os.RemoteException;

public interface J_2 {

    void G2(r_2 callback) throws RemoteException;
}
