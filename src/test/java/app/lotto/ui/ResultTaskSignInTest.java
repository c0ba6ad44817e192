/*
 * Drives ResultTask for kind 24 (a bundle for a dispatcher), kind 25 (a connection result for a
 * coordinator) and kind 26 (a sign-in result). Each case checks what the plain objects record: the
 * handled bundle, whether the broker connected and with which accessor and scopes, which failure
 * reached the client or the coordinator, and how often the finish callback ran. Coordinators in a
 * test share one registry, key and client, so client.failure holds the latest failure. JUnit makes
 * a new instance per test, so finished starts at zero in each one.
 */
package app.lotto.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.AccountAccessor;
import account.AccountAccessorProxy;
import account.ResolveRecord;
import broker.ServiceBroker;
import connection.ConnectionResult;
import coordinator.SignInCoordinator;
import dispatch.BundleDispatcher;
import registry.ClientConnection;
import registry.ConnectionKey;
import registry.ConnectionRegistry;
import registry.SignInRecord;
import signin.SignInInfo;

/** ResultTask's sign-in completions: kind 24, kind 25 and the tail (a sign-in result). */
@RunWith(RobolectricTestRunner.class)
public class ResultTaskSignInTest {

    /**
     * Binders are tagged with this descriptor; attaching a local interface under it lets a lookup
     * return that local object instead of a proxy.
     */
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";
    /**
     * Code 0 serves as the successful connection result throughout.
     */
    private static final ConnectionResult OK = new ConnectionResult(0);

    private final Set<String> brokerScopes = Collections.singleton("broker");
    private final Set<String> grantedScopes = Collections.singleton("granted");
    private final ConnectionRegistry registry = new ConnectionRegistry();
    private final ConnectionKey key = new ConnectionKey();
    private final ClientConnection client = new ClientConnection();
    private int finished;

    /** A coordinator whose client is registered under its key. */
    private SignInCoordinator coordinator(ServiceBroker broker) {
        // A coordinator acts only when its key has a client in the registry; putting the same
        // client again under the same key changes nothing.
        registry.clients.put(key, client);
        return new SignInCoordinator(registry, key, broker);
    }

    private static void run(Object target, int kind, Object extra) {
        new ResultTask(target, kind, extra).run();
    }

    /** Runs the tail for a sign-in result; the count of callback finishes is in finished. */
    private void signInResult(SignInCoordinator coordinator, ConnectionResult result, ResolveRecord record,
            Set<String> scopes) {
        // The record carries a finish callback that counts its calls in finished, so the tests can
        // check that each path finishes exactly once.
        run(new SignInRecord(coordinator, () -> finished++, scopes), 26, new SignInInfo(result, record));
    }

    @Test
    public void kind24HandsTheBundleToTheDispatchersHandler() {
        Bundle bundle = new Bundle();
        Bundle[] handled = new Bundle[1];
        // The one-slot array lets the lambda store the bundle it receives, so identity can be
        // checked afterwards.
        run(new BundleDispatcher(b -> handled[0] = b), 24, bundle);
        assertSame(bundle, handled[0]);
    }

    @Test
    public void kind25ConnectsWithTheSavedAccessorOrTheBrokersScopes() {
        // A client that requires sign-in waits for the sign-in result's accessor.
        ServiceBroker signingIn = new ServiceBroker(brokerScopes);
        // When the broker requires sign-in, a successful kind 25 only marks sign-in as started and
        // leaves the broker unconnected.
        signingIn.signInRequired = true;
        SignInCoordinator waiting = coordinator(signingIn);
        run(waiting, 25, OK);
        assertTrue(waiting.signInStarted);
        assertFalse(signingIn.connected);

        SignInCoordinator saved = coordinator(signingIn);
        // With an accessor and scopes already saved, the connect uses those two instead of the
        // broker's own scopes.
        saved.accountAccessor = new AccountAccessorProxy(new Binder(), DESCRIPTOR, 1);
        saved.scopes = grantedScopes;
        run(saved, 25, OK);
        assertSame(saved.accountAccessor, signingIn.connectedAccessor);
        assertSame(grantedScopes, signingIn.connectedScopes);

        // With no sign-in required and nothing saved, the broker connects with a null accessor and
        // its own scopes, and no failure reaches the client.
        ServiceBroker idle = new ServiceBroker(brokerScopes);
        run(coordinator(idle), 25, OK);
        assertTrue(idle.connected);
        assertNull(idle.connectedAccessor);
        assertSame(brokerScopes, idle.connectedScopes);
        assertNull(client.failure);
    }

    @Test
    public void kind25FailsTheClientOnAnErrorOrARefusedBrokerAndSkipsAnUnregisteredOne() {
        // An error result, code 7, goes straight to the client as its failure, and sign-in is
        // never started.
        ConnectionResult error = new ConnectionResult(7);
        SignInCoordinator failing = coordinator(new ServiceBroker(brokerScopes));
        run(failing, 25, error);
        assertSame(error, client.failure);
        assertFalse(failing.signInStarted);

        // A SecurityException from connect is caught: the broker records the abort reason and the
        // client fails with code 10.
        ServiceBroker refusing = new ServiceBroker(brokerScopes) {
            @Override
            public void connect(AccountAccessor accessor, Set<String> scopes) {
                throw new SecurityException("not allowed");
            }
        };
        run(coordinator(refusing), 25, OK);
        assertEquals("Failed to get service from broker.", refusing.abortReason);
        assertEquals(10, client.failure.errorCode);

        ServiceBroker unused = new ServiceBroker(brokerScopes);
        // A fresh registry has no client for the key, so the task leaves both the coordinator and
        // the broker untouched.
        SignInCoordinator gone = new SignInCoordinator(new ConnectionRegistry(), key, unused);
        run(gone, 25, OK);
        assertFalse(gone.signInStarted);
        assertFalse(unused.connected);
    }

    @Test
    public void signInResultStoresTheAccessorAndConnectsOnceStarted() {
        ServiceBroker broker = new ServiceBroker(brokerScopes);
        SignInCoordinator notStarted = coordinator(broker);
        IBinder remote = new Binder();
        // Before sign-in has started, the result stores an accessor that wraps the remote binder,
        // and the granted scopes, but does not connect.
        signInResult(notStarted, OK, new ResolveRecord(OK, remote), grantedScopes);
        assertSame(remote, notStarted.accountAccessor.asBinder());
        assertSame(grantedScopes, notStarted.scopes);
        assertFalse(broker.connected);

        SignInCoordinator started = coordinator(broker);
        started.signInStarted = true;
        Binder binder = new Binder();
        // The binder has the local accessor attached, so the stored accessor is that same object;
        // because sign-in had started, the broker connects with it at once.
        AccountAccessor local = () -> binder;
        binder.attachInterface(local, DESCRIPTOR);
        signInResult(started, OK, new ResolveRecord(OK, binder), grantedScopes);
        assertSame(local, started.accountAccessor);
        assertSame(local, broker.connectedAccessor);
        assertSame(grantedScopes, broker.connectedScopes);
        assertNull(started.failure);
        // Two sign-in results, one finish each.
        assertEquals(2, finished);
    }

    @Test
    public void signInResultFailsOnABadResultOrANullResponseAndStillFinishesOnce() {
        ServiceBroker broker = new ServiceBroker(brokerScopes);
        ConnectionResult[] bad = {new ConnectionResult(4), new ConnectionResult(8)};
        // A failed sign-in, then a sign-in whose account resolution failed: each result is passed on.
        SignInCoordinator failed = coordinator(broker);
        // A failed sign-in with no record: the sign-in result itself becomes the failure.
        signInResult(failed, bad[0], null, grantedScopes);
        assertSame(bad[0], failed.failure);
        SignInCoordinator unresolved = coordinator(broker);
        // The sign-in succeeded but account resolution failed: the failure is the record's own
        // result, code 8.
        signInResult(unresolved, OK, new ResolveRecord(bad[1], new Binder()), grantedScopes);
        assertSame(bad[1], unresolved.failure);
        // A null binder, then null scopes: a null response, code 4, nothing stored.
        SignInCoordinator noBinder = coordinator(broker);
        // A resolution with no binder counts as a null response.
        signInResult(noBinder, OK, new ResolveRecord(OK, null), grantedScopes);
        SignInCoordinator noScopes = coordinator(broker);
        // Null granted scopes are treated the same way as a missing binder.
        signInResult(noScopes, OK, new ResolveRecord(OK, new Binder()), null);
        for (SignInCoordinator c : new SignInCoordinator[] {noBinder, noScopes}) {
            assertEquals(4, c.failure.errorCode);
            assertNull(c.accountAccessor);
        }
        assertFalse(broker.connected);
        // Four runs and four finishes: each failure path still calls the finish callback once.
        assertEquals(4, finished);
    }
}
