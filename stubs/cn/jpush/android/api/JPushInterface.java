package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Stand-in for JPush's entry point (not served; the push service can't be had here): it keeps what
 * the app sets up, so messages handed in here reach the app's own receiver. A message comes in as
 * the broadcast ACTION_RECEIVE_MESSAGE to the app's JPushMessageReceiver, with EXTRA_KIND (one of
 * the ACTION_* kinds below), EXTRA_TITLE, EXTRA_MESSAGE and EXTRA_EXTRA (a JSON object).
 */
public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static final String CHANNEL = "jpush";

    static Context context;
    static CustomPushNotificationBuilder defaultBuilder;
    private static int lastId;

    public static void init(Context context) {
        // Only keeps the application context, unlike JPush's init, which also starts the SDK and
        // its push connection.
        JPushInterface.context = context.getApplicationContext();
    }

    public static void setDefaultPushNotificationBuilder(CustomPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    /**
     * Shows a notification message the way the SDK does: in the default builder's layout (title,
     * text, the app's icon); a tap sends ACTION_NOTIFICATION_OPENED back to the receiver.
     */
    public static void showNotification(Context context, Class<? extends JPushMessageReceiver> receiver,
                                        NotificationMessage message) {
        int id = ++lastId;
        Intent opened = new Intent(ACTION_RECEIVE_MESSAGE).setClass(context, receiver)
                .putExtra(EXTRA_KIND, ACTION_NOTIFICATION_OPENED)
                .putExtra(EXTRA_TITLE, message.notificationTitle)
                .putExtra(EXTRA_MESSAGE, message.notificationContent)
                .putExtra(EXTRA_EXTRA, message.notificationExtras);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        CustomPushNotificationBuilder layout = defaultBuilder;
        if (layout != null) {
            RemoteViews views = new RemoteViews(context.getPackageName(), layout.layoutId);
            views.setImageViewResource(layout.iconId, icon);
            views.setTextViewText(layout.titleId, message.notificationTitle);
            views.setTextViewText(layout.textId, message.notificationContent);
            builder.setContent(views);
        } else {
            builder.setContentTitle(message.notificationTitle).setContentText(message.notificationContent);
        }
        manager.notify(id, builder.build());
    }
}
