// Stand-in for the sign-in service's client library: the outcome of a connection or sign-in; 0 is success.
package connection;

public final class ConnectionResult {

    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + "}";
    }
}
