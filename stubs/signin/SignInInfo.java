// Stand-in for the sign-in service's client library: the response to a sign-in request.
package signin;

import account.ResolveRecord;
import connection.ConnectionResult;

public final class SignInInfo {

    public final ConnectionResult result;
    public final ResolveRecord record;

    public SignInInfo(ConnectionResult result, ResolveRecord record) {
        this.result = result;
        this.record = record;
    }
}
