// Stand-in for the sign-in service's client library: the sign-in step of one client's connection.
package coordinator;

import java.util.Set;

import account.AccountAccessor;
import broker.ServiceBroker;
import connection.ConnectionResult;
import registry.ConnectionKey;
import registry.ConnectionRegistry;

public final class SignInCoordinator {

    public final ConnectionRegistry registry;
    /** The key the client is registered under. */
    public final ConnectionKey key;
    public final ServiceBroker broker;
    public boolean signInStarted;
    /** The accessor and scopes of the last successful sign-in, null until there is one. */
    public AccountAccessor accountAccessor;
    public Set<String> scopes;
    /** The result this sign-in last failed with, null until it fails. */
    public ConnectionResult failure;

    public SignInCoordinator(ConnectionRegistry registry, ConnectionKey key, ServiceBroker broker) {
        this.registry = registry;
        this.key = key;
        this.broker = broker;
    }

    public void fail(ConnectionResult result) {
        failure = result;
    }
}
