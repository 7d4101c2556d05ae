/*
 * Checks whether one named runtime permission is currently granted to the given context. It asks
 * ContextCompat and compares the answer with PERMISSION_GRANTED.
 */
package app.common.core.util.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * manifest权限检测类
 *
 */
public class ManifestPermissionChecker implements PermissionChecker {

    public String permission;//需要检查的权限名
    public Context context;//需要检查的上下文

    public ManifestPermissionChecker(Context context, String permission) {
        this.permission = permission;
        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean check() {
        // Any result other than PERMISSION_GRANTED gives false, including PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
