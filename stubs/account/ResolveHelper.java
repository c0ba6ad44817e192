// Stand-in for the sign-in service's client library: its precondition check.
package account;

public final class ResolveHelper {

    /** Throws NullPointerException when the value is null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
