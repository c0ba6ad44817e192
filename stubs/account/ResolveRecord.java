// Stand-in for the sign-in service's client library: the account resolution that a sign-in result carries.
package account;

import android.os.IBinder;

import connection.ConnectionResult;

public final class ResolveRecord {

    public final ConnectionResult result;
    /** The binder of the account accessor, null when none was given. */
    public final IBinder binder;

    public ResolveRecord(ConnectionResult result, IBinder binder) {
        this.result = result;
        this.binder = binder;
    }
}
