/*
 * Checks whether one of four special permissions is allowed: installing unknown apps, drawing
 * overlays, writing system settings, or showing notifications. check() dispatches on the Special
 * value to one method per kind. Every other kind, and any exception thrown while checking, counts
 * as allowed. Such an exception is logged through Logger.
 */
package app.common.core.util.app;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.qw.soul.permission.bean.Special;

import app.common.core.util.log.Logger;

/**
 * 特殊权限检测类
 *
 */
public class SpecialPermissionChecker implements PermissionChecker {
    public static final String TAG = "\u7c72\u8836\u9c45\u77e1";
    public Context context;
    public Special special;

    public SpecialPermissionChecker(Context context, Special special) {
        this.context = context;
        this.special = special;
    }

    /**
     * 系统全局设置修改权限
     */
    public final boolean canWriteSettings() {
        // Settings.System.canWrite exists only from API 23, so earlier releases are reported as
        // allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    /**
     * 悬浮窗权限
     */
    public final boolean canDrawOverlays() {
        // Settings.canDrawOverlays exists from API 23; earlier releases fall back to an app-ops
        // query instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
            return Settings.canDrawOverlays(context);
        }
        // 24: app op code of the overlay window permission
        return new AppOpsPermissionChecker(context).isOpAllowed(24);
    }

    /**
     * 允许安装未知来源权限
     */
    public final boolean canRequestInstalls() {
        // canRequestPackageInstalls exists only from API 26; before that the method answers true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * 检查通知权限
     */
    public final boolean notificationsEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public boolean check() {
        try {
            // A null special makes this switch throw NullPointerException, which the catch below
            // turns into true.
            switch (special) {
                case UNKNOWN_APP_SOURCES:
                    return canRequestInstalls();
                case SYSTEM_ALERT:
                    return canDrawOverlays();
                case WRITE_SETTINGS:
                    return canWriteSettings();
                case NOTIFICATION:
                    return notificationsEnabled();
                default:
                    return true;
            }
        } catch (Exception e) {
            // The warning is only written when Logger.enabled is set, but the method returns true
            // either way instead of propagating the failure.
            Logger.warn(TAG, e.toString());
            return true;
        }
    }
}
