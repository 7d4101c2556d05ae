/*
 * Runs the scientific calculator screen: it turns key taps into input strings for a shared
 * CalcPresenter and shows what the presenter reports back. Its listener also saves each result to
 * history and reads the result aloud one character at a time. Two pager pages share the same
 * presenter and handler as this fragment. The static isCurrentValue flag ties input keys, the
 * equals key and history recall together: any input key sets it, and a result or a recalled entry
 * clears it, so equals is ignored until new input arrives. A one-time layout pass sizes the
 * history popup.
 */
package com.valnoto.calculator.lightspeed.ui.home

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.listener.OnPageChangedListener
import com.app.hubert.guide.model.GuidePage
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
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

import com.valnoto.calculator.lightspeed.ui.home.CalcPresenter
import app.calc.ui.core.expr.ScienceHistoryManager
import app.calc.ui.core.expr.SoundPlayer
import com.valnoto.calculator.lightspeed.dialog.BZDialog as AngleHelpDialog
import app.dialog.CapitalDialog
import app.popup.LayoutPopup
import app.util.ViewUtils

class ScienceCalcFragment : BaseFragment(), View.OnClickListener {
    /**
     * Created in initView and given to both pager pages, so all keys on this screen feed one
     * expression state.
     */
    var presenter: CalcPresenter? = null
    var mList: MutableList<Fragment> = ArrayList()
    /**
     * Holds the angle-mode token last sent to the presenter; it only takes the presenter's radians
     * or degrees value once the angle key is pressed.
     */
    var system = "角度制"
    /**
     * Text that the handler reads aloud character by character; it is rebuilt on each numeric
     * result whose integer part is at most 16 characters.
     */
    var integerChinese = ""
    /**
     * Index of the last character read aloud; -1 means the next handler message starts at index 0.
     */
    var num = -1

    var myAdapter: MyAdapter? = null

    override fun setLayoutResId(): Int = R.layout.fragment_science_calc

    /**
     * Digit key i is found at buttonIds[i] and sends the string of i, so the table must be ordered
     * 0 to 9.
     */
    override fun initData() {

        for (i in 0..9) {
            view!!.findViewById<TextView>(GSCalcNumpadLayout.CALCULATOR.buttonIds[i]).setOnClickListener {
                isCurrentValue = true
                // Cancels any readout still in progress so the spoken result does not overlap new
                // typing.
                mHandler.removeMessages(MESSAGEID)
                SoundPlayer.playSound(i.toString())
                presenter!!.handleInput(i.toString())
            }
        }

    }

    /**
     * Builds the presenter, the two pager pages, the presenter callbacks and every non-digit key,
     * then queues the layout pass and the first-run guide.
     */
    override fun initView() {
        presenter = CalcPresenter()
        mList.add(GSFirstKindFragment(presenter!!, mHandler))
        mList.add(GSSecondKindFragment(presenter!!, mHandler))
        myAdapter = MyAdapter(activity!!, activity!!.supportFragmentManager, mList)
        view!!.findViewById<ViewPager>(R.id.v_pager).adapter = myAdapter
        // After a recreation the pager shows the pages the system restored instead of these two,
        // so every page takes this presenter and handler.
        for (page in activity!!.supportFragmentManager.fragments) {
            if (page is GSFirstKindFragment) { page.presenter = presenter; page.mHandler = mHandler }
            if (page is GSSecondKindFragment) { page.presenter = presenter; page.mHandler = mHandler }
        }
        // The presenter reports back only through these four callbacks, so all display updates
        // happen here.
        presenter!!.setListener(object : CalcPresenter.CalcResultListener {
            // 显示当前输入内容
            override fun onCurrentValue(value: String?) {
                // Black marks text that is still being typed; onEqualResult switches to the theme
                // color to mark a final result.
                view!!.findViewById<CaEditText>(R.id.et_ca_input).setTextColor(resources.getColor(R.color.colorBlack))
                view!!.findViewById<CaEditText>(R.id.et_ca_input).setText(value)
            }

            // 等号输出结果
            override fun onEqualResult(result: String?) {
                // Clearing the flag makes the equals key a no-op until a new input key is pressed.
                isCurrentValue = false
                view!!.findViewById<CaEditText>(R.id.et_ca_input).setTextColor(GSStyleUtils.getTextColor(requireContext()))
                // Null or Chinese-text results return here, so they are neither read aloud nor
                // saved to history.
                if (result == null || ViewUtils.containsChinese(result)) {
                    return
                }
                var integerPart: String = result
                val decimalPart: String
                // Splits only at a dot after position 0; for example "-12.5" gives integer part
                // "-12" and decimal part "5".
                if (integerPart.indexOf(".") > 0) {
                    decimalPart = integerPart.substring(integerPart.indexOf(".") + 1)
                    integerPart = integerPart.substring(0, integerPart.indexOf("."))
                } else {
                    decimalPart = ""
                }
                var negative = ""
                // The sign is removed before conversion and put back in front, so "-12.5" becomes
                // "-" + toChinese("12") + ".5".
                if (integerPart.startsWith("-")) {
                    integerPart = integerPart.substring(1)
                    negative = "-"
                }
                // Integer parts longer than 16 characters are not read aloud, but they are still
                // saved to history below.
                if (integerPart.length <= 16) {
                    integerChinese = if (TextUtils.isEmpty(decimalPart)) {
                        // Zero is kept as "0" and is not converted.
                        negative + (if (integerPart != "0") GSMoneyUtil.toChinese(integerPart) else "0")
                    } else {
                        negative + (if (integerPart != "0") GSMoneyUtil.toChinese(integerPart) else "0") + "." + decimalPart
                    }
                    if (!TextUtils.isEmpty(integerChinese)) {
                        // Resetting to -1 and posting after 500 ms starts a fresh readout at the
                        // first character and drops any readout still pending.
                        num = -1
                        mHandler.removeMessages(MESSAGEID)
                        mHandler.sendEmptyMessageDelayed(MESSAGEID, 500)
                    }
                }
                // The counter in MMKV gives each saved entry the next id; on the first save it
                // reads 0 and stores 1.
                val historyId = GSMmkvUtil.getInt("science_history_id", 0) + 1
                GSMmkvUtil.setInt("science_history_id", historyId)
                // The entry stores whatever the formula and input views hold at this point.
                ScienceHistoryManager.INSTANCE.save(
                    GSHistory(
                        historyId,
                        view!!.findViewById<TextView>(R.id.tv_ca_formula).text.toString(),
                        view!!.findViewById<CaEditText>(R.id.et_ca_input).text.toString(),
                        System.currentTimeMillis(),
                        false
                    )
                )

            }

            // 显示表达式
            override fun onExpression(expressionString: String?) {
                view!!.findViewById<TextView>(R.id.tv_ca_formula).text = expressionString
            }

            // Commas are removed before the number check, and empty input counts as "0". Only
            // non-negative numbers open the capital-amount dialog; any other value shows a toast.
            override fun onFunctionCapital() {
                val value =
                    if (view!!.findViewById<CaEditText>(R.id.et_ca_input).text.toString().isEmpty()) "0" else view!!.findViewById<CaEditText>(
                        R.id.et_ca_input
                    ).text.toString().replace(",", "")
                if (GSNumberUtils.isNumber(value) && !value.startsWith("-")) {
                    CapitalDialog(activity!!, value).show()
                } else {
                    Toast.makeText(this@ScienceCalcFragment.activity, "不是数字格式！", Toast.LENGTH_SHORT).show()
                }
            }
        })
        // All these keys go through onClick, so the per-key behavior lives in one place.
        view!!.findViewById<TextView>(R.id.calc_btn_div).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_mul).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_sub).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_add).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_decimal).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_equal).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.calc_btn_clear).setOnClickListener(this)
        view!!.findViewById<GSCalcEraseButton>(R.id.calc_btn_erase).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_π).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_e).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_percent).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_negate).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.calc_btn_angle).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.calc_btn_copy).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.calc_btn_history).setOnClickListener(this)
        // A long press on the angle key opens the help dialog and returns true, so the click
        // handler does not also toggle the mode.
        view!!.findViewById<Button>(R.id.calc_btn_angle).setOnLongClickListener {
            AngleHelpDialog(activity!!).show()
            true
        }

        //计算历史记录弹窗高度
        view!!.findViewById<LinearLayout>(R.id.ll_science_top).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            // The listener removes itself first so popHeight is computed only once, after the top
            // area has been measured.
            override fun onGlobalLayout() {
                view!!.findViewById<LinearLayout>(R.id.ll_science_top).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val localRect = Rect()
                activity!!.window.decorView.getWindowVisibleDisplayFrame(localRect)
                val height = activity!!.windowManager.defaultDisplay.height
                LogUtils.e("screen height $height")
                val height1 = view!!.findViewById<LinearLayout>(R.id.ll_science_top).height
                LogUtils.e("ll height $height1")
                LogUtils.e("reHeight height ${localRect.top}")
                // The popup fills the screen below the top area minus 43 dp; for example, a 2000
                // px screen with a 600 px top area at density 3 gives 2000 - 600 - 129 = 1271 px.
                // localRect is only logged.
                popHeight = height - height1 - SizeUtils.dp2px(43F)
                LogUtils.e("pop height $popHeight")
            }
        })
        showGuide()
    }

    /**
     * Shows the two-page guide on each entry until the "isGuideFirst" flag is stored. The flag is
     * set only by tapping the button on page two, so leaving the guide another way brings it back
     * next time.
     */
    private fun showGuide() {
        if(SPUtils.getInstance().getBoolean("isGuideFirst", false)){
            return
        }
        val builder = NewbieGuide.with(this)
        builder.setLabel("science")//设置引导层标示
        builder.alwaysShow(true)
        builder.setOnGuideChangedListener(object : OnGuideChangedListener {
            override fun onRemoved(controller: Controller?) {
                Log.e("guide ", "引导层隐藏")
            }

            override fun onShowed(controller: Controller?) {
                Log.e("guide ", "引导层显示")
            }

        })//设置界面监听
        builder.setOnPageChangedListener(object : OnPageChangedListener {
            override fun onPageChanged(page: Int) {
                Log.e("guide ", "引导页切换：$page")
            }

        })
        val page1 = GuidePage.newInstance()
        page1.setLayoutRes(R.layout.layout_guide_science_1, R.id.shape_guide_rectangle)//设置引导页布局
        page1.setEverywhereCancelable(false)//设置引导层点任意位置是否消失
        page1.setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
            // Loads the page-one images into the inflated guide layout; the layout's own view ids
            // must exist or the non-null calls fail.
            override fun onLayoutInflated(view: View?, controller: Controller?) {
                val leftScroll = view!!.findViewById<ImageView>(R.id.iv_left_scroll)
                val rightScroll = view.findViewById<ImageView>(R.id.iv_right_scroll)
                Glide.with(activity!!).load(R.drawable.bg_guide1).into(leftScroll)
                Glide.with(activity!!).load(R.drawable.img_guide_history).into(rightScroll)
            }
        })
        builder.addGuidePage(page1)//添加引导页
        val page2 = GuidePage.newInstance()
        page2.setLayoutRes(R.layout.layout_guide_science_2)
        page2.setEverywhereCancelable(false)
        page2.setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
            override fun onLayoutInflated(view: View?, controller: Controller?) {
                val angleImage = view!!.findViewById<ImageView>(R.id.iv_angle)
                Glide.with(activity!!).load(R.drawable.bg_guide2).into(angleImage)
                // The flag is saved before the guide is removed, so the guide is not shown again
                // even if removal is interrupted.
                view.findViewById<TextView>(R.id.shape_guide_rectangle).setOnClickListener {
                    SPUtils.getInstance().put("isGuideFirst", true)
                    controller?.remove()
                }
            }
        })
        builder.addGuidePage(page2)//添加引导页
        builder.show()//显示
    }

    /**
     * Every registered key except the digits arrives here.
     */
    override fun onClick(v: View) {
        // Copy and history leave the readout running and do not change isCurrentValue. Equals
        // cancels the readout but keeps the flag, so an ignored equals does not re-enable itself.
        if (v.id != R.id.calc_btn_copy && v.id != R.id.calc_btn_history) {
            mHandler.removeMessages(MESSAGEID)
            if (v.id != R.id.calc_btn_equal) {
                isCurrentValue = true
            }
        }
        when (v.id) {
            R.id.calc_btn_angle -> {
                SoundPlayer.playSound(100000)

                // Switches the mode by the key's current label. If the label matches neither case,
                // system keeps its previous value and that value is sent again.
                when (view!!.findViewById<Button>(R.id.calc_btn_angle).text) {
                    "角度制" -> {
                        view!!.findViewById<Button>(R.id.calc_btn_angle).text = "弧度制"
                        ToastUtils.showShort("已切换到弧度制")
                        system = presenter!!.radians
                    }
                    "弧度制" -> {
                        view!!.findViewById<Button>(R.id.calc_btn_angle).text = "角度制"
                        ToastUtils.showShort("已切换到角度制")
                        system = presenter!!.degrees
                    }
                }
                presenter!!.handleInput(system)
            }
            R.id.calc_btn_copy -> {
                // Copies the raw display text, commas included; empty input copies "0".
                val value =
                    if (view!!.findViewById<CaEditText>(R.id.et_ca_input).text.toString().isEmpty()) "0" else view!!.findViewById<CaEditText>(
                        R.id.et_ca_input
                    ).text.toString()
                MobclickAgent.onEvent(context, "science_copy")
                GSCopyUtils.toCopy(value)
            }
            R.id.calc_btn_div -> {
                MobclickAgent.onEvent(context, "science_div")
                SoundPlayer.playSound(R.id.calc_btn_div)
                presenter!!.handleInput("÷")
            }
            R.id.calc_btn_mul -> {
                MobclickAgent.onEvent(context, "science_mul")
                SoundPlayer.playSound(R.id.calc_btn_mul)
                presenter!!.handleInput("×")
            }
            R.id.calc_btn_sub -> {
                MobclickAgent.onEvent(context, "science_sub")
                SoundPlayer.playSound(R.id.calc_btn_sub)
                presenter!!.handleInput("-")
            }
            R.id.calc_btn_add -> {
                MobclickAgent.onEvent(context, "science_add")
                SoundPlayer.playSound(R.id.calc_btn_add)
                presenter!!.handleInput("+")
            }
            R.id.calc_btn_decimal -> {
                SoundPlayer.playSound(".")
                presenter!!.handleInput(".")
            }
            R.id.calc_btn_equal -> {
                // The flag is false after a result or a history recall, so repeated equals presses
                // do not recompute or save duplicate history entries.
                if (!isCurrentValue) {
                    return
                }
                MobclickAgent.onEvent(context, "science_equal")
                SoundPlayer.playSound(R.id.calc_btn_equal)
                presenter!!.handleInput("=")
            }
            R.id.calc_btn_clear -> {
                MobclickAgent.onEvent(context, "science_clear")
                SoundPlayer.playSound(R.id.calc_btn_clear)
                // Clear and erase both call clearOrDelete; the presenter constant passed in
                // chooses between wiping everything and deleting one character.
                presenter!!.clearOrDelete(presenter!!.clearAll)
            }
            R.id.calc_btn_erase -> {
                MobclickAgent.onEvent(context, "science_erase")
                SoundPlayer.playSound(R.id.calc_btn_erase)
                presenter!!.clearOrDelete(presenter!!.delete)
            }
            R.id.calc_btn_percent -> {
                SoundPlayer.playSound(200000)
                presenter!!.handleInput("%")
            }
            R.id.calc_btn_e -> {
                SoundPlayer.playSound(100000)
                presenter!!.handleInput("e")
            }
            R.id.calc_btn_π -> {
                SoundPlayer.playSound(100000)
                presenter!!.handleInput("π")
            }
            R.id.calc_btn_negate -> {
                SoundPlayer.playSound(100000)
                presenter!!.handleInput("!")
            }
            R.id.calc_btn_history -> {
                MobclickAgent.onEvent(context, "science_history")
                // The popup is rebuilt on each tap with the current popHeight, which is still 0 if
                // the layout pass has not run yet. Picking an entry restores its expression and
                // result, and clears isCurrentValue so equals is ignored until more input.
                mHistoryPopupWindow = GSHistoryPopUtil.initHistoryPopuWindow(activity!!, popHeight, 1) {
                    presenter!!.recall(it.expression, it.result)
                    isCurrentValue = false
                }
                mHistoryPopupWindow?.showAsDropDown(view!!.findViewById<LinearLayout>(R.id.ll_science_top))
            }
        }
    }

    /**
     * Companion fields are shared by all instances and last beyond any one fragment, so
     * isCurrentValue carries over if the screen is recreated.
     */
    companion object {
        //启动消息
        var MESSAGEID = 100
        var isCurrentValue = true
    }

    /**
     * Set once by the global layout listener in initView; it stays 0 until then.
     */
    private var popHeight = 0

    private var mHistoryPopupWindow: LayoutPopup? = null


    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending readout message; the handler runs on the main looper and would
        // otherwise keep speaking after the fragment is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 逐字播报结果的中文读法，每 500ms 一个字
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        // Each message removes any other pending copy, advances num, speaks that character and
        // posts the next step after 500 ms. For a four-character text, characters play at 500,
        // 1000, 1500 and 2000 ms after scheduling, and the message at 2500 ms finds num equal to
        // the length and stops.
        override fun handleMessage(msg: Message) {
            if (msg.what == MESSAGEID) {
                this.removeMessages(MESSAGEID)
                num++
                if (num < integerChinese.length) {
                    SoundPlayer.playVoice(integerChinese[num].toString())
                    this.sendEmptyMessageDelayed(MESSAGEID, 500)
                }
            }
        }
    }
}
