/*
 * Picks a checker for one permission name. It uses the app-ops based checker when PermissionUtils
 * reports special support for the context, and the manifest checker otherwise.
 */
package app.common.core.util.app;

import android.content.Context;

import app.common.core.util.PermissionUtils;

/**
 * 检测器工厂
 *
 */
public class PermissionCheckerFactory {

    public static PermissionChecker create(Context context, String permission) {
        if (PermissionUtils.isSpecialSupported(context)) {
            return new AppOpsPermissionChecker(context, permission);
        }
        return new ManifestPermissionChecker(context, permission);
    }
}
