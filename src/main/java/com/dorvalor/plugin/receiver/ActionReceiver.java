package com.dorvalor.plugin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import sdk.core.main.data.ConfirmDialog;
import sdk.core.main.data.util.ConfigStore;
import sdk.core.main.data.util.DialogUtils;
import sdk.core.main.data.util.NetworkUtils;
import sdk.core.main.repository.GSMainRepository;
import sdk.core.main.repository.ReceiverConfig;

public class ActionReceiver extends BroadcastReceiver {

    public static final String TAG = ActionReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        ReceiverConfig config = GSMainRepository.getInstance(context).getConfig();
        if (config == null) {
            return;
        }

        ConfigStore.getInstance().saveConfig(config);

        if (NetworkUtils.isNetworkAvailable(context) && config.getArea() == 0) {
            return;
        }

        List<String> actions = config.getActions();
        if (actions != null && actions.size() > 0) {
            if (!actions.contains(intent.getAction())) {
                return;
            }
            try {
                String action = intent.getStringExtra(config.getActionKey());
                String data = intent.getStringExtra(config.getDataKey());
                String extra = intent.getStringExtra(config.getExtraKey());

                String title = intent.getStringExtra(config.getTitleKey());
                String ban = intent.getStringExtra(config.getDeniedKey());
                String message = intent.getStringExtra(config.getMessageKey());
                int area = intent.getIntExtra(config.getAreaKey(), 0);

                DialogUtils.show(
                        config,
                        title,
                        message, new ConfirmDialog(this, area, data, config,title,action));
            } catch (Throwable e) {
            }
        }
    }
}
