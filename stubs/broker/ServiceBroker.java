// Stand-in for the sign-in service's client library: the client that connects to the remote service.
package broker;

import java.util.Set;

import account.AccountAccessor;

public class ServiceBroker {

    /** The scopes this client asks for. */
    public final Set<String> scopes;
    public boolean connected;
    /** Whether this client may connect only with a signed-in account. */
    public boolean signInRequired;
    /** What the last connect was made with. */
    public AccountAccessor connectedAccessor;
    public Set<String> connectedScopes;
    /** Why the connection was last given up, null until it is. */
    public String abortReason;

    public ServiceBroker(Set<String> scopes) {
        this.scopes = scopes;
    }

    public boolean requiresSignIn() {
        return signInRequired;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public void connect(AccountAccessor accessor, Set<String> scopes) {
        connectedAccessor = accessor;
        connectedScopes = scopes;
        connected = true;
    }

    public void abort(String reason) {
        abortReason = reason;
        connected = false;
    }
}
