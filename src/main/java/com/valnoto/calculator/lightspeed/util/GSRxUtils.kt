package com.valnoto.calculator.lightspeed.util

import android.os.SystemClock
import android.view.View

/**
 * Click helpers: a view's click is taken once per second, so a double tap opens a screen once.
 */
object GSRxUtils {

    interface OnEvent {
        fun onEventClick()
    }

    private const val WINDOW_MS = 1000L

    @JvmStatic
    fun doubleClick(view: View, onEvent: OnEvent) {
        // One timestamp per call, so each view set up here keeps its own one-second window.
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // last == 0 lets the first click through whatever the clock reads.
            if (last == 0L || now - last >= WINDOW_MS) {
                last = now
                onEvent.onEventClick()
            }
        }
    }
}
