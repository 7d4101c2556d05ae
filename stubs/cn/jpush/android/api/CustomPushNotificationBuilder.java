package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for JPush's custom notification layout: the layout and the ids of its icon, title and
 * text views.
 */
public class CustomPushNotificationBuilder {
    public final int layoutId;
    public final int iconId;
    public final int titleId;
    public final int textId;

    public CustomPushNotificationBuilder(Context context, int layoutId, int iconId, int titleId, int textId) {
        this.layoutId = layoutId;
        this.iconId = iconId;
        this.titleId = titleId;
        this.textId = textId;
    }
}
