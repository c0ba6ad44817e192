// Stand-in for the sign-in service's client library: the clients that are registered, by key.
package registry;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionRegistry {

    public final Map<ConnectionKey, ClientConnection> clients = new HashMap<>();
}
