package com.valnoto.calculator.lightspeed.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The calculator's display: it takes its text from the keypad, so no soft keyboard opens on it, and
 * the cursor stays at the end of the number.
 */
class CaEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        showSoftInputOnFocus = false
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // With no text there is no cursor to move.
        val length = text?.length ?: return
        // setSelection calls back into this method; the check stops the loop once the cursor is at
        // the end.
        if (selStart != length || selEnd != length) setSelection(length)
    }
}
