package app.net.log;

import android.util.Log;

/** The network code's log. */
public final class NetLog {

    private NetLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
