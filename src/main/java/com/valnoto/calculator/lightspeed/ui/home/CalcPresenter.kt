package com.valnoto.calculator.lightspeed.ui.home

import app.calc.ui.core.expr.CalculatorEngine

/**
 * The calculator engine under the name the calculator screens use, with the member names they call
 * it by. The science screen hands it on to its key pages as the CalculatorEngine it is.
 */
open class CalcPresenter : CalculatorEngine() {

    /**
     * Both add nothing to CalcListener, so an object of either type can be set as callback.
     */
    interface CalcResultListener : CalcListener

    interface Callback : CalcListener

    var callback: CalcListener?
        get() = listener
        set(value) {
            listener = value
        }

    /**
     * clearAll and clearValue are the same action, as are delete and eraseValue, so clear() treats
     * each pair alike.
     */
    val clearAll: Int get() = clearAction
    val clearValue: Int get() = clearAction
    val delete: Int get() = deleteAction
    val eraseValue: Int get() = deleteAction
    val degrees: String get() = degreeLabel
    /**
     * Reads the current angleMode, so its value follows the mode rather than being a fixed label.
     */
    val radians: String get() = angleMode

    fun input(text: String) = handleInput(text)

    fun clear(action: Int) = clearOrDelete(action)

    /**
     * Puts a result from history back on display as if just calculated: an operator goes on from
     * it, a digit starts anew.
     */
    fun recall(formula: String, result: String) {
        // Cleared first, because a clear after the assignments below would wipe them.
        clearOrDelete(clearAction)
        expression = result
        // history keeps the value without group commas: "1,234.5" becomes "1234.5", while the
        // display keeps them.
        history = result.replace(",", "")
        resetAfterResult = true
        listener.onExpression(formula)
        listener.onCurrentValue(result)
    }
}
