/*
 * Shows a bottom-anchored sheet offering two repayment ways plus a cancel button. onCreate
 * inflates the layout, sizes the window and only then wires the buttons, because the lookups need
 * the inflated views. Picking a way passes that button's fixed label to the listener, if one is
 * set, and then closes the dialog.
 */
package com.valnoto.calculator.lightspeed.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.valnoto.calculator.lightspeed.R

/**
 * 房贷计算器 选择还款方式
 */
class SelectMortgageWayDialog : Dialog {
    /**
     * Optional callback, set directly or through setOnSelectButtonListener. When it is null, a
     * pick just closes the dialog.
     */
    var listener: OnSelectButtonListener? = null

    constructor(context: Context?) : super(context!!, R.style.dialogLoadingTheme) {

    }


    private fun initView() {
        findViewById<TextView>(R.id.tv_equal_interest).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The listener is read at tap time, so it can be set at any point before the user
                // taps.
                if(listener!=null){
                    listener!!.sure("等额本息")
                }
                dismiss()
            }

        })
        findViewById<TextView>(R.id.tv_equal_principal).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(listener!=null){
                    listener!!.sure("等额本金")
                }
                dismiss()
            }

        })
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_mortgage_way)
        setCanceledOnTouchOutside(false)
        // With both flags off, neither the back key nor an outside tap closes the sheet. Only the
        // three buttons call dismiss.
        setCancelable(false)

        val window = window!!

        val localLayoutParams = window.attributes
        localLayoutParams.gravity = Gravity.BOTTOM
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT


        initView()
    }

    interface OnSelectButtonListener {
        fun sure(mortgageWay:String)

    }

    fun setOnSelectButtonListener(listener: OnSelectButtonListener?) {
        this.listener = listener
    }
}
