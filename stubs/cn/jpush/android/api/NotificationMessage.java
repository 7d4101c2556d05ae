package cn.jpush.android.api;

/**
 * Stand-in for JPush's notification message: what the push service hands the app's
 * JPushMessageReceiver when it shows, or the user opens, a notification.
 */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
