/*
 * Wraps a GuideView for one activity. The constructor captures the window's decor view and creates
 * the overlay. The chained addView calls register anchors by step index, dismiss stores the close
 * callback, and listenter makes the overlay advance on its own clicks. show then defers attaching
 * the overlay to the decor view until the next global layout pass, so the anchors have been
 * measured and placed. Without listenter, the overlay still takes clicks (it is clickable) but
 * never advances or closes.
 */
package com.valnoto.calculator.lightspeed.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class GuideViewHelper {
    /**
     * The overlay is added to this view, so its origin matches the window coordinates used in
     * GuideView.onDraw.
     */
    public ViewGroup rootView;//window decorview,用来添加或移除View
    public Context context;
    public GuideView guideView;

    public GuideViewHelper(Activity context) {
        rootView = (ViewGroup) context.getWindow().getDecorView();
        this.context = context;
        guideView = new GuideView(this.context);
    }

    private void showAll() {
        //把guideView添加到activity的最顶层布局里
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Adding the same GuideView a second time throws, because it already has a parent.
        rootView.addView(guideView, params);
    }

    public GuideViewHelper addView(View v, int i) {
        guideView.setView(v, i);//存入指定view,通常是定位rect
        return this;
    }

    /**
     * 如果传入id,使用该方法
     *
     * @param id     对应View
     * @param i      对应第几幅引导图
     */
    public GuideViewHelper addView(int id, int i) {
        // Searches the whole decor view; a null result is stored and later treated as a missing
        // anchor.
        View view = rootView.findViewById(id);
        guideView.setView(view, i);
        return this;
    }

    public GuideViewHelper dismiss(GuideView.OnDismissListener liste) {
        guideView.setOnDismissListener(liste);
        return this;
    }

    public GuideViewHelper listenter() {
        guideView.setOnClickListener(guideView);
        return this;
    }

    public void show() {
        // The listener removes itself before showing, so showAll runs once per show call; calling
        // show twice would try to add the overlay twice.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before API 16 only the older removeGlobalOnLayoutListener name exists.
                if (Build.VERSION.SDK_INT < 16) {
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                showAll();
            }
        });
    }
}
