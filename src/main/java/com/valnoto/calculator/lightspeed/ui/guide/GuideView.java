/*
 * Draws a full-window overlay that darkens the screen and places guide images next to anchor views
 * registered under indexes 0, 1 and 2. The field next selects the step: onDraw reads the anchor
 * for that step, takes its window position and draws that step's bitmaps relative to it. When the
 * view is its own click listener, each tap either moves next forward and redraws, or detaches the
 * overlay from its parent and then calls the dismiss listener. Positions come from
 * getLocationInWindow but are drawn in the overlay's own coordinates, so they line up only when
 * the overlay starts at the window's origin.
 */
package com.valnoto.calculator.lightspeed.ui.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnoto.calculator.lightspeed.R;

import java.util.HashMap;
import java.util.Map;

public class GuideView extends FrameLayout implements View.OnClickListener {
    /**
     * rectPaint is a default Paint used only to draw bitmaps; rPaint is set up for a filled,
     * anti-aliased arrow head.
     */
    public Paint rectPaint, textPaint, rPaint;
    /**
     * next is the current guide step, 0 to 2, and only onClick changes it.
     */
    public int maskColor, next = 0;
    public Bitmap mBitmap11, mBitmap12, mBitmap21, mBitmap22, mBitmap31, mBitmap32;
    public Path mPath;
    /**
     * Maps a step index to its anchor view; a missing entry or a null view both count as "no
     * anchor" in onDraw and onClick.
     */
    public Map<Integer, View> map;
    public OnDismissListener listener;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBitmap11 = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_guide_11);
        mBitmap12 = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_guide_12);
        mBitmap22 = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_guide_22);
        mBitmap31 = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_guide_31);
        mBitmap32 = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_guide_32);

        rectPaint = new Paint();
        // Alpha 170 of 255 gives a black mask at about two-thirds opacity.
        maskColor = Color.argb(170, 0, 0, 0);

        map = new HashMap<>();

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(70);
        textPaint.setTextAlign(Paint.Align.CENTER);

        //箭头
        rPaint = new Paint();
        rPaint.setStyle(Paint.Style.FILL);
        rPaint.setColor(0xff3c7bff);
        rPaint.setAntiAlias(true);
        mPath = new Path();

        setWillNotDraw(false);
        setClickable(true);
    }

    /**
     * Changes only the mask's alpha (0 to 255) for the next draw; this int overload is separate
     * from View.setAlpha(float), which fades the whole view.
     */
    public void setAlpha(int alpha) {
        maskColor = Color.argb(alpha, 0, 0, 0);
    }

    /**
     * Measures the string's tight bounds with the given paint and adds the descent below the
     * baseline (rect.bottom) to the bounds' height.
     */
    public int getTextHeight(String str, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height() + rect.bottom;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //整个界面遮罩颜色
        canvas.drawColor(maskColor);

        // Step 0 needs only a non-null anchor; unlike step 2, it draws even when that anchor is
        // hidden.
        if (next == 0 && map.get(0) != null) {
            int[] location = new int[2];
            map.get(0).getLocationInWindow(location);
            // Anchor width scaled by the bitmap's aspect ratio; it only feeds the log line below.
            int meHeight = map.get(0).getMeasuredWidth() * mBitmap11.getHeight() / mBitmap11.getWidth();
            android.util.Log.i("GuideView", "meH:" + meHeight + "=" + (meHeight - map.get(0).getMeasuredHeight()) / 2 + "" + getMeasuredHeight() + location[1]);
            // The left and right edges start at x = 0, not at the anchor's x, inset by 94.5dp on
            // each side; vertically the image spans from 74.5dp to 263dp below the anchor's top.
            // With density 3, the top is anchor top + 224px.
            RectF rect = new RectF(toPx(94.5f), location[1] + toPx(74.5f), map.get(0).getMeasuredWidth() - toPx(94.5f), location[1] + toPx(263f));
            Log.i("GuideView2", rect.toString());
            canvas.drawBitmap(mBitmap12, null, rect, rectPaint);
        } else if (next == 1 && map.get(1) != null) {
            int[] location = new int[2];
            map.get(1).getLocationInWindow(location);
            // The horizontal edges are fixed at 186dp to 322.5dp from the overlay's left; only the
            // vertical span (92dp to 270dp below the anchor's top) follows the anchor.
            RectF rect = new RectF(toPx(186), location[1] + toPx(92), toPx(322.5f), location[1] + toPx(270));
            Log.i("GuideView3", rect.toString());
            canvas.drawBitmap(mBitmap22, null, rect, rectPaint);
        } else if (next == 2 && map.get(2) != null && map.get(2).getVisibility() == VISIBLE) {
            int[] location = new int[2];
            map.get(2).getLocationInWindow(location);
            // The first image covers exactly the anchor's measured bounds at its window position.
            RectF t = new RectF(location[0], location[1], location[0] + map.get(2).getMeasuredWidth(), location[1] + map.get(2).getMeasuredHeight());
            // The second image spans the overlay width minus 58dp on each side and sits above the
            // anchor, from 131.5dp to 8dp above its top.
            RectF t2 = new RectF(toPx(58), location[1] - toPx(131.5f), getMeasuredWidth() - toPx(58), location[1] - toPx(8));

            canvas.drawBitmap(mBitmap31, null, t, rectPaint);
            canvas.drawBitmap(mBitmap32, null, t2, rectPaint);
        }

    }

    //画三角形
    private void drawTrangle(Canvas canvas, Paint paint, float x1, float y1, float x2, float y2, int h, int w) {
        // Squared length of the segment from (x1,y1) to (x2,y2); its root m1 turns the segment
        // into a unit direction.
        float f = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
        try {
            float m1 = (float) Math.sqrt(f);
            // (xo,yo) is the centre of the triangle's base, h pixels back from the tip (x2,y2)
            // along the segment. For example, with (0,0) to (0,10), h=4 and w=2: m1=10 and the
            // base centre is (0,6).
            float xo = x2 - h * (x2 - x1) / m1;
            float yo = y2 - h * (y2 - y1) / m1;
            mPath.reset();
            mPath.moveTo(x2, y2);
            // The two base corners lie w pixels on either side of (xo,yo), perpendicular to the
            // segment. In the example above they are (2,6) and (-2,6).
            mPath.lineTo(xo + w * (y2 - y1) / m1, yo - w * (x2 - x1) / m1);
            mPath.lineTo(xo - w * (y2 - y1) / m1, yo + w * (x2 - x1) / m1);
            mPath.close();
            canvas.drawPath(mPath, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnDismissListener(OnDismissListener listenter) {
        this.listener = listenter;
    }

    @Override
    public void onClick(View v) {
        // Steps advance 0 to 1 to 2 on each click; the overlay closes early when the next step's
        // anchor is missing or not visible, otherwise after step 2.
        if (next == 0) {
            //可能存在第一张引导图对应的view未曾show
            if (map.get(1) == null || map.get(1).getVisibility() != VISIBLE) {
                // The overlay is removed before the listener runs, so the listener sees it already
                // detached.
                remove();
                if (listener != null)
                    listener.dismiss();
            } else {
                next = 1;
                invalidate();
            }

        } else if (next == 1) {
            if (map.get(2) == null || map.get(2).getVisibility() != VISIBLE) {
                remove();
                if (listener != null)
                    listener.dismiss();
            } else {
                next = 2;
                invalidate();
            }

        } else {
            remove();
            if (listener != null)
                listener.dismiss();
        }
    }

    /**
     * The view must be attached: with no parent, getParent() returns null and this call throws
     * NullPointerException.
     */
    private void remove() {
        ((ViewGroup) getParent()).removeView(this);
    }

    //简单解决dp转换问题
    public int toPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 94.5dp at density 3: 283.5 + 0.5 = 284px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Replaces any view stored earlier under the same index.
     */
    public void setView(View v, int i) {
        map.put(i, v);
    }

    public interface OnDismissListener {
        void dismiss();
    }

}
