package cn.jpush.android.api;

/**
 * Stand-in for JPush's custom (pass-through) message: what the push service hands the app's
 * JPushMessageReceiver.onMessage.
 */
public class CustomMessage {
    public String title;
    public String message;
    public String extra;
}
