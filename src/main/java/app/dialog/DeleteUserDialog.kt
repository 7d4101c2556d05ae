/*
 * Confirmation dialog for withdrawing consent to the privacy policy and user agreement. It builds
 * on BaseDialog by supplying its layout, a 0.8 dim amount and null enter and exit animators.
 * initViews wires the two buttons and fills tv_content with the notice, inserting the app_name
 * string three times. A caller registers an OnClickSureListener, and confirming notifies it and
 * then dismisses.
 */
package app.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.widget.TextView
import app.util.ViewUtils.setOnClickAction
import com.blankj.utilcode.util.SpanUtils
import com.valnoto.calculator.lightspeed.R

class DeleteUserDialog(context: Context) : BaseDialog(context) {
    /**
     * Set from outside only through setOnClickSureListener; while null, confirm just dismisses.
     */
    var listener: OnClickSureListener? = null
        private set

    override fun getLayoutId(): Int = R.layout.dialog_delete_user

    override fun getDimAmount(): Float = 0.8f

    override fun getEnterAnimatorSet(): AnimatorSet? = null

    override fun getExitAnimatorSet(): AnimatorSet? = null

    override fun initViews() {
        findViewById<TextView>(R.id.tv_sure).setOnClickAction {
            // The listener runs before dismiss, while the dialog is still showing.
            listener?.onClickSure()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickAction {
            dismiss()
        }

        // SpanUtils joins the segments in order, and create() puts the result on tv_content.
        SpanUtils.with(findViewById<TextView>(R.id.tv_content))
                .append("撤销同意隐私政策及用户协议后，将清空当前所有信息并退出应用。如果您撤回对")
                .append(context.getString(R.string.app_name))
                .append("隐私政策的同意，我们将会停止收集您的个人信息，并按照法律规定删除应用所收集的个人信息，但其他法律法规对于个人信息保存期限有明确规定的除外。因为")
                .append(context.getString(R.string.app_name))
                .append("服务的提供依赖于必要的个人信息收集，如您撤销同意，则视为您不同意我们继续向您提供")
                .append(context.getString(R.string.app_name))
                .append("的服务。确定撤销?")
                .create()
    }

    fun setOnClickSureListener(onClickListen: OnClickSureListener) {
        listener = onClickListen
    }


    /**
     * Called only by the confirm button; cancel dismisses without notifying it.
     */
    interface OnClickSureListener {
        fun onClickSure()
    }
}
