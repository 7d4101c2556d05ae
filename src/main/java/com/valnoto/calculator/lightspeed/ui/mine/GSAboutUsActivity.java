/*
 * Shows a fixed about screen. initData pads the top bar through GSStatusBarUtil, switches the
 * status bar to dark mode, sets the title and fills in the version label, while initView only
 * makes the back icon close the activity.
 */
package com.valnoto.calculator.lightspeed.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity;
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil;

import kotlin.jvm.internal.Intrinsics;

public final class GSAboutUsActivity extends BaseActivity {

    @Override
    public void initData() {
        RelativeLayout rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        Intrinsics.checkNotNullExpressionValue(rl_top, "rl_top");
        GSStatusBarUtil.INSTANCE.setPaddingSmart(this, rl_top);
        GSStatusBarUtil.INSTANCE.darkMode(this, true);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(tv_title, "tv_title");
        tv_title.setText("关于我们");
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        Intrinsics.checkNotNullExpressionValue(tv_version, "tv_version");
        // The label is "V" followed by the installed app's version name, so a version name of
        // 1.2.0 shows as V1.2.0.
        tv_version.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gs_about_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The back icon only finishes this activity; nothing is returned to the caller.
                GSAboutUsActivity.this.finish();
            }
        });
    }

}
