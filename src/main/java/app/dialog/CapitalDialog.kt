/*
 * Shows an amount string converted by GSMoneyUtil.toChinese in a dialog with copy and cancel
 * buttons. The constructor stores the string in amount, and onCreate inflates the layout and then
 * calls setupViews. setupViews cuts the fraction to at most two digits, then writes either a fixed
 * zero text or the converter's output, with a suffix for whole amounts, into tv_result. The copy
 * button reads tv_result back, so it copies whatever setupViews wrote there.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.util.GSCopyUtils
import com.valnoto.calculator.lightspeed.util.GSMoneyUtil

class CapitalDialog(activity: Activity, capitalStr: String) : Dialog(activity, R.style.CustomDialog) {
    /**
     * Read only by setupViews, so changing it after onCreate does not update the shown text.
     */
    @JvmField
    var amount = capitalStr

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_capital)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setupViews()
    }

    fun setupViews() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            // Copies the converted text on screen, not the raw amount.
            GSCopyUtils.toCopy(findViewById<TextView>(R.id.tv_result).text.toString())
            dismiss()
        }

        var integerStr: String
        var decimalStr: String
        var resultStr: String
        // Only a dot after the first character counts, so ".5" has index 0 and goes to the else
        // branch whole.
        if (amount.indexOf(".") > 0) //金额有小数点
        {
            integerStr = amount.substring(0, amount.indexOf(".")) //整数部分
            decimalStr = amount.substring(amount.indexOf(".") + 1) //小数部分

            if (TextUtils.isEmpty(decimalStr)) {
                // A trailing dot, as in "12.", keeps "12." with an empty fraction, which later
                // takes the whole-amount suffix.
                resultStr = "$integerStr.$decimalStr"
            } else {
                // Truncates rather than rounds: "12.345" becomes "12.34".
                if (decimalStr.length > 2) {
                    resultStr = "$integerStr." + decimalStr.substring(0, 2)
                } else {
                    resultStr = "$integerStr.$decimalStr"
                }
            }
        } else {
            integerStr = amount
            decimalStr = ""
            resultStr = amount
        }

        if (amount != "0") {
            // "0.005" has fraction "005", whose first two digits "00" give the zero text; "0.5"
            // takes "5" and continues.
            if (integerStr == "0") //整数部分为0
            {
                val tempText = decimalStr.take(2)
                if (tempText == "00") {
                    findViewById<TextView>(R.id.tv_result).text = "零元整"
                    return
                }
            }
            // Whole amounts get the suffix appended; amounts with a fraction are shown as
            // converted.
            if (TextUtils.isEmpty(decimalStr)) {
                if (integerStr == "0") {
                    findViewById<TextView>(R.id.tv_result).text = "零元整"
                    return
                }
                findViewById<TextView>(R.id.tv_result).text = GSMoneyUtil.toChinese(resultStr) + "整"
            } else {
                findViewById<TextView>(R.id.tv_result).text = GSMoneyUtil.toChinese(resultStr)
            }
        } else {
            findViewById<TextView>(R.id.tv_result).text = "零元整"
        }
    }

}
