// Stand-in for the sign-in service's client library: the account accessor interface that a sign-in result's
// binder carries.
package account;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
