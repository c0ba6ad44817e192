package core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Collects a notification's parts in fields; apply() hands them to the platform builder.
 */
public final class NotificationBuilder {
    /** Longest text kept, as the platform's own builder cuts it. */
    static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Notification.Builder builder;
    /** Holds the small icon (notification.icon) until apply(). */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        // The channel constructor exists only from API 26 (O). Older platforms have no channels,
        // so channelId is ignored there.
        this.builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
    }

    public static CharSequence limitLength(CharSequence text) {
        // Keeps the first MAX_TEXT_LENGTH chars, so 6000 chars become 5120. Null and shorter text
        // come back unchanged.
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    public void apply() {
        // The fields reach the builder only here, so any change made after apply() needs another
        // apply() before build().
        builder.setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setContentIntent(contentIntent);
    }

    public Notification build() {
        return builder.build();
    }
}
