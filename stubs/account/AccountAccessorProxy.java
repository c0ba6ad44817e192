// Stand-in for the sign-in service's client library: the account accessor of a binder in another process.
package account;

import android.os.IBinder;

public final class AccountAccessorProxy implements AccountAccessor {

    public final IBinder remote;
    public final String descriptor;
    public final int type;

    public AccountAccessorProxy(IBinder remote, String descriptor, int type) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.type = type;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
