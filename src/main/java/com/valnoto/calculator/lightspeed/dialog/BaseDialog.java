package com.valnoto.calculator.lightspeed.dialog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The app's base dialog (app.dialog.BaseDialog: own layout, animation on showing and on dismissing)
 * under the member names its subclasses here use, centred at a share of the screen width.
 */
public abstract class BaseDialog extends app.dialog.BaseDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract int getContentViewId();

    public abstract void init();

    public abstract AnimatorSet setEnterAnim();

    public abstract AnimatorSet setExitAnim();

    /** The dialog's width as a share of the screen's. */
    public abstract float setWidthScale();

    @Override
    public int getLayoutId() {
        return getContentViewId();
    }

    /** The theme's own dim. */
    @Override
    public float getDimAmount() {
        // This reads the dim the window already has, so the dim stays unchanged.
        return getWindow().getAttributes().dimAmount;
    }

    @Override
    public AnimatorSet createEnterAnimator() {
        return setEnterAnim();
    }

    @Override
    public AnimatorSet createExitAnimator() {
        return setExitAnim();
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width in pixels is the screen width times the share, truncated. For example, 1080 × 0.8
        // = 864.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * setWidthScale());
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // init() runs after the window's width and gravity are applied.
        init();
    }
}
