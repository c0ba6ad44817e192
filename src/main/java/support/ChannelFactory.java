package support;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the app's notification channel, "default", the one the notifications are built for.
 */
public final class ChannelFactory {
    private ChannelFactory() {}

    public static NotificationChannel createChannel(CharSequence name) {
        // Requires API 26 or later. The id "default" must match the channelId given to the
        // builders.
        return new NotificationChannel("default", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
