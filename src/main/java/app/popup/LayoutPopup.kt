/*
 * Shows an inflated layout resource in a popup that spans the full width, with a height the caller
 * passes in. The inflated view goes to the callback first and then becomes the content. The popup
 * takes focus, and outside touches dismiss it.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.blankj.utilcode.util.LogUtils

class LayoutPopup(
    context: Context,
    val callback: PopupViewCallback,
    layout: Int,
    height: Int
) :
    PopupWindow(context) {
    @JvmField
    val contentView: View

    init {
        LogUtils.e("pop real height=${height}")
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(layout, null)
        // This runs before setContentView, so the callback can find and bind child views while the
        // popup is still being set up.
        callback.getPopWindowChildView(contentView)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setHeight(height)
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    interface PopupViewCallback {
        fun getPopWindowChildView(contentView: View?)
    }

}
