/*
 * Drives a basic calculator screen. Digit and operator buttons send text tokens to a
 * CalcPresenter, which calls back to fill the input field and the formula line. On an equals
 * result, the value is rewritten with GSMoneyUtil.toChinese and read out one character every 500
 * ms through a main-looper Handler. The formula and result are also saved as a GSHistory whose id
 * is a counter kept in GSMmkvUtil. The isCurrentValue flag, cleared by a result or a history
 * recall, makes a repeated equals press do nothing until another key is pressed. The click
 * listeners dereference presenter with !!, so they rely on initView having created it.
 */
package com.valnoto.calculator.lightspeed.ui.home

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.dialog.CapitalDialog
import com.valnoto.calculator.lightspeed.ui.home.CalcPresenter
import app.calc.ui.core.expr.HistoryManager
import app.calc.ui.core.expr.SoundPlayer
import app.popup.LayoutPopup
import app.util.ViewUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.umeng.analytics.MobclickAgent
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.GSHistory
import com.valnoto.calculator.lightspeed.calculator.CalcEraseButton as GSCalcEraseButton
import com.valnoto.calculator.lightspeed.calculator.GSCalcNumpadLayout
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment
import com.valnoto.calculator.lightspeed.util.GSCopyUtils
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil
import com.valnoto.calculator.lightspeed.util.GSMoneyUtil
import com.valnoto.calculator.lightspeed.util.GSNumberUtils
import com.valnoto.calculator.lightspeed.util.GSStyleUtils
import com.valnoto.calculator.lightspeed.view.CaEditText

class GSBasicCalcFragment : BaseFragment(), View.OnClickListener {

    /**
     * Rebuilt on every history press, so it only ever holds the most recently built popup.
     */
    private var mHistoryPopupWindow: LayoutPopup? = null

    /**
     * Stays 0 until the one-shot layout listener in initView has run, so a history popup opened
     * before then is built with height 0.
     */
    private var popHeight = 0 //弹窗高度

    private var presenter: CalcPresenter? = null

    /**
     * True while the display holds user input. It is false after an equals result or a history
     * recall, and onClick ignores equals while it is false.
     */
    private var isCurrentValue = true

    /**
     * Message code shared by the readout chain and every removeMessages call that cancels it.
     */
    private var MESSAGEID = 200
    /**
     * Text to be read out. Despite the name, it holds the sign, the converted integer part, and
     * the raw decimal digits after '.'.
     */
    var integerChinese = ""
    /**
     * Index of the last character played; -1 makes the first message play index 0.
     */
    var num = -1
    /**
     * Each message advances num and plays that character, then schedules the next one 500 ms later
     * until num reaches the length. For a 3-character text, sounds play at 500, 1000 and 1500 ms,
     * and the fourth message finds num == 3 and stops the chain.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MESSAGEID -> {
                    // Dropping any queued duplicates keeps only one readout chain alive.
                    removeMessages(MESSAGEID)
                    num++
                    if (num < integerChinese.length) { //继续播放
                        SoundPlayer.playDigit(integerChinese[num].toString())
                        sendEmptyMessageDelayed(MESSAGEID, 500)
                    }
                }
            }
        }
    }

    override fun setLayoutResId(): Int {
        return R.layout.fragment_basic_calculator
    }

    override fun initData() {
        // Digit i is bound to CALCULATOR.buttonIds[i], so that array must list the digit buttons
        // in order 0 to 9. Each press cancels any readout, re-enables equals, and sends the digit
        // to the presenter.
        for (i in 0..9) {
            val calcNumpadLayout = GSCalcNumpadLayout.CALCULATOR
            requireView().findViewById<TextView>(calcNumpadLayout.buttonIds[i])
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        isCurrentValue = true
                        mHandler.removeMessages(MESSAGEID)
                        //播放音
                        SoundPlayer.playKey(i.toString())
                        presenter!!.input(i.toString())
                    }
                })
        }


        // All remaining keys share onClick, which dispatches on the view id.
        requireView().findViewById<TextView>(R.id.calc_btn_add).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_sub).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_mul).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_div).setOnClickListener(this)

        requireView().findViewById<GSCalcEraseButton>(R.id.calc_btn_erase)
            .setOnClickListener(this)
        requireView().findViewById<Button>(R.id.calc_btn_clear).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_sign).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_decimal).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_equal).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_brackets).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_percent).setOnClickListener(this)

        requireView().findViewById<Button>(R.id.calc_btn_copy).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.calc_btn_history).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.calc_btn_capital).setOnClickListener(this)
    }

    override fun initView() {
        presenter = CalcPresenter()
        presenter!!.setListener(object : CalcPresenter.CalcResultListener {
            // Black marks live input; onEqualResult switches to the theme color, and this callback
            // switches back.
            override fun onCurrentValue(value: String?) {
                requireView().findViewById<CaEditText>(R.id.et_ca_input)
                    .setTextColor(resources.getColor(R.color.black))
                requireView().findViewById<CaEditText>(R.id.et_ca_input).setText(value)
            }

            override fun onExpression(expression: String?) {
                requireView().findViewById<TextView>(R.id.tv_ca_formula).text = expression
            }

            override fun onEqualResult(formula: String?) {
                var formula = formula
                isCurrentValue = false
                requireView().findViewById<CaEditText>(R.id.et_ca_input)
                    .setTextColor(GSStyleUtils.getTextColor(requireContext()))
                // Results containing Chinese characters are neither read out nor saved to history.
                if (formula != null && !ViewUtils.containsChinese(formula)) {
                    var numberDec = ""
                    var numberInt: String = formula
                    // Splits at the first '.', but only when it is not the first character. For
                    // "-12.5", numberInt becomes "-12" and numberDec becomes "5"; the sign is then
                    // stripped, leaving "12".
                    if (numberInt.indexOf(".") > 0) {
                        numberInt = formula.substring(0, formula.indexOf("."))
                        numberDec = formula.substring(formula.indexOf(".") + 1)
                    }
                    var fuhao = ""
                    if (numberInt.startsWith("-")) {
                        fuhao = "-"
                        numberInt = numberInt.substring(1)
                    }
                    // Integer parts longer than 16 digits skip the readout, but the result is
                    // still saved below.
                    if (numberInt.length <= 16) {
                        if (TextUtils.isEmpty(numberDec)) {
                            //没有小数部分
                            formula = fuhao + (if (numberInt != "0") GSMoneyUtil.toChinese(numberInt) else "0")
                        } else {
                            // A zero integer part stays "0" instead of being converted, and the
                            // decimal digits are appended unconverted.
                            formula = fuhao + (if (numberInt != "0") GSMoneyUtil.toChinese(numberInt) else "0") + "." + numberDec
                        }

                        integerChinese = formula
                        if (!TextUtils.isEmpty(integerChinese)) {
                            // Resetting num and cancelling pending messages makes a new result
                            // interrupt a readout still in progress.
                            num = -1
                            mHandler.removeMessages(MESSAGEID)
                            mHandler.sendEmptyMessageDelayed(MESSAGEID, 500)
                        }
                    }

                    //保存历史记录
                    var id = GSMmkvUtil.getInt("basic_history_id",0) + 1
                    // The counter starts from 0 when the key is missing, so the first saved entry
                    // gets id 1, and each save adds one.
                    GSMmkvUtil.setInt("basic_history_id",id)

                    // The entry takes its text from the views as they are now, not from the
                    // rewritten formula variable.
                    HistoryManager.INSTANCE.save(
                        GSHistory(
                            id,
                            requireView().findViewById<TextView>(R.id.tv_ca_formula).text.toString(),
                            requireView().findViewById<CaEditText>(R.id.et_ca_input).text.toString(),
                            System.currentTimeMillis(),
                            false
                        )
                    )
                }
            }

            // An empty input counts as "0" and commas are removed, so "1,234.5" becomes "1234.5".
            // Only non-negative numbers open CapitalDialog; anything else shows a toast.
            override fun onFunctionCapital() {
                val currentNumerStr : String = if(TextUtils.isEmpty(requireView().findViewById<CaEditText>(R.id.et_ca_input).text.toString())) "0" else requireView().findViewById<CaEditText>(R.id.et_ca_input).text.toString().replace(",","")
                if (GSNumberUtils.isNumber(currentNumerStr)&&!currentNumerStr.startsWith("-")) { //如果输入的是数字 and 非负数
                    CapitalDialog(requireActivity(), currentNumerStr).show()
                } else {
                    Toast.makeText(activity, "不是数字格式！", Toast.LENGTH_SHORT).show()
                }
            }
        })

        // The listener removes itself on its first call, so the popup height is measured once,
        // after the first layout.
        requireView().findViewById<LinearLayout>(R.id.ll_input_top).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireView().findViewById<LinearLayout>(R.id.ll_input_top).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val rect = Rect()
                //获取可见区域
                requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
                // 获取屏幕高度
                val screenHeight = requireActivity().windowManager.defaultDisplay.height
                LogUtils.e("screen height $screenHeight")
                // popHeight is screen height minus this bar's height minus 43 dp. For example, a
                // 2000 px screen with a 600 px bar and 43 dp = 129 px gives 1271 px. The
                // visible-frame rect is only logged.
                val llInputTopHeight = requireView().findViewById<LinearLayout>(R.id.ll_input_top).height
                LogUtils.e("ll height $llInputTopHeight")
                // 可见区域顶部
                LogUtils.e("reHeight height ${rect.top}")
                // 计算pop 高度
                popHeight = screenHeight - llInputTopHeight - SizeUtils.dp2px(43f)
                LogUtils.e("pop height $popHeight")
            }
        })

    }


    /**
     * Every key except copy, history and capital cancels the readout, and each of those keys
     * except equals also re-enables equals.
     */
    override fun onClick(v: View?) {
        if (v!!.id != R.id.calc_btn_copy
            && v!!.id != R.id.calc_btn_history
            && v!!.id != R.id.calc_btn_capital
        ) {
            mHandler.removeMessages(MESSAGEID)

            //除等号外，点击都把当前值恢复成true
            if (v!!.id != R.id.calc_btn_equal) {
                isCurrentValue = true
            }
        }

        when (v!!.id) {
            R.id.calc_btn_add -> {
                MobclickAgent.onEvent(context, "basic_add")
                SoundPlayer.playKey(R.id.calc_btn_add)
                presenter!!.input("+")
            }
            R.id.calc_btn_sub -> {
                MobclickAgent.onEvent(context, "basic_sub")
                SoundPlayer.playKey(R.id.calc_btn_sub)
                presenter!!.input("-")
            }
            R.id.calc_btn_mul -> {
                MobclickAgent.onEvent(context, "basic_mul")
                SoundPlayer.playKey(R.id.calc_btn_mul)
                presenter!!.input("×")
            }
            R.id.calc_btn_div -> {
                MobclickAgent.onEvent(context, "basic_div")
                SoundPlayer.playKey(R.id.calc_btn_div)
                presenter!!.input("÷")
            }

            R.id.calc_btn_brackets -> {
                SoundPlayer.playKey(300000)
                presenter!!.input("(")
            }
            R.id.calc_btn_percent -> {
                SoundPlayer.playKey(200000)
                presenter!!.input("%")
            }

            R.id.calc_btn_sign -> {
                MobclickAgent.onEvent(context, "basic_sign")
                SoundPlayer.playKey(R.id.calc_btn_sign)
                presenter!!.input("+/-")
            }
            R.id.calc_btn_decimal -> {
                SoundPlayer.playKey(".")
                presenter!!.input(".")
            }
            R.id.calc_btn_equal -> {
                // A repeated equals after a result or a recall returns here before sound,
                // analytics or input.
                if (isCurrentValue == false) return
                MobclickAgent.onEvent(context, "basic_equal")
                SoundPlayer.playKey(R.id.calc_btn_equal)
                presenter!!.input("=")
            }

            R.id.calc_btn_erase -> {
                MobclickAgent.onEvent(context, "basic_erase")
                SoundPlayer.playKey(R.id.calc_btn_erase)
                // Erase and clear differ only in which of the presenter's own action values is
                // passed.
                presenter!!.clearOrDelete(presenter!!.deleteAction)
            }
            R.id.calc_btn_clear -> {
                MobclickAgent.onEvent(context, "basic_clear")
                SoundPlayer.playKey(R.id.calc_btn_clear)
                presenter!!.clearOrDelete(presenter!!.clearAction)
            }

            R.id.calc_btn_copy -> {
                // An empty input copies "0" instead of an empty string.
                var formula = if (requireView().findViewById<CaEditText>(R.id.et_ca_input).text.toString().length == 0) true else false
                var copyContent = requireView().findViewById<CaEditText>(R.id.et_ca_input).text.toString()
                if (formula) { //当前输入为空，拷贝0
                    copyContent = "0"
                }
                MobclickAgent.onEvent(context, "basic_copy")
                GSCopyUtils.toCopy(copyContent)
            }
            R.id.calc_btn_history -> {
                MobclickAgent.onEvent(context, "basic_history")

                // The popup is built again on every press using the current popHeight. Setting
                // isCurrentValue false after a recall makes equals ignored until another key is
                // pressed.
                mHistoryPopupWindow = GSHistoryPopUtil.initHistoryPopuWindow(requireActivity(),popHeight,0) {
                    // A picked entry comes back as the result on display, as if just calculated.
                    presenter!!.recall(it.expression, it.result)
                    isCurrentValue = false
                }
                // Shown only when the helper returned a popup, anchored below the input bar.
                if (mHistoryPopupWindow != null) {
                    mHistoryPopupWindow!!.showAsDropDown(requireView().findViewById<LinearLayout>(R.id.ll_input_top))
                }
            }
            R.id.calc_btn_capital -> {
                MobclickAgent.onEvent(context, "basic_capital")
                if (presenter != null) {
                    // Capital goes to the presenter as a token; the dialog itself is opened only
                    // in onFunctionCapital. Since this key is excluded at the top of onClick,
                    // pressing it leaves a running readout and isCurrentValue untouched.
                    presenter!!.input("大写")
                }


            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing all messages stops any pending readout so no digit plays after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
