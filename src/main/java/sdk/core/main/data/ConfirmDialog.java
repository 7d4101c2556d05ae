package sdk.core.main.data;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import sdk.core.main.repository.ReceiverConfig;

/**
 * The confirm button of the plugin's pop-up: it opens the broadcast's data with its action.
 */
public class ConfirmDialog implements DialogInterface.OnClickListener {
    private final String data;
    private final String action;

    /**
     * Only data and action are kept; the other arguments aren't read.
     */
    public ConfirmDialog(BroadcastReceiver receiver, int area, String data, ReceiverConfig config, String title, String action) {
        this.data = data;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // data must not be null, as Uri.parse throws on null; startActivity throws if no app
        // handles the action.
        Intent intent = new Intent(action, Uri.parse(data)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Dialog) dialog).getContext().startActivity(intent);
    }
}
