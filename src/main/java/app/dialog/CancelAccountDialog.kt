/*
 * Shows an account-cancellation dialog whose text depends on type: 1 is the final confirmation
 * step, and any other value is the preliminary warning. The overrides supply the layout, a 0.8 dim
 * amount and no animators. setupContent fills the views and wires both buttons. A caller registers
 * an OnClickAgreeListener, which the confirm button notifies before the dialog closes.
 */
package app.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.text.Html
import android.widget.TextView
import app.util.ViewUtils.setOnClickAction
import com.valnoto.calculator.lightspeed.R

/**
 * 注销账号对话框
 * @param context 上下文环境
 * @param type 对话框类型（1-确认注销，其他-注销提示）
 */
class CancelAccountDialog(context: Context, var type: Int) :
    BaseDialog(context) {

    // 确认注销的监听器
    var listener: OnClickAgreeListener? = null

    /**
     * Replaces any earlier listener; the click handler reads the field at tap time, so setting it
     * any time before the tap works.
     */
    fun setOnClickAgreeListener(onClickListen: OnClickAgreeListener) {
        listener = onClickListen
    }

    /**
     * 设置对话框内容
     * 根据type显示不同的UI样式
     */
    override fun setupContent() {
        // Any other type keeps the layout's own title and button text and only swaps in the body
        // text.
        if (type == 1) {
            findViewById<TextView>(R.id.tv_title).text = "确认注销"
            findViewById<TextView>(R.id.tv_sure).text = "确认"
            findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(
                "我们将<font color=\"#FF3E3E\">彻底删除你的相关信息，</font>一旦删除将不可恢复，请确认是否注销"
            )
        } else {
            findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(
                "注销账号是<font color=\"#FF3E3E\">不可恢复的操作，</font>操作之前请确认与账号相关的服务均可进行妥善处理"
            )
        }
        // With no listener set, confirm just closes the dialog; otherwise the callback runs first,
        // then dismiss.
        findViewById<TextView>(R.id.tv_sure).setOnClickAction {
            listener?.onClickAgree()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickAction {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_unregist_account
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    /**
     * Returning null from both animator hooks supplies no custom enter or exit animation.
     */
    override fun createEnterAnimator(): AnimatorSet? {
        return null
    }

    override fun createExitAnimator(): AnimatorSet? {
        return null
    }

    interface OnClickAgreeListener {
        fun onClickAgree()
    }
}
