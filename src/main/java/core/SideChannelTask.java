/*
 * Packs one notification, with its package name and id, into a single one-way binder call on a
 * side-channel service.
 */
package core;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One notification to hand to a side-channel service: the notify call of its binder interface.
 */
public final class SideChannelTask {
    static final String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";

    public final String packageName;
    public final int id;
    public final Notification notification;

    public SideChannelTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    /** notify(packageName, id, tag, notification), one way. */
    void send(IBinder service) throws RemoteException {
        // The Parcel comes from the platform pool; the finally block returns it even when transact
        // throws.
        final Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeInt(id);
            // The tag argument is sent as null.
            data.writeString(null);
            // The 1 marks a non-null Parcelable ahead of its fields, as AIDL marshalling expects.
            data.writeInt(1);
            notification.writeToParcel(data, 0);
            // With no reply parcel and FLAG_ONEWAY, transact returns without waiting for the
            // service to handle the call.
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
