/*
 * Provides a panel of ten scientific-function keys, and each tap sends a fixed input token to a
 * shared CalcPresenter. The presenter and handler come from whoever builds the panel with the
 * two-argument constructor. For each tap, onClick first removes any pending
 * ScienceCalcFragment.MESSAGEID message from that handler and sets
 * ScienceCalcFragment.isCurrentValue to true. It then plays a key sound and sends the token.
 */
package com.valnoto.calculator.lightspeed.ui.home

import android.os.Handler
import android.view.View
import android.widget.TextView
import com.valnoto.calculator.lightspeed.ui.home.CalcPresenter
import app.calc.ui.core.expr.SoundPlayer
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment

class SecondKindFragment : BaseFragment, View.OnClickListener {
    /**
     * Both lateinit fields must be set before any click. Only the two-argument constructor assigns
     * them.
     */
    lateinit var presenter: CalcPresenter
    lateinit var mHandler: Handler

    /** The constructor the system uses when it restores the page. */
    constructor() : super()

    /**
     * Lets the creating screen share its presenter and handler, so this panel's input lands in the
     * same calculation.
     */
    constructor(presenter: CalcPresenter, mHandler:Handler) : super() {
        this.presenter = presenter
        this.mHandler = mHandler
    }

    override fun setLayoutResId(): Int {
        return R.layout.calc_fragment_second_kind
    }

    override fun initData() {

    }

    /**
     * Wires ten buttons to this fragment. Each id also needs a branch in onClick, and a tap on an
     * id with no branch only runs the handler and flag steps.
     */
    override fun initView() {
        requireView().findViewById<TextView>(R.id.calc_btn_sin_1).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_cos_1).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_tan_1).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_cot_1).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_mod).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_X_2).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_X_3).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_prescribe_2).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_prescribe_3).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.calc_btn_ln).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Drops a queued MESSAGEID message on the shared handler, so it is not delivered after
        // this key press.
        mHandler.removeMessages(ScienceCalcFragment.MESSAGEID)
        // A static flag on ScienceCalcFragment, shared with that class and set on every key press
        // here.
        ScienceCalcFragment.isCurrentValue = true
        // Each branch plays sound 100000 and sends one fixed string. For example,
        // calc_btn_prescribe_2 sends "2√" and calc_btn_X_3 sends "x3".
        when (v!!.id) {
            R.id.calc_btn_X_2 -> {
                SoundPlayer.play(100000)
                presenter.input("x2")
            }

            R.id.calc_btn_X_3 -> {
                SoundPlayer.play(100000)
                presenter.input("x3")
            }

            R.id.calc_btn_cos_1 -> {
                SoundPlayer.play(100000)
                presenter.input("cos-1")
            }

            R.id.calc_btn_cot_1 -> {
                SoundPlayer.play(100000)
                presenter.input("cot-1")
            }

            R.id.calc_btn_ln -> {
                SoundPlayer.play(100000)
                presenter.input("ln")
            }

            R.id.calc_btn_mod -> {
                SoundPlayer.play(100000)
                presenter.input("mod")
            }

            R.id.calc_btn_prescribe_2 -> {
                SoundPlayer.play(100000)
                presenter.input("2√")
            }

            R.id.calc_btn_prescribe_3 -> {
                SoundPlayer.play(100000)
                presenter.input("3√")
            }

            R.id.calc_btn_sin_1 -> {
                SoundPlayer.play(100000)
                presenter.input("sin-1")
            }

            R.id.calc_btn_tan_1 -> {
                SoundPlayer.play(100000)
                presenter.input("tan-1")
            }
        }
    }
}
