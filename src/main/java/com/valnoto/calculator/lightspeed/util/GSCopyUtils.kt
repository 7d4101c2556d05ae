package com.valnoto.calculator.lightspeed.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.valnoto.calculator.lightspeed.app.GSMyApplication

/**
 * Puts text on the system clipboard and says so.
 */
object GSCopyUtils {

    @JvmStatic
    fun toCopy(text: String) {
        // The application context, so this works without an activity.
        val context = GSMyApplication.CONTEXT
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "calculator" is only the clip's label; the pasted text is just text.
        clipboard.setPrimaryClip(ClipData.newPlainText("calculator", text))
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
    }
}

typealias CopyUtils = GSCopyUtils
