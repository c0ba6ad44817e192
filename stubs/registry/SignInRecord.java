// Stand-in for the sign-in service's client library: a sign-in request waiting for its result.
package registry;

import java.util.Set;

import coordinator.SignInCoordinator;

public final class SignInRecord {

    /** Told when the request is done, whatever its outcome. */
    public interface Callback {
        void finish();
    }

    public final SignInCoordinator coordinator;
    public final Callback callback;
    /** The scopes granted, null when the response gave none. */
    public final Set<String> scopes;

    public SignInRecord(SignInCoordinator coordinator, Callback callback, Set<String> scopes) {
        this.coordinator = coordinator;
        this.callback = callback;
        this.scopes = scopes;
    }
}
