/*
 * Device-administration receiver for the app. When the user activates it, it logs the event,
 * reports it through XCM and records a "dm_active" analytics event before the default handling
 * runs. Deactivation and every other broadcast are only logged and passed to the base class.
 */
package com.valnoto.calculator.lightspeed.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvonix.base.XCM;
import com.umeng.analytics.MobclickAgent;

public class GSLockReceiver extends DeviceAdminReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        System.out.println("onreceiver");
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        System.out.println("激活使用");
        XCM.INSTANCE.reportActiveDeviceManager();
        MobclickAgent.onEvent(context,"dm_active");
        super.onEnabled(context, intent);
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        System.out.println("取消激活");
        super.onDisabled(context, intent);
    }
}
