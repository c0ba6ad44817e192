package core;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts notifications through the system's manager; side-channel ones go through the one shared
 * SideChannelService.
 */
public final class NotificationHelper {
    /**
     * Hold this when reading or creating sideChannelService, so that concurrent callers end up
     * sharing one instance.
     */
    public static final Object sideChannelLock = new Object();
    /** Created on first use, under sideChannelLock. */
    public static SideChannelService sideChannelService;

    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
