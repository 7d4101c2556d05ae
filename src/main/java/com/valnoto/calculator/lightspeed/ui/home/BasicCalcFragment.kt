/*
 * Runs a basic calculator screen. Digit and operator taps go to a CalcPresenter, and its callbacks
 * draw the formula and input views. On each equal result, the fragment adds a History entry to a
 * JSON list in MMKV and starts a main-looper Handler that plays the result text one character
 * every 500 ms. The field isCurrentValue is shared by the click paths and the result callback so
 * that "=" can't fire twice in a row. The fields integerChinese and num hold the playback
 * position. Every listener calls presenter!!, so initView must have run before any button can be
 * tapped.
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import app.core.common.lib.settings.CalcSettings
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.History
import com.valnoto.calculator.lightspeed.calculator.CalcEraseButton
import app.dialog.CapitalDialog
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment
import com.valnoto.calculator.lightspeed.util.CopyUtils
import com.valnoto.calculator.lightspeed.util.MmkvUtil
import com.valnoto.calculator.lightspeed.util.MoneyUtil
import com.valnoto.calculator.lightspeed.util.NumberUtils
import com.valnoto.calculator.lightspeed.util.StyleUtils
import com.valnoto.calculator.lightspeed.view.CaEditText
import com.blankj.utilcode.util.LogUtils
import com.valnoto.calculator.lightspeed.calculator.GSCalcNumpadLayout
import com.valnoto.calculator.lightspeed.ui.home.CalcPresenter
import app.calc.ui.core.expr.SoundPlayer
import app.popup.LayoutPopup
import com.blankj.utilcode.util.SizeUtils
import java.util.ArrayList

class BasicCalcFragment() : BaseFragment(), View.OnClickListener {

    /**
     * Set false only by onEqualResult and set true again by any input except equal, copy, history
     * or capital. While it is false, the equal branch returns early, so a second "=" neither
     * recomputes nor saves a duplicate history entry.
     */
    private var isCurrentValue = true


    private var mHistoryPopupWindow: LayoutPopup? = null
    private var presenter: CalcPresenter? = null

    /**
     * Stays zero until the first global layout has run, and that value is passed to the history
     * popup.
     */
    private var popHeight = 0

    override fun setLayoutResId(): Int {
        return R.layout.fragment_basic_calculator
    }

    override fun initData() {
        (0..9).forEach {
            // The lambda's it is both the index into buttonIds and the digit sent, so buttonIds
            // must list the ten digit buttons in order 0 to 9.
            requireView().findViewById<TextView>(GSCalcNumpadLayout.CALCULATOR.buttonIds[it]).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isCurrentValue = true
                    // A digit tap cancels any playback that is still running.
                    mHandler.removeMessages(MESSAGEID)
                    SoundPlayer.play(it.toString())
                    presenter!!.input(it.toString())
                }
            })
        }
        requireView().findViewById<TextView>(R.id.calc_btn_add).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_sub).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_mul).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_div).setOnClickListener(this)
        requireView().findViewById<CalcEraseButton>(R.id.calc_btn_erase).setOnClickListener(this)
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
        presenter!!.callback = object : CalcPresenter.Callback {

            override fun onExpression(text: String) {
                requireView().findViewById<TextView>(R.id.tv_ca_formula).apply { this.text = text }
            }

            override fun onCurrentValue(text: String) {
                val etCaInput = requireView().findViewById<CaEditText>(R.id.et_ca_input)
                // Plain input is shown in black, while onEqualResult uses the style color from
                // StyleUtils, so the color tells a live value apart from a finished result.
                etCaInput.setTextColor(resources.getColor(R.color.black))
                etCaInput.setText(text)
            }

            override fun onEqualResult(result: String?) {
                isCurrentValue = false
                val textColor: Int = StyleUtils.getTextColor(requireContext())
                val etCaInput = requireView().findViewById<CaEditText>(R.id.et_ca_input)
                etCaInput.setTextColor(textColor)
                if (result!=null&&!result.isBlank()){
                    val dotIndex = result.indexOf(".")
                    var str1 = ""
                    var str2 = ""
                    var strValue = result
                    // Splits only when a dot appears after the first character, so a result like
                    // ".5" stays whole. For "-1234.5", strValue becomes "-1234" and str2 becomes
                    // "5". The sign is then stripped, leaving "1234" with str1 = "-".
                    if (dotIndex > 0) {
                        strValue = result.substring(0, result.indexOf("."))
                        str2 = result.substring(result.indexOf(".") + 1)
                    }
                    if (strValue.startsWith("-")) {
                        strValue = strValue.substring(1)
                        str1 = "-"
                    }
                    // When the integer part is longer than 16 characters, playback is skipped but
                    // the history entry below is still saved.
                    if (strValue.length<=16) {
                        // For "-1234.5" this builds "-" + MoneyUtil.toChinese("1234") + ".5". A
                        // zero integer part stays the literal "0" and is not converted.
                        integerChinese = if (TextUtils.isEmpty(str2)) {
                            str1 + if (strValue == "0") "0" else MoneyUtil.toChinese(strValue)
                        } else {
                            str1 + (if (strValue == "0") "0" else MoneyUtil.toChinese(strValue)) + "." + str2
                        }

                        if (!TextUtils.isEmpty(integerChinese)) {
                            // num starts at -1 because the handler pre-increments it, so the first
                            // character played is index 0. A new result cancels any playback still
                            // pending.
                            num = -1
                            mHandler.removeMessages(MESSAGEID)
                            mHandler.sendEmptyMessageDelayed(MESSAGEID, 500)
                        }
                    }

                    // The persisted counter goes up once per saved result, so ids keep rising
                    // across app restarts.
                    val historyIndex = MmkvUtil.getInt("basic_history_id", 0) + 1
                    MmkvUtil.setInt("basic_history_id", historyIndex)
                    // Records whatever the formula and input views show at this moment, together
                    // with the current time.
                    val historyItem = History(historyIndex,requireView().findViewById<TextView>(R.id.tv_ca_formula).text.toString(),
                        requireView().findViewById<CaEditText>(R.id.et_ca_input).text.toString(),
                        System.currentTimeMillis(),false)

                    val json = MmkvUtil.getString("basic_history_manager")
                    // A missing or empty stored string starts a new list and is not parsed.
                    val arrayList: MutableList<History> = if (TextUtils.isEmpty(json)) {
                        ArrayList()
                    } else {
                        Gson().fromJson(json, object : TypeToken<MutableList<History>>() {}.type)
                    }

                    // Replace any stored entry with the same id
                    val iterator = arrayList.iterator()
                    while (iterator.hasNext()){
                        val next = iterator.next()
                        if (next.id == historyItem.id){
                            iterator.remove()
                        }
                    }
                    arrayList.add(historyItem)
                    if (arrayList.isNotEmpty()){
                        MmkvUtil.set("basic_history_manager", Gson().toJson(arrayList))
                    }
                }
            }

            override fun onFunctionCapital() {
                val findViewById = requireView().findViewById<CaEditText>(R.id.et_ca_input)
                // Commas are stripped so grouped text such as "1,234" passes NumberUtils.isNumber.
                // An empty field counts as "0", and negative values get a toast instead of the
                // dialog.
                val input = if (TextUtils.isEmpty(findViewById.text.toString())) {
                    "0"
                } else {
                    val findViewById2 = requireView().findViewById<CaEditText>(R.id.et_ca_input)
                    findViewById2.text.toString().replace(",", "")
                }
                if (!NumberUtils.isNumber(input) || input.startsWith("-")) {
                    Toast.makeText(activity, "不是数字格式！", Toast.LENGTH_SHORT).show()
                } else {
                    val capitalDialog = CapitalDialog(activity!!, input)
                    capitalDialog.show()
                }
            }

        }

        // The listener removes itself on its first call, so popHeight is measured once, after the
        // top input area has real dimensions.
        requireView().findViewById<LinearLayout>(R.id.ll_input_top).viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                requireView().findViewById<LinearLayout>(R.id.ll_input_top).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val rect = Rect()
                val decor = activity!!.window.decorView
                decor.getWindowVisibleDisplayFrame(rect)
                val screenHeight: Int = activity!!.windowManager.defaultDisplay.height
                LogUtils.e("screen height $screenHeight")

                val height = requireView().findViewById<LinearLayout>(R.id.ll_input_top).height
                LogUtils.e("ll height $height")

                LogUtils.e("reHeight height ${rect.top}")
                // For example, a 2000 px screen with an 800 px top area and 43 dp = 129 px at
                // density 3 gives popHeight = 1071.
                popHeight = (screenHeight - height) - SizeUtils.dp2px(43f)
                LogUtils.e("pop height $popHeight")
            }
        })

    }

    /**
     * The message code shared by the enqueue, cancel and handler checks below.
     */
    private var MESSAGEID = 200
    /**
     * The text played one character at a time. It can include a leading "-" and a "." followed by
     * the decimal digits.
     */
    var integerChinese: String = ""

    /**
     * Index of the last character handed to playback. It is -1 before the first one.
     */
    var num: Int = -1


    // Reads the result aloud one character at a time
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MESSAGEID) {
                // Drops any duplicate queued tick, so only one chain runs at a time.
                removeMessages(MESSAGEID)

                // The chain ends once num reaches the length. The voice setting is checked for
                // each character, so switching it off mid-playback mutes the rest, while the timer
                // chain keeps running to the end.
                if (++num < integerChinese.length) {
                    val charStr = integerChinese[num].toString()
                    if (CalcSettings.getInstance().isVoiceOn) {
                        SoundPlayer.playWithMusicAsync(charStr)
                    }
                    sendEmptyMessageDelayed(MESSAGEID, 500)
                }


            }
        }

    }

    override fun onClick(v: View) {
        // Copy, history and capital leave both playback and isCurrentValue untouched. Every other
        // button stops playback. Equal skips the reset so that its own branch below still sees
        // whether the last action was a result.
        if (v.id != R.id.calc_btn_copy && v.id != R.id.calc_btn_history && v.id != R.id.calc_btn_capital) {
            mHandler.removeMessages(MESSAGEID)
            if (v.id != R.id.calc_btn_equal) {
                isCurrentValue = true
            }
        }



        when(v.id){
            R.id.calc_btn_add->{
                MobclickAgent.onEvent(context, "basic_add")
                SoundPlayer.play(v.id)
                presenter!!.input("+")
            }
            R.id.calc_btn_sub->{
                MobclickAgent.onEvent(context, "basic_sub")
                SoundPlayer.play(v.id)
                presenter!!.input("-")
            }
            R.id.calc_btn_mul->{
                MobclickAgent.onEvent(context, "basic_mul")
                SoundPlayer.play(v.id)
                presenter!!.input("×")
            }
            R.id.calc_btn_div->{
                MobclickAgent.onEvent(context, "basic_div")
                SoundPlayer.play(v.id)
                presenter!!.input("÷")
            }
            R.id.calc_btn_erase->{
                MobclickAgent.onEvent(context, "basic_erase")
                SoundPlayer.play(v.id)
                // Erase and clear both go through presenter.clear and differ only in the mode
                // value the presenter supplies.
                presenter!!.clear(presenter!!.eraseValue)
            }
            R.id.calc_btn_clear->{
                MobclickAgent.onEvent(context, "basic_clear")
                SoundPlayer.play(v.id)
               presenter!!.clear(presenter!!.clearValue)
            }
            R.id.calc_btn_sign->{
                MobclickAgent.onEvent(context, "basic_sign")
                SoundPlayer.play(v.id)
                presenter!!.input("+/-")
            }
            R.id.calc_btn_decimal->{
                SoundPlayer.play(".")
                presenter!!.input(".")
            }
            R.id.calc_btn_equal->{
                // Blocks a repeated "=" right after a result, as set up by onEqualResult.
                if (!isCurrentValue){
                    return
                }
                MobclickAgent.onEvent(context, "basic_equal")
                SoundPlayer.play(v.id)
                presenter!!.input("=")
            }
            R.id.calc_btn_brackets->{
                SoundPlayer.play(300000)
                presenter!!.input("(")
            }
            R.id.calc_btn_percent->{
                SoundPlayer.play(200000)
                presenter!!.input("%")
            }
            R.id.calc_btn_copy->{
                val copyStr = requireView().findViewById<CaEditText>(R.id.et_ca_input).text.toString()
                // An empty input field copies "0" rather than an empty string.
                val copyText = if (copyStr.isEmpty()) {
                    "0"
                } else {
                    copyStr
                }
                MobclickAgent.onEvent(context, "basic_copy")
                CopyUtils.toCopy(copyText)
            }
            R.id.calc_btn_history->{
                MobclickAgent.onEvent(context, "basic_history")
                // A new popup is built on every tap, sized by the popHeight measured at layout and
                // anchored just below the top input area.
                mHistoryPopupWindow = HistoryPopUtil.initHistoryPopuWindow(activity!!, popHeight, 0)
                mHistoryPopupWindow?.showAsDropDown(requireView().findViewById<LinearLayout>(R.id.ll_input_top))

            }
            R.id.calc_btn_capital->{
                MobclickAgent.onEvent(context, "basic_capital")
                // Sent as presenter input and not shown directly. The CapitalDialog is opened in
                // the callback's onFunctionCapital.
                presenter?.input("大写")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handler holds the fragment through its anonymous class and keeps posting to the main
        // looper, so every queued tick is removed here to stop playback from reaching views after
        // destroy.
        mHandler.removeCallbacksAndMessages(null)
    }


}
