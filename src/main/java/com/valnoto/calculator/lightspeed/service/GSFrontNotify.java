/*
 * Builds a NotificationCompat.Builder for the application and keeps it, together with the
 * notification manager, in static fields. On Android 8.0 and later it first registers a
 * low-importance channel with the id "Notifa" named after the app, because builders there need a
 * channel id.
 */
package com.valnoto.calculator.lightspeed.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.valnoto.calculator.lightspeed.R;

public class GSFrontNotify {
    /**
     * Static state shared by the whole app, replaced on each showNotification call.
     */
    public static NotificationManager notificationManager;
    public static Notification notification;
    public static RemoteViews remoteViews;
    public static NotificationCompat.Builder builder;

    public static void showNotification(Application application) {
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so older versions fall back to the builder
        // constructor without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notifyChannel = new NotificationChannel("Notifa",
                    application.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            // Registering an id that already exists updates that channel instead of adding a
            // second one, so repeated calls keep one channel.
            notificationManager.createNotificationChannel(notifyChannel);
            builder = new NotificationCompat.Builder(application, "Notifa");
        } else {
            builder = new NotificationCompat.Builder(application);
        }
    }
}
