/*
 * Handles a lottery-day alarm broadcast by choosing a title and a message from the default locale
 * and the Intent's type, then building a notification that opens MainActivity. It also schedules
 * the next alarm one week later at 10:00 Tokyo time. The alarm is rescheduled before the
 * notification permission is checked, so the weekly chain keeps going even when nothing can be
 * posted. On Android 8.0 and later, a channel is created and registered first. Depending on a flag
 * in the built notification's extras, the notification goes either to the shared side-channel
 * service or straight to the notification manager.
 */
package com.test.ken.loto6numberchoose;

import core.SideChannelService;
import core.NotificationHelper;
import core.NotificationBuilder;
import core.SideChannelTask;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import support.ChannelFactory;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import util.ContextHelper;

public class AlarmNotification extends BroadcastReceiver {

    public final Locale locale = Locale.getDefault();

    // アラーム受信時の通知
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Stores the application context in MainActivity's static field before
        // MainActivity.updateAlarm is called further down.
        MainActivity.appContext = context.getApplicationContext();

        // アラーム作成クラス
        AlarmManager alarmManager;

        // 通知機能クラス
        NotificationBuilder builder;

        // 通知タップ時のインテント取得
        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                intent.getIntExtra("RequestCode", 0),
                new Intent(context, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // 抽選日の通知メッセージ準備
        String title;
        // Holds one message per game, indexed 0 LOTO7, 1 LOTO6, 2 MINILOTO, 3 NUMBERS4, 4 NUMBERS3
        // and 5 BINGO5; the type checks below choose the index.
        String[] notificationMessage = new String[6];

        // Only an exact Japanese-Japan default locale gets Japanese text, and every other locale
        // gets English, including Japanese with another country or no country.
        if (!locale.equals(Locale.JAPAN)) {
            // English
            title = "Lottery day!";
            notificationMessage[0] =
                    "Today is lottery day for LOTO7";
            notificationMessage[1] =
                    "Today is lottery day for LOTO6";
            notificationMessage[2] =
                    "Today is lottery day for MINILOTO";
            notificationMessage[3] =
                    "Today is lottery day for NUMBERS4";
            notificationMessage[4] =
                    "Today is lottery day for NUMBERS3";
            notificationMessage[5] =
                    "Today is lottery day for BINGO5";
        }
        else {
            // Japanese
            title = "抽選日！";
            notificationMessage[0] =
                    "本日はLOTO7の抽選日です";
            notificationMessage[1] =
                    "本日はLOTO6の抽選日です";
            notificationMessage[2] =
                    "本日はMINILOTOの抽選日です";
            notificationMessage[3] =
                    "本日はNUMBERS4の抽選日です";
            notificationMessage[4] =
                    "本日はNUMBERS3の抽選日です";
            notificationMessage[5] =
                    "本日はBINGO5の抽選日です";
        }

        // If the type matches none of the names below, msg stays empty.
        String msg = "";

        // Several types share one message, so "numbers4 alarm3" falls into the NUMBERS4 branch and
        // gets index 3.
        if (intent.getType().equals("loto7 alarm")){
            msg = notificationMessage[0];
        }
        else if (intent.getType().equals("loto6 alarm1")
                || intent.getType().equals("loto6 alarm2")){
            msg = notificationMessage[1];
        }
        else if (intent.getType().equals("miniloto alarm")){
            msg = notificationMessage[2];
        }
        else if (intent.getType().equals("numbers4 alarm1")
                || intent.getType().equals("numbers4 alarm2")
                || intent.getType().equals("numbers4 alarm3")
                || intent.getType().equals("numbers4 alarm4")
                || intent.getType().equals("numbers4 alarm5")){
            msg = notificationMessage[3];
        }
        else if (intent.getType().equals("numbers3 alarm1")
                || intent.getType().equals("numbers3 alarm2")
                || intent.getType().equals("numbers3 alarm3")
                || intent.getType().equals("numbers3 alarm4")
                || intent.getType().equals("numbers3 alarm5")){
            msg = notificationMessage[4];
        }
        else if (intent.getType().equals("bingo5 alarm")){
            msg = notificationMessage[5];
        }

        // Android8.0以上のみ
        NotificationChannel channel = null;

        // Channels exist only from API 26, so below that level channel stays null, and it is
        // registered only under the same check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 通知チャンネルの作成
            channel =
                    ChannelFactory.createChannel(title);

            // LOTO毎の抽選日メッセージ
            channel.setDescription(msg);
        }

        // 通知マネージャー
        NotificationManager notificationManager =
                (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Android8.0以上のみ
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // 通知用のchannelの登録
            notificationManager.createNotificationChannel(channel);
        }

        // 通知ビルダーの作成
        builder =
                new NotificationBuilder(context, "default");

        // コンテンツのタイトル
        builder.contentTitle = NotificationBuilder.limitLength(title);

        // コンテンツのテキスト
        builder.contentText = NotificationBuilder.limitLength(msg);

        // アイコンの指定
        builder.notification.icon = R.drawable.alarm_icon;

        // 通知の優先度
        builder.priority = Notification.PRIORITY_DEFAULT;

        // 通知タップ時のインテント
        builder.contentIntent = contentIntent;

        builder.apply();

        // 通知マネージャー
        NotificationHelper notificationManagerCompat =
                new NotificationHelper(context);

        // アラーム作成の時間調整
        TimeZone timeZone = TimeZone.getTimeZone("Asia/Tokyo");
        // The hour, minute and second set below are interpreted in Tokyo time, whatever the
        // device's own zone is.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(timeZone);

        // 1週間後に設定
        calendar.setTimeInMillis(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY * 7);

        // 10時に設定
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        // An alarm received on a Tuesday at 10:00:20 Tokyo time moves to the next Tuesday, then
        // its time of day is reset to 10:00:00. An alarm received late at 23:30 still lands on
        // next Tuesday at 10:00, because only the time of day is replaced.
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // アラームマネージャーの取得
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // アラーム再設定
        MainActivity.updateAlarm(intent.getType());

        // 1週間後のアラームを設定
        if (alarmManager != null) {

            // Sets a one-shot RTC_WAKEUP alarm at wall-clock time that does not repeat, so each
            // delivery to this receiver schedules the next one. It uses
            // MainActivity.pendingIntent, which is read after updateAlarm has run with this type,
            // and it is skipped when the AlarmManager is null.
            alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    MainActivity.pendingIntent);
        }

        // 通知のID
        final int notificationId = (int)SystemClock.uptimeMillis();

        // 通知許可の確認
        if(ContextHelper.checkPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED)
            return;

        // 通知の作成
        Notification notification = builder.build();

        Bundle extras = notification.extras;
        // Missing extras count as false.
        boolean useSideChannel = extras != null &&
                extras.getBoolean("android.support.useSideChannel");
        if (useSideChannel) {
            // Send a SideChannelTask.
            SideChannelTask task = new SideChannelTask(
                    context.getPackageName(), notificationId, notification);
            // The service is created on first use and shared through NotificationHelper's static
            // field, so creating it and sending the message both happen under one lock, which
            // keeps two threads from each creating a service.
            synchronized (NotificationHelper.sideChannelLock) {
                if (NotificationHelper.sideChannelService == null) {
                    NotificationHelper.sideChannelService =
                            new SideChannelService(context.getApplicationContext());
                }
                NotificationHelper.sideChannelService.handler.obtainMessage(0, task).sendToTarget();
            }
            // Remove the old notification with this id.
            notificationManagerCompat.manager.cancel(null, notificationId);
        } else {
            // Posts with a null tag, so a later notify with the same id replaces this
            // notification.
            notificationManagerCompat.manager.notify(null, notificationId, notification);
        }
    }
}
