package app.calc.ui.core.lock;

import com.valnoto.calculator.lightspeed.util.GSMmkvUtil;

/**
 * The app-lock flag, kept in the key-value store.
 */
public final class AppLock {

    private AppLock() {
    }

    public static void setLocked(boolean locked) {
        GSMmkvUtil.set("app_lock", locked);
    }
}
