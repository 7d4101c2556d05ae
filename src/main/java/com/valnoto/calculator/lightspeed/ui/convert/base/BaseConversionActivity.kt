/*
 * Converts a number typed on an on-screen keypad between two bases chosen from a dialog, using two
 * value fields (top and down), each paired with a base label. Whichever field is selected takes
 * keypad input. The input is built up in currentValue, written to that field by
 * updateCurrentValue, and then converted by toConvertValue through BaseConverter into the other
 * field. Selecting a field or changing the input field's base resets currentValue and count, and
 * toUpdateBtnStatus then enables only the keys valid for that base. initData makes the top field
 * the starting input side.
 */
package com.valnoto.calculator.lightspeed.ui.convert.base

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.data.store.history.calc.BaseConverter
import app.dialog.RadixDialog
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.calculator.CalcEraseButton as GSCalcEraseButton
import com.valnoto.calculator.lightspeed.calculator.GSCalcNumpadLayout.CALCULATOR
import com.valnoto.calculator.lightspeed.calculator.GSCalcNumpadLayout.LATTER
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil
import com.valnoto.calculator.lightspeed.util.GSStyleUtils

class BaseConversionActivity : BaseActivity() {

    // Number of decimal points already entered in the current value
    var count = 0
    /**
     * Created on the first tap of a base label and reused after that; its listener is replaced on
     * every show so the "top" or "down" status always matches the label that was tapped.
     */
    var gSSelectBaseConvertDialog: RadixDialog? = null
    /**
     * Listed in reverse order, and initData binds LATTER.buttonIds[i] to lattList[i], so the key
     * at index 0 types "F" and the key at index 5 types "A".
     */
    val lattList = arrayListOf("F", "E", "D", "C", "B", "A")
    /**
     * Holds the selected field's text as typed; "0" stands for an empty entry, so
     * onDigitBtnClicked replaces it instead of appending, e.g. pressing 7 gives "7", not "07".
     */
    var currentValue = "0"

    override fun setLayoutId(): Int {
        return R.layout.activity_base_conversion
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<RelativeLayout>(R.id.rl_top)
        GSStatusBarUtil.setPaddingSmart(this, toolbar)
        GSStatusBarUtil.darkMode(this, true)
        findViewById<TextView>(R.id.tv_title).text = "进制转换"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_top_base).setOnClickListener {
            toShowDialog("top")
        }
        findViewById<TextView>(R.id.tv_down_base).setOnClickListener {
            toShowDialog("down")
        }
        // Tapping the field that is already selected does nothing. Tapping the other one resets
        // the entry and makes it the input side, but its old text stays on screen until the next
        // key press. For example, if down shows "1100", tapping it and pressing 1 gives down "1",
        // and top is recomputed.
        findViewById<TextView>(R.id.tv_top_value).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_top_value).isSelected) {
                return@setOnClickListener
            } else {
                hideStatus()
                // updateDefault paints both fields black, so the next two lines recolour the pair
                // to mark which field is the input.
                updateDefault(findViewById<TextView>(R.id.tv_top_base).text.toString())
                findViewById<TextView>(R.id.tv_top_value).isSelected = true
                findViewById<TextView>(R.id.tv_top_value).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_down_value).setTextColor(GSStyleUtils.getTextColor(this))

            }
        }
        findViewById<TextView>(R.id.tv_down_value).setOnClickListener {
            if (findViewById<TextView>(R.id.tv_down_value).isSelected) {
                return@setOnClickListener
            } else {
                hideStatus()
                updateDefault(findViewById<TextView>(R.id.tv_down_base).text.toString())
                findViewById<TextView>(R.id.tv_down_value).isSelected = true
                findViewById<TextView>(R.id.tv_down_value).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_top_value).setTextColor(GSStyleUtils.getTextColor(this))

            }
        }

    }

    /**
     * The four base labels give 10, 8, 16 and 2; any other text gives 0. getToValue uses the same
     * mapping for the target label.
     */
    private fun getFromValue(value: String): Int {
        return when (value) {
            "十进制" -> 10
            "八进制" -> 8
            "十六进制" -> 16
            "二进制" -> 2
            else -> 0
        }
    }

    private fun getToValue(value: String): Int {
        return when (value) {
            "十进制" -> 10
            "八进制" -> 8
            "十六进制" -> 16
            "二进制" -> 2
            else -> 0
        }
    }

    /**
     * Leaves neither field selected, so the caller must select one afterwards; updateCurrentValue
     * and toConvertValue do nothing when no field is selected.
     */
    private fun hideStatus() {
        currentValue = "0"
        count = 0
        findViewById<TextView>(R.id.tv_top_value).isSelected = false
        findViewById<TextView>(R.id.tv_down_value).isSelected = false
    }

    /**
     * Example: with currentValue "0", pressing A gives "A", then pressing 1 gives "A1"; the field
     * and the conversion are then refreshed.
     */
    private fun onDigitBtnClicked(num: String) {
        if (currentValue == "0") {
            currentValue = ""
        }
        currentValue += num
        updateCurrentValue()
    }

    /**
     * Sets the top field as the input side with keys matching the top base; currentValue keeps its
     * initial "0".
     */
    private fun setDefaultStatus() {
        findViewById<TextView>(R.id.tv_top_value).isSelected = true
        findViewById<TextView>(R.id.tv_top_value).setTextColor(resources.getColor(R.color.black))
        findViewById<TextView>(R.id.tv_down_value).setTextColor(GSStyleUtils.getTextColor(this))
        val currenttext = findViewById<TextView>(R.id.tv_top_base).text.toString()
        toUpdateBtnStatus(currenttext)
    }

    /**
     * Reads the selected field's displayed text, not currentValue, converts it from that field's
     * base to the other field's base, and writes the result into the other field. When both labels
     * map to the same radix, the text is copied unchanged. The click handlers keep at most one
     * field selected, so only one block does any work.
     */
    private fun toConvertValue() {
        if (findViewById<TextView>(R.id.tv_top_value).isSelected) {
            val from = getFromValue(findViewById<TextView>(R.id.tv_top_base).text.toString())
            val toResult = getToValue(findViewById<TextView>(R.id.tv_down_base).text.toString())
            val result = if (from != toResult) {
                // A value of "0" is copied as is rather than passed to BaseConverter, so a cleared
                // field shows "0" in both bases.
                if (findViewById<TextView>(R.id.tv_top_value).text.toString() != "0") BaseConverter.convert(
                    from,
                    toResult,
                    findViewById<TextView>(R.id.tv_top_value).text.toString()
                ) else findViewById<TextView>(R.id.tv_top_value).text.toString()
            } else {
                findViewById<TextView>(R.id.tv_top_value).text.toString()
            }
            findViewById<TextView>(R.id.tv_down_value).text = result
        }

        if (findViewById<TextView>(R.id.tv_down_value).isSelected) {
            val from = getFromValue(findViewById<TextView>(R.id.tv_down_base).text.toString())
            val toResult = getToValue(findViewById<TextView>(R.id.tv_top_base).text.toString())
            val result = if (from != toResult) {
                if (findViewById<TextView>(R.id.tv_down_value).text.toString() != "0") BaseConverter.convert(
                    from,
                    toResult,
                    findViewById<TextView>(R.id.tv_down_value).text.toString()
                ) else findViewById<TextView>(R.id.tv_down_value).text.toString()
            } else {
                findViewById<TextView>(R.id.tv_down_value).text.toString()
            }
            findViewById<TextView>(R.id.tv_top_value).text = result
        }
    }

    /**
     * When the chosen label belongs to the input field, both values reset to "0" and the keys
     * switch to the new base. Otherwise the input is kept and converted again into the new base.
     * Example: top is decimal holding "17" and down is changed to hexadecimal, so down becomes
     * BaseConverter.convert(10, 16, "17").
     */
    private fun toShowDialog(status: String) {
        if (gSSelectBaseConvertDialog == null) {
            gSSelectBaseConvertDialog = RadixDialog(this)
        }
        gSSelectBaseConvertDialog?.setListener(object : RadixDialog.OnSelectListener {
            override fun sure(type: String) {
                when (status) {
                    "top" -> {
                        findViewById<TextView>(R.id.tv_top_base).text = type
                        if (findViewById<TextView>(R.id.tv_top_value).isSelected) {
                            currentValue = "0"
                            count = 0
                            findViewById<TextView>(R.id.tv_top_value).text = currentValue
                            findViewById<TextView>(R.id.tv_down_value).text = currentValue
                            toUpdateBtnStatus(type)

                        }
                        toConvertValue()
                    }

                    "down" -> {
                        findViewById<TextView>(R.id.tv_down_base).text = type
                        if (findViewById<TextView>(R.id.tv_down_value).isSelected) {
                            currentValue = "0"
                            count = 0
                            findViewById<TextView>(R.id.tv_top_value).text = currentValue
                            findViewById<TextView>(R.id.tv_down_value).text = currentValue
                            toUpdateBtnStatus(type)

                        }
                        toConvertValue()
                    }
                }
            }
        })
        gSSelectBaseConvertDialog?.show()
    }

    // Enables only the digit and letter keys that are valid for the given base
    private fun toUpdateBtnStatus(type: String) {
        // Binary allows only digits 0 and 1, octal allows all digits but 8 and 9, decimal allows
        // all ten digits, and hexadecimal also enables the six letters. Disabled keys are dimmed
        // to alpha 0.3. A label matching none of these leaves the keys as they were. The index
        // into CALCULATOR.buttonIds equals the digit the key types, as bound in initData.
        when (type) {
            "二进制" -> {
                for (index in 0..9) {
                    val numsButton = findViewById<TextView>(CALCULATOR.buttonIds.get(index))
                    if (index == 0 || index == 1) {
                        numsButton.isEnabled = true
                        numsButton.alpha = 1f
                    } else {
                        numsButton.isEnabled = false
                        numsButton.alpha = 0.3f
                    }
                }
                for (index in 0..5) {
                    val chBtn = findViewById<TextView>(LATTER.buttonIds[index])
                    chBtn.isEnabled = false
                    chBtn.alpha = 0.3f
                }
            }
            "八进制" -> {
                for (index in 0..9) {
                    val numsButton = findViewById<TextView>(CALCULATOR.buttonIds[index])

                    if (index == 8 || index == 9) {
                        numsButton.isEnabled = false
                        numsButton.alpha = 0.3f
                    } else {
                        numsButton.isEnabled = true
                        numsButton.alpha = 1f
                    }
                }
                for (index in 0..5) {
                    val chBtn = findViewById<TextView>(LATTER.buttonIds[index])
                    chBtn.isEnabled = false
                    chBtn.alpha = 0.3f
                }
            }
            "十进制" -> {
                for (index in 0..9) {
                    val numsButton = findViewById<TextView>(CALCULATOR.buttonIds.get(index))
                    numsButton.isEnabled = true
                    numsButton.alpha = 1f
                }
                for (index in 0..5) {
                    val chBtn = findViewById<TextView>(LATTER.buttonIds.get(index))
                    chBtn.isEnabled = false
                    chBtn.alpha = 0.3f
                }

            }
            "十六进制" -> {
                for (index in 0..9) {
                    val numsButton = findViewById<TextView>(CALCULATOR.buttonIds[index])
                    numsButton.isEnabled = true
                    numsButton.alpha = 1f
                }
                for (i in 0..5) {
                    val charBtn = findViewById<TextView>(LATTER.buttonIds[i])
                    charBtn.isEnabled = true
                    charBtn.alpha = 1f
                }
            }
        }
    }

    /**
     * An empty entry is shown as "0". For example, erasing the only character of "5" leaves "",
     * which is restored to "0" before display and conversion.
     */
    private fun updateCurrentValue() {
        if (findViewById<TextView>(R.id.tv_top_value).isSelected) {
            if (TextUtils.isEmpty(currentValue)) currentValue = "0"
            findViewById<TextView>(R.id.tv_top_value).text = currentValue
            toConvertValue()
        }
        if (findViewById<TextView>(R.id.tv_down_value).isSelected) {
            if (TextUtils.isEmpty(currentValue)) currentValue = "0"
            findViewById<TextView>(R.id.tv_down_value).text = currentValue
            toConvertValue()
        }
    }

    /**
     * Colours both fields black and sets the keys for the base of the field about to become the
     * input.
     */
    private fun updateDefault(currentBase: String) {
        findViewById<TextView>(R.id.tv_top_value).setTextColor(resources.getColor(R.color.black))
        findViewById<TextView>(R.id.tv_down_value).setTextColor(resources.getColor(R.color.black))
        toUpdateBtnStatus(currentBase)
    }

    override fun initData() {
        setDefaultStatus()
        // Each listener captures its own index, so the key at position i types the digit i as
        // text.
        for (index in 0..9) {
            findViewById<TextView>(CALCULATOR.buttonIds.get(index)).setOnClickListener {
                onDigitBtnClicked(index.toString())
            }
        }
        for (i in 0..5) {
            findViewById<TextView>(LATTER.buttonIds[i]).setOnClickListener {
                onDigitBtnClicked(lattList[i])
            }
        }
        findViewById<GSCalcEraseButton>(R.id.calc_btn_erase).setOnEraseListener(object :
            GSCalcEraseButton.EraseListener {
            override fun onErase() {

                // An entry that is already "0" has nothing to remove, so it is only refreshed.
                if (currentValue == "0") {
                    count = 0
                    updateCurrentValue()
                    return
                }
                // Removing the decimal point allows entering one again
                if (currentValue.endsWith(".")) count = 0
                // Example: "1A." becomes "1A" with count back to 0, then "1", then "", which
                // updateCurrentValue shows as "0".
                currentValue = currentValue.substring(0, currentValue.length - 1)
                updateCurrentValue()
            }
        })
        // Resets the entry to "0"; the other field is recomputed from it.
        findViewById<TextView>(R.id.calc_btn_clear).setOnClickListener {
            currentValue = "0"
            count = 0
            updateCurrentValue()
        }
        findViewById<TextView>(R.id.calc_btn_decimal).setOnClickListener {
            // Only one decimal point is allowed per value. Clearing, erasing the point, switching
            // fields or the input field's base sets count back to 0.
            if (count == 0) {
                currentValue += "."
                count++
            }
            // Runs even when no point was added, so a second press only refreshes the same value.
            updateCurrentValue()
        }
    }

}
