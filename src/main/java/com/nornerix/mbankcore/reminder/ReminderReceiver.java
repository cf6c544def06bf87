/*
 * Runs when an alarm set by SetReminderFragment fires. It loads the reminder by the id in the
 * intent, makes sure the notification channel exists, and posts a notification whose tap opens
 * LoginActivity with a title and a message as extras. When the reminder row is gone, nothing is
 * shown.
 */
package com.nornerix.mbankcore.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.login.LoginActivity;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

/**
 * Shows a payment reminder that SetReminderFragment set; a tap opens the app at its login.
 */
public class ReminderReceiver extends BroadcastReceiver {
    /**
     * Channel id used both to create the channel and to build the notification, so the two must
     * match.
     */
    private static final String CHANNEL = "payment_reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0.
        long id = intent.getLongExtra(MainActivity.EXTRA_REMINDER_ID, 0);
        RemimderModel reminder = ((MoboScanApplication) context.getApplicationContext()).getDaoSession().getRemimderModelDao().load(id);
        // The row may have been deleted after the alarm was set, and then the alarm passes
        // silently.
        if (reminder == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating one that already exists does not duplicate
        // it, so doing this on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Payment reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, LoginActivity.class)
                .putExtra("notificationTitle", reminder.getService())
                .putExtra("notificationMsg", "It is time for this payment.");
        // The id is cast to int, which keeps only its low 32 bits. It serves as both the
        // notification id and the PendingIntent request code, so reminders with different ids get
        // separate notifications and separate tap intents instead of replacing each other.
        manager.notify((int) id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_dash_click)
                .setContentTitle(reminder.getService())
                .setContentText("It is time for this payment.")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, (int) id, open, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
