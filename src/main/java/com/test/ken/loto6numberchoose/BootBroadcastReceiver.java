/*
 * Reschedules the alarms through MainActivity.scheduleAlarms(100) after a device reboot or an
 * update of this app, setting MainActivity's static application context first. Package added,
 * replaced or removed broadcasts count only when their data string names this app's own package.
 */
package com.test.ken.loto6numberchoose;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootBroadcastReceiver extends BroadcastReceiver {

    // ReBoot・ReLaunchで再設定
    @Override
    public final void onReceive(Context context, Intent intent) {
        MainActivity.appContext = context.getApplicationContext();

        // インテントのアクション
        String intentAction = intent.getAction();

        // インテントのpackage名
        String intentData = intent.getDataString();

        if(intentAction.equals(Intent.ACTION_BOOT_COMPLETED) // 端末再起動
                || intentAction.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) { // アップグレード

            // 端末再起動後アラームを再設定
            MainActivity.scheduleAlarms(100);
        }
        else if ((intentAction.equals(Intent.ACTION_PACKAGE_REPLACED)
                && intentData.equals("package:" + context.getPackageName()))
                || (intentAction.equals(Intent.ACTION_PACKAGE_REMOVED)
                && intentData.equals("package:" + context.getPackageName()))
                || (intentAction.equals(Intent.ACTION_PACKAGE_ADDED)
                && intentData.equals("package:" + context.getPackageName()))) {

            // パッケージ更新後アラームを再設定
            MainActivity.scheduleAlarms(100);
        }
    }
}
