/*
 * Checks the draw-day reminders end to end under Robolectric. On/off switches stored as
 * "<key>.txt" files decide which games MainActivity.scheduleAlarms books with the shadow
 * AlarmManager. AlarmNotification posts the reminder and books the same alarm again a week on, and
 * BootBroadcastReceiver rebuilds the schedule after a boot without the activity. Each alarm is
 * identified by the MIME type of its intent, and every trigger must fall at 10:00:00 in Asia/Tokyo
 * on the game's weekday.
 */
package com.test.ken.loto6numberchoose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class DrawDayAlarmsTest {

    /**
     * One week in milliseconds, the distance between a reminder and the alarm it books again.
     */
    private static final long WEEK = 7 * AlarmManager.INTERVAL_DAY;
    /**
     * Indexed by game number; writeSwitch(1, ...) writes loto6notify.txt, for example.
     */
    private static final String[] KEYS =
            {"loto7notify", "loto6notify", "minilotonotify", "numbers4notify", "numbers3notify", "bingo5notify"};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Stores the switch as the text "true" or "false" in the app's private files, where the
     * scheduling code reads it back.
     */
    private void writeSwitch(int game, boolean on) throws IOException {
        try (FileOutputStream out = app.openFileOutput(KEYS[game] + ".txt", Context.MODE_PRIVATE)) {
            out.write(String.valueOf(on).getBytes());
        }
    }

    private List<ScheduledAlarm> scheduled() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private static String type(ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent().getType();
    }

    /** Each scheduled alarm's type, with its day of the week in Tokyo; also checks 10:00:00 there. */
    private Map<String, Integer> scheduledDays() {
        // Keyed by type, so two alarms with the same type would collapse into one entry; the first
        // test separately counts distinct request codes.
        Map<String, Integer> days = new TreeMap<>();
        for (ScheduledAlarm alarm : scheduled()) {
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
            Calendar tokyo = tokyo(alarm.triggerAtTime);
            assertEquals(10, tokyo.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, tokyo.get(Calendar.MINUTE));
            assertEquals(0, tokyo.get(Calendar.SECOND));
            days.put(type(alarm), tokyo.get(Calendar.DAY_OF_WEEK));
        }
        return days;
    }

    private static Calendar tokyo(long time) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        calendar.setTimeInMillis(time);
        return calendar;
    }

    @Test
    public void scheduleAlarmsSetsEachDrawDayAtTenTokyoAndCancelsASwitchedOffGame() throws IOException {
        MainActivity.appContext = app;
        for (int game = 0; game < 6; game++) {
            writeSwitch(game, true);
        }
        // Taken before scheduling, so each trigger can be checked to lie after it and at most a
        // week plus one second later.
        long now = System.currentTimeMillis();
        MainActivity.scheduleAlarms(100);

        Map<String, Integer> expected = new TreeMap<>();
        expected.put("loto7 alarm", Calendar.FRIDAY);
        expected.put("loto6 alarm1", Calendar.MONDAY);
        expected.put("loto6 alarm2", Calendar.THURSDAY);
        expected.put("miniloto alarm", Calendar.TUESDAY);
        expected.put("bingo5 alarm", Calendar.WEDNESDAY);
        // Calendar.SUNDAY is 1, so days 1 to 5 map to MONDAY through FRIDAY: Numbers4 and Numbers3
        // each get one alarm per weekday.
        for (int day = 1; day <= 5; day++) {
            expected.put("numbers4 alarm" + day, Calendar.SUNDAY + day);
            expected.put("numbers3 alarm" + day, Calendar.SUNDAY + day);
        }
        assertEquals(expected, scheduledDays());
        Set<Integer> requestCodes = new HashSet<>();
        for (ScheduledAlarm alarm : scheduled()) {
            assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + WEEK + 1000);
            requestCodes.add(shadowOf(alarm.operation).getRequestCode());
            // updateAlarm gives the very intent that was scheduled, so AlarmNotification re-arms it.
            MainActivity.updateAlarm(type(alarm));
            assertEquals(alarm.operation, MainActivity.pendingIntent);
        }
        // 1 + 2 + 1 + 1 + 5 + 5 = 15 alarms, each with its own PendingIntent request code.
        assertEquals(15, requestCodes.size());

        // Turning LOTO6 off and rescheduling must cancel both of its alarms while the other
        // thirteen stay set.
        writeSwitch(1, false);
        MainActivity.scheduleAlarms(1);
        expected.remove("loto6 alarm1");
        expected.remove("loto6 alarm2");
        assertEquals(expected, scheduledDays());
    }

    private Intent alarm(String type) {
        return new Intent(app, AlarmNotification.class).setType(type);
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The alarm was set again for 10:00 Tokyo, a week after now, with the intent of its own type. */
    private void assertRearmedAWeekOn(String type, long now) {
        assertEquals(1, scheduled().size());
        ScheduledAlarm alarm = scheduled().get(0);
        assertEquals(type, type(alarm));
        // Comparing the Tokyo day of year of now + WEEK with the trigger pins the date;
        // scheduledDays then checks the hour and the weekday.
        assertEquals(tokyo(now + WEEK).get(Calendar.DAY_OF_YEAR), tokyo(alarm.triggerAtTime).get(Calendar.DAY_OF_YEAR));
        assertEquals(Map.of(type, tokyo(now + WEEK).get(Calendar.DAY_OF_WEEK)), scheduledDays());
    }

    @Test
    public void startAsksForNotificationsThenReminderPostsTheGamesMessageInItsLanguageAndRearmsAWeekOn() {
        // Starting the activity must request POST_NOTIFICATIONS; the grant below lets the receiver
        // post.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        long now = System.currentTimeMillis();
        // The receiver is called directly, as the alarm would call it; under the test's default
        // locale the English texts are expected.
        new AlarmNotification().onReceive(app, alarm("loto6 alarm2"));

        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("Lottery day!", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Today is lottery day for LOTO6",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.alarm_icon, notification.getSmallIcon().getResId());
        assertEquals("default", notification.getChannelId());
        assertRearmedAWeekOn("loto6 alarm2", now);

        // Without this step both reminders would share an id, so the second would replace the
        // first and posted().get(1) would fail.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1)); // the notification id is the uptime
        Locale before = Locale.getDefault();
        // The JAPAN locale selects the Japanese texts; the finally block restores the previous
        // default so the rest of the run keeps its locale.
        Locale.setDefault(Locale.JAPAN);
        try {
            new AlarmNotification().onReceive(app, alarm("miniloto alarm"));
        } finally {
            Locale.setDefault(before);
        }
        notification = posted().get(1);
        assertEquals("抽選日！", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("本日はMINILOTOの抽選日です", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void reminderWithoutPermissionPostsNothingButStillRearms() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        long now = System.currentTimeMillis();
        // A denied permission must not stop the receiver from booking next week's alarm.
        new AlarmNotification().onReceive(app, alarm("numbers3 alarm4"));

        assertTrue(posted().isEmpty());
        assertRearmedAWeekOn("numbers3 alarm4", now);
    }

    @Test
    public void rebootReschedulesTheSwitchedOnGamesWithTheAppClosed() throws IOException {
        // A null appContext shows that the receiver works from the Context it is given, as when
        // the app is closed.
        MainActivity.appContext = null;
        // Only LOTO7 and Bingo5 are switched on; LOTO6 is off, and the other games have no switch
        // file here and are expected to get no alarm.
        writeSwitch(0, true);
        writeSwitch(1, false);
        writeSwitch(5, true);
        BootBroadcastReceiver receiver = new BootBroadcastReceiver();

        // A package-replaced broadcast for another package must schedule nothing.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:other.app")));
        assertTrue(scheduled().isEmpty());

        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(Map.of("loto7 alarm", Calendar.FRIDAY, "bingo5 alarm", Calendar.WEDNESDAY), scheduledDays());
    }
}
