// Stand-in for the sign-in service's client library: the key a client is registered under (compared by identity).
package registry;

public final class ConnectionKey {
}
