// Stand-in for the sign-in service's client library: one registered client's connection.
package registry;

import connection.ConnectionResult;

public final class ClientConnection {

    /** The result the connection last failed with, null until it fails. */
    public ConnectionResult failure;
    public Exception failureCause;

    public void fail(ConnectionResult result, Exception cause) {
        failure = result;
        failureCause = cause;
    }
}
