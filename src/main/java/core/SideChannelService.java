/*
 * Runs a background HandlerThread whose handler takes a SideChannelTask from each message's obj,
 * looks up the services that answer the side-channel bind action, binds to each one, sends the
 * task once it connects and then unbinds. The constructor starts the thread, so delivery never
 * blocks the caller that posts the message. A message whose obj is not a SideChannelTask fails at
 * the cast.
 */
package core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

/**
 * Delivers SideChannelTasks (message 0) on a thread of its own to every service that offers the
 * notification side channel: binds to each, sends the task and unbinds.
 */
public final class SideChannelService implements Handler.Callback {
    static final String ACTION_BIND = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";

    public final Context context;
    public final Handler handler;

    public SideChannelService(Context context) {
        this.context = context;
        final HandlerThread thread = new HandlerThread("NotificationSideChannel");
        thread.start();
        // The handler runs on the new thread's looper and uses this object as its callback, so
        // posted messages reach handleMessage on that thread.
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        final SideChannelTask task = (SideChannelTask) msg.obj;
        // The services are queried again for each message, so a task goes to whichever services
        // are installed when it is handled; an empty result binds nothing.
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(ACTION_BIND), 0)) {
            final Intent intent = new Intent(ACTION_BIND)
                    .setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
            context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    try {
                        task.send(service);
                    } catch (RemoteException e) {
                        // The service is gone: nothing to deliver to.
                    }
                    // Unbinding here, after the send and even when it threw, releases the binding
                    // after its single delivery.
                    context.unbindService(this);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
        }
        // Returning true tells the Handler that the message was handled.
        return true;
    }
}
