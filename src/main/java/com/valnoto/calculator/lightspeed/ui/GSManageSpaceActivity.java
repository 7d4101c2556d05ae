/*
 * Supplies the activity_manage_space layout through setLayoutId and leaves the initData and
 * initView hooks empty, so the screen shows that layout with no behaviour of its own.
 */
package com.valnoto.calculator.lightspeed.ui;

import android.os.Bundle;

import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity;

public final class GSManageSpaceActivity extends BaseActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_manage_space;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
