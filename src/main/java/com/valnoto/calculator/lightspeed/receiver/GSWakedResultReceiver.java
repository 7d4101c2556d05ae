/*
 * When the push SDK reports that the app was woken, the base handling runs first and then an
 * activity report with the argument "1" is sent through XCM.
 */
package com.valnoto.calculator.lightspeed.receiver;

import cn.jpush.android.service.WakedResultReceiver;

import com.dorvonix.base.XCM;

public final class GSWakedResultReceiver extends WakedResultReceiver {

    @Override
    public void onWake(int wakeType) {
        super.onWake(wakeType);
        XCM.INSTANCE.reqReportActivity("1");
    }
}
