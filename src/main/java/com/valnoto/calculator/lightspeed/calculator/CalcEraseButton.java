package com.valnoto.calculator.lightspeed.calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Erases once on touch-down. After 750 ms of holding, it gives haptic feedback and keeps erasing
 * every 100 ms until release or cancel.
 */
public class CalcEraseButton extends AppCompatTextView {

    public final Handler handler = new Handler();
    public CalcEraseButton.EraseListener eraseListener;
    public boolean erasing;

    public CalcEraseButton(Context context) {
        this(context, null, 0);
    }

    public CalcEraseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalcEraseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (eraseListener != null) {
                handler.removeCallbacks(eraseRunnable);
            }
            erasing = false;
            // Touch-down also returns true, so this view keeps getting the rest of the gesture.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            erasing = true;
            if (eraseListener != null) {
                handler.postDelayed(eraseRunnable, 750);
                // This runnable is never removed, so it checks erasing itself to skip the haptic
                // after an early release.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (erasing) {
                            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                        }
                    }
                }, 750);
                eraseListener.onErase();
            }
            return true;
        }
        return handled;
    }

    // 长按时每 100ms 重复删除一次
    public final Runnable eraseRunnable = new Runnable() {
        @Override
        public void run() {
            if (eraseListener != null) {
                if (erasing) {
                    eraseListener.onErase();
                    handler.postDelayed(eraseRunnable, 100);
                }
            }
        }
    };

    public void setOnEraseListener(CalcEraseButton.EraseListener eraseListener) {
        this.eraseListener = eraseListener;
    }

    public interface EraseListener {
        void onErase();
    }
}
