// Stand-in for the sign-in service's client library: the version of the account accessor interface.
package account;

public final class AccountConstants {

    public static final int version = 1;
}
