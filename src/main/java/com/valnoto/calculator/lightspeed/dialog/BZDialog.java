package com.valnoto.calculator.lightspeed.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnoto.calculator.lightspeed.R;

/**
 * Dialog in which both the close icon and the confirm text only dismiss it.
 */
public class BZDialog extends BaseDialog {

    public OnBZClickLisenter onBZClickLisenter;


    /**
     * All layout setup happens in init(), against R.layout.dialog_bz.
     */
    public BZDialog(Context context) {
        super(context);

    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_bz;
    }

    @Override
    public void init() {
        ImageView closeIv = findViewById(R.id.iv_close);
        closeIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView sureTv = findViewById(R.id.tv_sure);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public AnimatorSet setEnterAnim() {
        return null;
    }

    @Override
    public AnimatorSet setExitAnim() {
        return null;
    }

    @Override
    public float setWidthScale() {
        return 0.8f;
    }

    public void setOnBZClickLisenter(OnBZClickLisenter onBZClickLisenter) {
        this.onBZClickLisenter = onBZClickLisenter;
    }

    public interface OnBZClickLisenter {
        void onBzClick();
    }
}
