/*
 * Thin wrapper over android.util.Log. Its warn and debug calls are dropped unless the static
 * enabled flag is set.
 */
package app.common.core.util.log;

import android.util.Log;

/**
 * 简单的Logger类
 *
 */
public class Logger {

    /**
     * Defaults to false, so nothing is logged until some caller sets it.
     */
    public static boolean enabled;

    public static void warn(String tag, String info) {
        if (!enabled) {
            return;
        }
        Log.w(tag, info);
    }

    public static void debug(String tag, String info) {
        if (!enabled) {
            return;
        }
        Log.d(tag, info);
    }

    public static boolean isEnabled() {
        return enabled;
    }

}
