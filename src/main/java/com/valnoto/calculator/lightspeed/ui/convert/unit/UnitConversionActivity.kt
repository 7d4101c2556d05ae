/*
 * Runs a two-field unit converter screen: keypad presses go to a ConversionInputPresenter, whose
 * current value fills the top field and is then converted into the bottom field. The intent extra
 * "type" (6 to 12) picks one category. That choice sets the title and a default pair of units, and
 * later decides which evaluate function runs. Each evaluate function converts the top unit into
 * the category's base unit, then converts that into the bottom unit, using BigDecimal helpers from
 * the matching converter. The unit names shown in the two selector TextViews also serve as the
 * lookup keys, and they are replaced through SelectUnitActivity results. integerStr and decimalStr
 * hold the split of the top value so the keypad can cap the number of digits.
 */
package com.valnoto.calculator.lightspeed.ui.convert.unit

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.calc.ui.core.expr.AreaConverter
import app.calc.ui.core.expr.ConversionInputPresenter
import app.calc.ui.core.expr.SpeedConverter
import app.calc.ui.core.expr.TemperatureConverter
import app.calc.ui.core.expr.TimeConverter
import app.calc.ui.core.expr.UnitConverter
import app.calc.ui.core.expr.VolumeConverter
import app.calc.ui.core.expr.WeightConverter
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.GSUnitBean
import com.valnoto.calculator.lightspeed.calculator.CalcEraseButton as GSCalcEraseButton
import com.valnoto.calculator.lightspeed.calculator.GSCalcNumpadLayout
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity
import com.valnoto.calculator.lightspeed.util.GSRxUtils
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * BaseActivity supplies the layout through setLayoutId and calls the initView and initData hooks;
 * the presenter is only created in initView, so every keypad handler reaches it through a
 * null-safe call.
 */
class UnitConversionActivity : BaseActivity() {
    /**
     * Assigned once in initView; until then the keypad handlers call nothing.
     */
    private var presenter: ConversionInputPresenter? = null
    /**
     * Category code from the intent. Only 6 to 12 are handled; any other value leaves the layout's
     * labels unchanged, and toUpdateDownValue then never writes a bottom value.
     */
    private var type: Int = 0
    /**
     * integerStr and decimalStr are the parts before and after the point of the top value as last
     * reported by onCurrentValue; only the digit-limit check in initData reads them.
     */
    private var integerStr = ""
    private var decimalStr = ""

    //转换资源
    private val REQUEST_CODE_UNIT_TOP = 4097 //顶部
    /**
     * Together with REQUEST_CODE_UNIT_TOP, this tells onActivityResult which selector the returned
     * unit is for; the two codes only have to differ from each other.
     */
    private val REQUEST_CODE_UNIT_DOWN = 4098 //底部
    /**
     * One converter per category. The evaluate functions call them both ways around the category's
     * base unit.
     */
    private val caLength = UnitConverter()
    private val caArea = AreaConverter()
    private val caVolume = VolumeConverter()
    private val caTemp = TemperatureConverter()
    private val caSpeed = SpeedConverter()
    private val caTime = TimeConverter()
    private val caWeight = WeightConverter()
    /**
     * Uses the default locale, so formatted output may contain grouping separators;
     * maximumFractionDigits is set again just before each use.
     */
    private val nbFormat = NumberFormat.getInstance()

    /**
     * Layout that every findViewById in this class resolves against.
     */
    override fun setLayoutId(): Int {
        return R.layout.activity_unit_conversion
    }

    /**
     * Wires the keypad: digits, erase, clear and decimal point all forward to the presenter, and
     * results come back only through the listener set in initView.
     */
    override fun initData() {
        // The loop index is both the position in buttonIds and the digit sent to inputDigit, so
        // buttonIds must list the buttons in digit order from 0 to 9.
        for (i in 0..9) {
            findViewById<TextView>(GSCalcNumpadLayout.CALCULATOR.buttonIds[i]).setOnClickListener {
                Log.e("digitBtn ", "integerStr=$integerStr--decimalStr=$decimalStr")
                // Checks the displayed top text rather than decimalStr, and needs the point at an
                // index greater than 0, so a point in the very first position counts as no point.
                if (findViewById<TextView>(R.id.tv_top_value).text.toString()
                        .indexOf(".") > 0
                ) {
                    // With a point present, a digit is dropped once the fractional part already
                    // has 10 digits and the integer part has at most 10. For example,
                    // "3.1234567890" gives integerStr "3" and decimalStr of length 10, so the
                    // press is ignored.
                    if (integerStr.length <= 10 && decimalStr.length > 9) {
                        return@setOnClickListener
                    }
                } else {
                    // With no point, the integer part is capped at 10 digits: after "1234567890",
                    // integerStr has length 10, which is greater than 9, so further digits are
                    // ignored.
                    if (integerStr.length > 9) {
                        return@setOnClickListener
                    }
                }
                // Skipped when presenter is still null; otherwise the presenter's new value comes
                // back through onCurrentValue.
                presenter?.inputDigit(i)
            }
        }

        // Erase, clear and the decimal point bypass the digit-limit check and go straight to the
        // presenter.
        findViewById<GSCalcEraseButton>(R.id.calc_btn_erase).setOnEraseListener(object :
                GSCalcEraseButton.EraseListener {
                    override fun onErase() {
                        presenter?.backspace()
                    }
                })
        findViewById<TextView>(R.id.calc_btn_clear).setOnClickListener {
            presenter?.clear()
        }
        findViewById<TextView>(R.id.calc_btn_decimal).setOnClickListener {
            presenter?.inputDecimalPoint()
        }
    }

    /**
     * Sets up the status bar, the back button, the category labels, the two unit selectors and the
     * presenter listener that drives every conversion.
     */
    override fun initView(savedInstanceState: Bundle?) {
        GSStatusBarUtil.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.rl_top))
        // 黑夜模式
        GSStatusBarUtil.darkMode(this, true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Falls back to 0 when the extra is missing; 0 matches no branch below.
        type = intent.getIntExtra("type", 0)

        // The default names written here ("米", "平方米", "立方米", "摄氏度", "米/秒", "秒", "千克" and their
        // partners) must equal case labels in the evaluate function for the same type, because
        // those functions dispatch on this exact text.
        when (type) {//长度
            6 -> {
                findViewById<TextView>(R.id.tv_title).text = "长度换算"
                findViewById<TextView>(R.id.tv_top_select).text = "米"
                findViewById<TextView>(R.id.tv_top_unit).text = "m"
                findViewById<TextView>(R.id.tv_down_select).text = "千米"
                findViewById<TextView>(R.id.tv_down_unit).text = "km"
            }//面积
            7 -> {
                findViewById<TextView>(R.id.tv_title).text = "面积换算"
                findViewById<TextView>(R.id.tv_top_select).text = "平方米"
                findViewById<TextView>(R.id.tv_top_unit).text = "m²"
                findViewById<TextView>(R.id.tv_down_select).text = "平方千米"
                findViewById<TextView>(R.id.tv_down_unit).text = "km²"
            }//体积
            8 -> {
                findViewById<TextView>(R.id.tv_title).text = "体积换算"
                findViewById<TextView>(R.id.tv_top_select).text = "立方米"
                findViewById<TextView>(R.id.tv_top_unit).text = "m³"
                findViewById<TextView>(R.id.tv_down_select).text = "立方分米"
                findViewById<TextView>(R.id.tv_down_unit).text = "dm³"
            }//温度
            9 -> {
                findViewById<TextView>(R.id.tv_title).text = "温度换算"
                findViewById<TextView>(R.id.tv_top_select).text = "摄氏度"
                findViewById<TextView>(R.id.tv_top_unit).text = "°C"
                findViewById<TextView>(R.id.tv_down_select).text = "华氏度"
                findViewById<TextView>(R.id.tv_down_unit).text = "°F"
            }//速度
            10 -> {
                findViewById<TextView>(R.id.tv_title).text = "速度换算"
                findViewById<TextView>(R.id.tv_top_select).text = "米/秒"
                findViewById<TextView>(R.id.tv_top_unit).text = "m/s"
                findViewById<TextView>(R.id.tv_down_select).text = "千米/小时"
                findViewById<TextView>(R.id.tv_down_unit).text = "km/h"
            }//时间
            11 -> {
                findViewById<TextView>(R.id.tv_title).text = "时间换算"
                findViewById<TextView>(R.id.tv_top_select).text = "秒"
                findViewById<TextView>(R.id.tv_top_unit).text = "s"
                findViewById<TextView>(R.id.tv_down_select).text = "分"
                findViewById<TextView>(R.id.tv_down_unit).text = "min"
            }//重量
            12 -> {
                findViewById<TextView>(R.id.tv_title).text = "重量换算"
                findViewById<TextView>(R.id.tv_top_select).text = "千克"
                findViewById<TextView>(R.id.tv_top_unit).text = "kg"
                findViewById<TextView>(R.id.tv_down_select).text = "吨"
                findViewById<TextView>(R.id.tv_down_unit).text = "t"
            }
        }

        // Opens SelectUnitActivity with the current category under "unitType"; the reply comes
        // back to onActivityResult under REQUEST_CODE_UNIT_TOP.
        GSRxUtils.doubleClick(findViewById<TextView>(R.id.tv_top_select), object : GSRxUtils.OnEvent {
                override fun onEventClick() {
                    startActivityForResult(
                            Intent(this@UnitConversionActivity, SelectUnitActivity::class.java).putExtra(
                                    "unitType",
                                    type
                            ), REQUEST_CODE_UNIT_TOP
                    )
                }
            }
        )
        // The same as the top selector, but tagged REQUEST_CODE_UNIT_DOWN so the reply updates the
        // bottom unit instead.
        GSRxUtils.doubleClick(
                findViewById<TextView>(R.id.tv_down_select),
                object : GSRxUtils.OnEvent {
                    override fun onEventClick() {
                        startActivityForResult(
                                Intent(this@UnitConversionActivity, SelectUnitActivity::class.java).putExtra(
                                        "unitType",
                                        type
                                ), REQUEST_CODE_UNIT_DOWN
                        )
                    }
                }
        )

        // Created after the selectors are wired; the listener below is the only path from
        // presenter output to the screen.
        presenter = ConversionInputPresenter()
        presenter?.setListener(object : ConversionInputPresenter.DisplayListener {
            // A null value is ignored and leaves both fields as they are. Any other value is shown
            // in the top field with grouping commas removed, split into integerStr and decimalStr,
            // and then converted.
            override fun onCurrentValue(value: String?) {
                if (value == null) {
                    return
                }
                //计算了结果就输出
                findViewById<TextView>(R.id.tv_top_value).text = value.replace(",", "")
                // Splits the comma-free top text at its first point. For example, "12.5" gives
                // integerStr "12" and decimalStr "5", while "12." gives "12" and "".
                if (findViewById<TextView>(R.id.tv_top_value).text.toString().indexOf(".") > 0) {
                    integerStr =
                            findViewById<TextView>(R.id.tv_top_value).text.toString()
                                    .substring(
                                            0,
                                            findViewById<TextView>(R.id.tv_top_value).text.toString()
                                                    .indexOf(".")
                                    )
                    decimalStr =
                            findViewById<TextView>(R.id.tv_top_value).text.toString()
                                    .substring(
                                            findViewById<TextView>(R.id.tv_top_value).text.toString()
                                                    .indexOf(".") + 1
                                    )
                } else {
                    // No point found, or the point is the first character: the whole text becomes
                    // integerStr and decimalStr is cleared.
                    integerStr =
                            findViewById<TextView>(R.id.tv_top_value).text.toString()
                    decimalStr = ""
                }
                // Recomputes the bottom field from the top field on every value change, so the two
                // stay in step while typing.
                toUpdateDownValue()
            }

            // The presenter's expression output has no place on this screen and is ignored.
            override fun onExpression(expression: String?) {
            }
        })
    }

    /**
     * Reads the top text and both selector names, picks the evaluate function for type and writes
     * the formatted result to the bottom field. It is called after each presenter value and after
     * each unit change.
     */
    private fun toUpdateDownValue() {
        val value = findViewById<TextView>(R.id.tv_top_value).text.toString()
        // Stays null when type is outside 6 to 12; in that case the bottom field is left
        // untouched.
        var outPut: BigDecimal? = null;
        when (type) {//长度
            6 -> {
                val inputType = findViewById<TextView>(R.id.tv_top_select).text.toString()
                val outputType = findViewById<TextView>(R.id.tv_down_select).text.toString()
                outPut = evaluateLength(inputType, outputType, value)
            }//面积
            7 -> {
                val inputType = findViewById<TextView>(R.id.tv_top_select).text.toString()
                val outputType = findViewById<TextView>(R.id.tv_down_select).text.toString()
                outPut = evaluateArea(inputType, outputType, value)
            }//体积
            8 -> {
                val inputType = findViewById<TextView>(R.id.tv_top_select).text.toString()
                val outputType = findViewById<TextView>(R.id.tv_down_select).text.toString()
                outPut = evaluateVolume(inputType, outputType, value)
            }//温度
            9 -> {
                val inputType = findViewById<TextView>(R.id.tv_top_select).text.toString()
                val outputType = findViewById<TextView>(R.id.tv_down_select).text.toString()
                outPut = evaluateTemperature(inputType, outputType, value)
            }//速度
            10 -> {
                val inputType = findViewById<TextView>(R.id.tv_top_select).text.toString()
                val outputType = findViewById<TextView>(R.id.tv_down_select).text.toString()
                outPut = evaluateSpeed(inputType, outputType, value)
            }//时间
            11 -> {
                val inputType = findViewById<TextView>(R.id.tv_top_select).text.toString()
                val outputType = findViewById<TextView>(R.id.tv_down_select).text.toString()
                outPut = evaluateTime(inputType, outputType, value)
            }//重量
            12 -> {
                val inputType = findViewById<TextView>(R.id.tv_top_select).text.toString()
                val outputType = findViewById<TextView>(R.id.tv_down_select).text.toString()
                outPut = evaluateWeight(inputType, outputType, value)
            }
        }
        // The evaluate functions return a non-null BigDecimal. Text that is not a decimal number
        // makes their BigDecimal parsing throw NumberFormatException instead of reaching here.
        if (outPut != null) {
            val strOutPut = (outPut!!.toString()).replace(",", "")

            var strInteger = ""
            var strDecimal = ""

            // Splits the plain toString output. When BigDecimal.toString uses exponent form, such
            // as "1E+3", there is no point and the whole string counts as the integer part.
            if (strOutPut.indexOf(".") > 0) {
                strInteger = strOutPut.substring(0, strOutPut.indexOf("."))
                strDecimal = strOutPut.substring(strOutPut.indexOf(".") + 1)
            } else {
                strInteger = strOutPut
            }
            // More than 8 integer digits or more than 10 fractional digits switches to
            // Double.toString. For example, 123456789.5 has a 9-digit integer part and is shown as
            // "1.234567895E8", while 1234.5 falls through to the formatter.
            if (strInteger.length > 8 || strDecimal.length > 10) {//科学计数法
                findViewById<TextView>(R.id.tv_down_value).text = outPut!!.toDouble().toString()
            } else {
                // Otherwise the value is formatted with at most 10 fraction digits in the default
                // locale; for example, 1234.5 becomes "1,234.5" where the locale groups with
                // commas.
                nbFormat.maximumFractionDigits = 10
                findViewById<TextView>(R.id.tv_down_value).text = nbFormat.format(outPut)
            }
        }
    }

    /**
     * Converts t1 from the length unit named operation1 to the one named operation2. The pivot is
     * meters, since "米" parses t1 unchanged and has no case in the second when, which leaves the
     * pivot value as the answer.
     */
    private fun evaluateLength(operation1: String, operation2: String, t1: String): BigDecimal {
        var result: BigDecimal = BigDecimal.ZERO
        // With identical names, the parsed input is returned exactly: t1 "5" gives 5, and no
        // converter is called.
        if (operation1.equals(operation2)) {
            result = BigDecimal(t1);
            return result
        }

        // 长度
        when (operation1) {
            "丈" -> result = caLength.zhangToMeters(t1)
            "丝" -> result = caLength.siToMeters(t1)
            "分" -> result = caLength.fenToMeters(t1)
            "厘" -> result = caLength.liToMeters(t1)
            "寸" -> result = caLength.cunToMeters(t1)
            "尺" -> result = caLength.chiToMeters(t1)
            "毫" -> result = caLength.haoToMeters(t1)
            "码" -> result = caLength.yardsToMeters(t1)
            "米" -> result = BigDecimal(t1)
            "里" -> result = caLength.halfKilometersToMeters(t1)
            "光年" -> result = caLength.lightYearsToMeters(t1)
            "分米" -> result = caLength.decimetersToMeters(t1)
            "公里" -> result = caLength.kilometersToMeters(t1)
            "千米" -> result = caLength.kilometersToMeters(t1)
            "厘米" -> result = caLength.centimetersToMeters(t1)
            "微米" -> result = caLength.micrometersToMeters(t1)
            "弗隆" -> result = caLength.furlongsToMeters(t1)
            "毫米" -> result = caLength.millimetersToMeters(t1)
            "海里" -> result = caLength.nauticalMilesToMeters(t1)
            "皮米" -> result = caLength.picometersToMeters(t1)
            "纳米" -> result = caLength.nanometersToMeters(t1)
            "英寸" -> result = caLength.inchesToMeters(t1)
            "英寻" -> result = caLength.fathomsToMeters(t1)
            "英尺" -> result = caLength.feetToMeters(t1)
            "英里" -> result = caLength.milesToMeters(t1)
            "天文单位" -> result = caLength.astronomicalUnitsToMeters(t1)
            "月球距离" -> result = caLength.moonDistancesToMeters(t1)
        }

        //转换单位
        when (operation2) {
            "丈" -> result = caLength.metersToZhang(result)
            "丝" -> result = caLength.metersToSi(result)
            "分" -> result = caLength.metersToFen(result)
            "厘" -> result = caLength.metersToLi(result)
            "寸" -> result = caLength.metersToCun(result)
            "尺" -> result = caLength.metersToChi(result)
            "毫" -> result = caLength.metersToHao(result)
            "码" -> result = caLength.metersToYards(result)
            "里" -> result = caLength.metersToHalfKilometers(result)
            "光年" -> result = caLength.metersToLightYears(result)
            "分米" -> result = caLength.metersToDecimeters(result)
            "公里" -> result = caLength.metersToKilometers(result)
            "千米" -> result = caLength.metersToKilometers(result)
            "厘米" -> result = caLength.metersToCentimeters(result)
            "微米" -> result = caLength.metersToMicrometers(result)
            "弗隆" -> result = caLength.metersToFurlongs(result)
            "毫米" -> result = caLength.metersToMillimeters(result)
            "海里" -> result = caLength.metersToNauticalMiles(result)
            "皮米" -> result = caLength.metersToPicometers(result)
            "纳米" -> result = caLength.metersToNanometers(result)
            "英寸" -> result = caLength.metersToInches(result)
            "英寻" -> result = caLength.metersToFathoms(result)
            "英尺" -> result = caLength.metersToFeet(result)
            "英里" -> result = caLength.metersToMiles(result)
            "天文单位" -> result = caLength.metersToAstronomicalUnits(result)
            "月球距离" -> result = caLength.metersToMoonDistances(result)
        }
        // An operation1 name that matches no case leaves result at zero before the second step; an
        // operation2 name that matches no case returns the value in meters. "公里" and "千米" are
        // handled identically in both steps.
        return result
    }


    /**
     * 面积
     *
     * @param operation1 源单位名称
     * @param operation2 目标单位名称
     * @param t1         值
     */
    private fun evaluateArea(operation1: String, operation2: String, t1: String): BigDecimal {
        // The same two-step scheme for area with square meters as the pivot: an unmatched source
        // name yields zero, and identical names return t1 parsed as it stands.
        var result: BigDecimal = BigDecimal.ZERO
        if (operation1.equals(operation2)) {
            result = BigDecimal(t1);
            return result
        }
        when (operation1) {
            "亩" -> result = caArea.multiplyBy666Point66(t1)
            "顷" -> result = caArea.multiplyBy66666(t1)
            "公亩" -> result = caArea.aresToSquareMeters(t1)
            "公顷" -> result = caArea.hectaresToSquareMeters(t1)
            "英亩" -> result = caArea.acresToSquareMeters(t1)
            "平方寸" -> result = caArea.divideBy900(t1)
            "平方尺" -> result = caArea.squareChiToSquareMeters(t1)
            "平方码" -> result = caArea.squareYardsToSquareMeters(t1)
            "平方竿" -> result = caArea.multiplyBy25Point29(t1)
            "平方米" -> result = BigDecimal(t1)
            "平方分米" -> result = caArea.divideBy100(t1)
            "平方公里" -> result = caArea.multiplyByMillion(t1)
            "平方千米" -> result = caArea.multiplyByMillion(t1)
            "平方厘米" -> result = caArea.squareCentimetersToSquareMeters(t1)
            "平方微米" -> result = caArea.divideByTrillion(t1)
            "平方毫米" -> result = caArea.divideByMillion(t1)
            "平方英寸" -> result = caArea.squareInchesToSquareMeters(t1)
            "平方英尺" -> result = caArea.squareFeetToSquareMeters(t1)
            "平方英里" -> result = caArea.squareMilesToSquareMeters(t1)
        }

        // Converts the square-meter value into the target unit. "平方米" has no case here, so
        // choosing it as the target returns the pivot unchanged.
        when (operation2) {
            "亩" -> result = caArea.divideBy666Point66(result)
            "顷" -> result = caArea.divideBy66666Point66(result)
            "公亩" -> result = caArea.squareMetersToAres(result)
            "公顷" -> result = caArea.squareMetersToHectares(result)
            "英亩" -> result = caArea.squareMetersToAcres(result)
            "平方寸" -> result = caArea.multiplyBy900(result)
            "平方尺" -> result = caArea.squareMetersToSquareChi(result)
            "平方码" -> result = caArea.squareMetersToSquareYards(result)
            "平方竿" -> result = caArea.divideBy25Point29(result)
            "平方分米" -> result = caArea.squareMetersToSquareDecimeters(result)
            "平方公里" -> result = caArea.divideByMillion(result)
            "平方千米" -> result = caArea.divideByMillion(result)
            "平方厘米" -> result = caArea.multiplyByTenThousand(result)
            "平方微米" -> result = caArea.multiplyByTrillion(result)
            "平方毫米" -> result = caArea.multiplyByMillion(result)
            "平方英寸" -> result = caArea.squareMetersToSquareInches(result)
            "平方英尺" -> result = caArea.squareMetersToSquareFeet(result)
            "平方英里" -> result = caArea.squareMetersToSquareMiles(result)
        }
        return result
    }

    /**
     * 体积
     *
     * @param operation1 源单位名称
     * @param operation2 目标单位名称
     * @param t1         值
     */
    private fun evaluateVolume(operation1: String, operation2: String, t1: String): BigDecimal {
        // The same two-step scheme for volume with cubic meters as the pivot; identical names
        // short-circuit to the parsed input.
        var result: BigDecimal = BigDecimal.ZERO
        if (operation1.equals(operation2)) {
            result = BigDecimal(t1)
            return result
        }
        // "升" and "立方分米" call the same helper in both directions, as do "毫升" and "立方厘米", so each
        // pair converts between its members as identical units.
        when (operation1) {
            "升" -> result = caVolume.divideStringByThousand(t1)
            "分升" -> result = caVolume.divideStringByTenThousand(t1)
            "公石" -> result = caVolume.divideStringByTen(t1)
            "厘升" -> result = caVolume.divideStringByHundredThousand(t1)
            "毫升" -> result = caVolume.divideStringByMillion(t1)
            "亩英尺" -> result = caVolume.acreFeetStringToCubicMeters(t1)
            "立方码" -> result = caVolume.cubicYardsStringToCubicMeters(t1)
            "立方米" -> result = BigDecimal(t1)
            "英制液体盎司" -> result = caVolume.ukFluidOuncesStringToCubicMeters(t1)
            "立方分米" -> result = caVolume.divideStringByThousand(t1)
            "立方厘米" -> result = caVolume.divideStringByMillion(t1)
            "立方毫米" -> result = caVolume.divideStringByBillion(t1)
            "立方英寸" -> result = caVolume.cubicInchesStringToCubicMeters(t1)
            "立方英尺" -> result = caVolume.cubicFeetStringToCubicMeters(t1)
            "美制加仑" -> result = caVolume.gallonsStringToCubicMeters(t1)
            "英制加仑" -> result = caVolume.ukGallonsStringToCubicMeters(t1)
            "美制液体盎司" -> result = caVolume.usFluidOuncesStringToCubicMeters(t1)
        }
        // Turns cubic meters into the target unit; "立方米" has no case, so the pivot value is
        // returned as it stands.
        when (operation2) {
            "升" -> result = caVolume.multiplyByThousand(result)
            "分升" -> result = caVolume.multiplyByTenThousand(result)
            "公石" -> result = caVolume.multiplyByTen(result)
            "厘升" -> result = caVolume.multiplyByHundredThousand(result)
            "毫升" -> result = caVolume.multiplyByMillion(result)
            "亩英尺" -> result = caVolume.cubicMetersToAcreFeet(result)
            "立方码" -> result = caVolume.cubicMetersToCubicYards(result)
            "英制液体盎司" -> result = caVolume.cubicMetersToUkFluidOunces(result)
            "立方分米" -> result = caVolume.multiplyByThousand(result)
            "立方厘米" -> result = caVolume.multiplyByMillion(result)
            "立方毫米" -> result = caVolume.multiplyByBillion(result)
            "立方英寸" -> result = caVolume.cubicMetersToCubicInches(result)
            "立方英尺" -> result = caVolume.cubicMetersToCubicFeet(result)
            "美制加仑" -> result = caVolume.cubicMetersToGallons(result)
            "英制加仑" -> result = caVolume.cubicMetersToUkGallons(result)
            "美制液体盎司" -> result = caVolume.cubicMetersToUsFluidOunces(result)
        }
        return result
    }

    /**
     * 重量
     *
     * @param operation1 源单位名称
     * @param operation2 目标单位名称
     * @param t1         值
     */
    private fun evaluateWeight(operation1: String, operation2: String, t1: String): BigDecimal {
        // The same two-step scheme for weight, pivoting through kilograms because "千克" parses t1
        // unchanged.
        var result: BigDecimal = BigDecimal.ZERO
        if (operation1.equals(operation2)) {
            result = BigDecimal(t1)
            return result
        }
        // A name outside this list, such as a unit from another category, leaves result at zero.
        when (operation1) {
            "两" -> result = caWeight.liangStringToKilograms(t1)
            "克" -> result = caWeight.gramsStringToKilograms(t1)
            "吨" -> result = caWeight.tonnesStringToKilograms(t1)
            "担" -> result = caWeight.danStringToKilograms(t1)
            "斤" -> result = caWeight.jinStringToKilograms(t1)
            "磅" -> result = caWeight.poundsStringToKilograms(t1)
            "钱" -> result = caWeight.qianStringToKilograms(t1)
            "克拉" -> result = caWeight.caratsStringToKilograms(t1)
            "公担" -> result = caWeight.quintalsStringToKilograms(t1)
            "千克" -> result = BigDecimal(t1)
            "微克" -> result = caWeight.microgramsStringToKilograms(t1)
            "打兰" -> result = caWeight.dramsStringToKilograms(t1)
            "格令" -> result = caWeight.grainsStringToKilograms(t1)
            "毫克" -> result = caWeight.milligramsStringToKilograms(t1)
            "盎司" -> result = caWeight.ouncesStringToKilograms(t1)
            "短吨" -> result = caWeight.shortTonsStringToKilograms(t1)
            "美担" -> result = caWeight.usCwtStringToKilograms(t1)
            "英担" -> result = caWeight.imperialCwtStringToKilograms(t1)
            "英石" -> result = caWeight.stonesStringToKilograms(t1)
            "长吨" -> result = caWeight.longTonsStringToKilograms(t1)
        }

        // "千克" is absent here, so a kilogram target returns the pivot directly.
        when (operation2) {
            "两" -> result = caWeight.kilogramsToLiang(result)
            "克" -> result = caWeight.kilogramsToGrams(result)
            "吨" -> result = caWeight.kilogramsToTonnes(result)
            "担" -> result = caWeight.kilogramsToDan(result)
            "斤" -> result = caWeight.kilogramsToJin(result)
            "磅" -> result = caWeight.kilogramsToPounds(result)
            "钱" -> result = caWeight.kilogramsToQian(result)
            "克拉" -> result = caWeight.kilogramsToCarats(result)
            "公担" -> result = caWeight.kilogramsToQuintals(result)
            "微克" -> result = caWeight.kilogramsToMicrograms(result)
            "打兰" -> result = caWeight.kilogramsToDrams(result)
            "格令" -> result = caWeight.kilogramsToGrains(result)
            "毫克" -> result = caWeight.kilogramsToMilligrams(result)
            "盎司" -> result = caWeight.kilogramsToOunces(result)
            "短吨" -> result = caWeight.kilogramsToShortTons(result)
            "美担" -> result = caWeight.kilogramsToUsCwt(result)
            "英担" -> result = caWeight.kilogramsToImperialCwt(result)
            "英石" -> result = caWeight.kilogramsToStones(result)
            "长吨" -> result = caWeight.kilogramsToLongTons(result)
        }
        return result
    }

    /**
     * 速度
     *
     * @param operation1 源单位名称
     * @param operation2 目标单位名称
     * @param t1         值
     */
    private fun evaluateSpeed(operation1: String, operation2: String, t1: String): BigDecimal {
        // The same two-step scheme for speed, pivoting through meters per second because "米/秒"
        // parses t1 unchanged.
        var result: BigDecimal = BigDecimal.ZERO
        if (operation1.equals(operation2)) {
            result = BigDecimal(t1)
            return result
        }
        // Every source unit except "米/秒" goes through a caSpeed helper that takes the raw text.
        when (operation1) {
            "千米/小时" -> result = caSpeed.kmhToMps(t1)
            "光速" -> result = caSpeed.cToMps(t1)
            "马赫" -> result = caSpeed.machToMps(t1)
            "米/秒" -> result = BigDecimal(t1)
            "千米/分" -> result = caSpeed.divideBySixHundredths(t1)
            "千米/秒" -> result = caSpeed.kmToMeters(t1)
            "英寸/秒" -> result = caSpeed.inchesToMeters(t1)
            "英尺/秒" -> result = caSpeed.feetToMeters(t1)
            "海里/小时" -> result = caSpeed.knotsToMps(t1)
            "英里/小时" -> result = caSpeed.mphToMps(t1)
        }
        // "米/秒" has no case, so it is the target that leaves the pivot untouched.
        when (operation2) {
            "千米/小时" -> result = caSpeed.mpsToKmh(result)
            "光速" -> result = caSpeed.mpsToLightFraction(result)
            "马赫" -> result = caSpeed.mpsToMach(result)
            "千米/分" -> result = caSpeed.multiplySixHundredths(result)
            "千米/秒" -> result = caSpeed.mToKm(result)
            "英寸/秒" -> result = caSpeed.mToInches(result)
            "英尺/秒" -> result = caSpeed.metersToFeet(result)
            "海里/小时" -> result = caSpeed.mpsToKnots(result)
            "英里/小时" -> result = caSpeed.mpsToMph(result)
        }
        return result
    }

    /**
     * 时间
     *
     * @param operation1 源单位名称
     * @param operation2 目标单位名称
     * @param t1         值
     */
    private fun evaluateTime(operation1: String, operation2: String, t1: String): BigDecimal {
        // The same two-step scheme for time with seconds as the pivot. "分" here is handled by
        // caTime, unlike the length "分" in evaluateLength, because the function is chosen by type.
        var result: BigDecimal = BigDecimal.ZERO
        if (operation1.equals(operation2)) {
            result = BigDecimal(t1)
            return result
        }
        // Source units become seconds; an unmatched name yields zero.
        when (operation1) {
            "分" -> result = caTime.minutesToSeconds(t1)
            "周" -> result = caTime.weeksToSeconds(t1)
            "天" -> result = caTime.daysToSeconds(t1)
            "年" -> result = caTime.yearsToSeconds(t1)
            "秒" -> result = BigDecimal(t1)
            "小时" -> result = caTime.hoursToSeconds(t1)
            "微秒" -> result = caTime.microsecondsToSeconds(t1)
            "毫秒" -> result = caTime.millisecondsToSeconds(t1)
            "皮秒" -> result = caTime.picosecondsToSeconds(t1)
        }
        // Seconds become the target unit; "秒" is absent and so returns the pivot.
        when (operation2) {
            "分" -> result = caTime.secondsToMinutes(result)
            "周" -> result = caTime.secondsToWeeks(result)
            "天" -> result = caTime.secondsToDays(result)
            "年" -> result = caTime.secondsToYears(result)
            "小时" -> result = caTime.secondsToHours(result)
            "微秒" -> result = caTime.secondsToMicroseconds(result)
            "毫秒" -> result = caTime.secondsToMilliseconds(result)
            "皮秒" -> result = caTime.secondsToPicoseconds(result)
        }
        return result
    }

    /**
     * 温度
     *
     * @param operation1 源单位名称
     * @param operation2 目标单位名称
     * @param t1         值
     */
    private fun evaluateTemperature(operation1: String, operation2: String, t1: String): BigDecimal {
        // The same two-step scheme for temperature, pivoting through kelvin because "开尔文" parses
        // t1 unchanged.
        var result: BigDecimal = BigDecimal.ZERO
        if (operation1.equals(operation2)) {
            result = BigDecimal(t1)
            return result
        }
        // Offset scales must first go through the pivot, which is why each non-kelvin source has
        // its own helper rather than a plain factor.
        when (operation1) {
            "兰氏度" -> result = caTemp.scaleFiveNinths(t1)
            "列氏度" -> result = caTemp.reaumurToKelvin(t1)
            "华氏度" -> result = caTemp.fahrenheitToKelvin(t1)
            "开尔文" -> result = BigDecimal(t1)
            "摄氏度" -> result = caTemp.celsiusToKelvin(t1)
        }
        // "开尔文" has no case, so a kelvin target returns the pivot value.
        when (operation2) {
            "兰氏度" -> result = caTemp.multiplyNineFifths(result)
            "列氏度" -> result = caTemp.kelvinToReaumur(result)
            "华氏度" -> result = caTemp.kelvinToFahrenheit(result)
            "摄氏度" -> result = caTemp.kelvinToCelsius(result)
        }
        return result
    }

    /**
     * Receives the unit chosen in SelectUnitActivity, writes its name and symbol into the matching
     * selector and recomputes the bottom value from the current top text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty reply carries no data, and both selectors keep their units.
        if (data == null) {
            return
        }
        // The extra is read and cast before requestCode or resultCode are checked, so any reply
        // that has data is expected to contain a GSUnitBean under "UnitBean".
        val unitBean = data.getSerializableExtra("UnitBean") as GSUnitBean
        // The result code must be RESULT_OK. unitBean.name becomes the lookup key for the evaluate
        // functions, so it has to match one of their case labels, or the conversion falls through
        // to zero or to the pivot value.
        if (requestCode == REQUEST_CODE_UNIT_TOP && resultCode == RESULT_OK) {
            findViewById<TextView>(R.id.tv_top_select).text = unitBean.name
            findViewById<TextView>(R.id.tv_top_unit).text = unitBean.unit
            // The top text is not changed here; only the unit differs, so the bottom field is
            // recalculated from the same number.
            toUpdateDownValue()
        } else if (requestCode == REQUEST_CODE_UNIT_DOWN && resultCode == RESULT_OK) {
            findViewById<TextView>(R.id.tv_down_select).text = unitBean.name
            findViewById<TextView>(R.id.tv_down_unit).text = unitBean.unit
            // The same recompute after the target unit changes.
            toUpdateDownValue()
        }
    }
}
