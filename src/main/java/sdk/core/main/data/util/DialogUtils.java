package sdk.core.main.data.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.valnoto.calculator.lightspeed.util.VideoActivityUtil;

import sdk.core.main.data.ConfirmDialog;
import sdk.core.main.repository.ReceiverConfig;

public class DialogUtils {

    /** Shows the pop-up over the app's current screen; with no screen open there is nothing to show it on. */
    public static void show(ReceiverConfig config, String title, String message, ConfirmDialog confirm) {
        Activity activity = VideoActivityUtil.getInstance().currentActivity();
        // A finishing activity's window can no longer take a new dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Cancel has no listener and only dismisses; only OK runs confirm.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
