/*
 * Subclass of JPush's DActivity whose onCreate and onNewIntent only forward to the superclass,
 * adding no behaviour of its own.
 */
package com.valnoto.calculator.lightspeed.ui.jpush;

import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.service.DActivity;

public final class MyDActivity extends DActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
