/*
 * Hands each creation of this activity to the push SDK's service manager, then calls XCM's
 * reqReportActivity with the code "2".
 */
package com.valnoto.calculator.lightspeed.ui.gtpush;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.igexin.sdk.GTServiceManager;
import com.dorvonix.base.XCM;

public class GActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GTServiceManager.getInstance().onActivityCreate(this);//请求推送服务
        XCM.INSTANCE.reqReportActivity("2");
    }

}
