package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's message receiver (not served; the push service can't be had here). The push
 * service's broadcast (JPushInterface.ACTION_RECEIVE_MESSAGE, its kind in EXTRA_KIND) is handed to
 * the app's callbacks: a custom message to onMessage; a notification is shown with the default
 * builder, then onNotifyMessageArrived; a tap on it comes back here as onNotifyMessageOpened.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String kind = intent.getStringExtra(JPushInterface.EXTRA_KIND);
        String title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(kind)) {
            CustomMessage customMessage = new CustomMessage();
            customMessage.title = title;
            customMessage.message = message;
            customMessage.extra = extra;
            onMessage(context, customMessage);
            return;
        }
        NotificationMessage notification = new NotificationMessage();
        notification.notificationTitle = title;
        notification.notificationContent = message;
        notification.notificationExtras = extra;
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(kind)) {
            JPushInterface.showNotification(context, getClass(), notification);
            onNotifyMessageArrived(context, notification);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(kind)) {
            onNotifyMessageOpened(context, notification);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /**
     * Never called in this stub; JPush calls it when a shown notification is cleared.
     */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
    }

    /**
     * Never called here; JPush reports tag operations to it.
     */
    public void onTagOperatorResult(Context context, JPushMessage message) {
    }
}
