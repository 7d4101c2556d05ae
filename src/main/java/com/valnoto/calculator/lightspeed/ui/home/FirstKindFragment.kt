/*
 * Connects ten scientific-function keys on one keypad page to a shared calculator presenter.
 * initView makes the fragment the click listener for each key, and onClick turns a click into a
 * token string passed to presenter.input. Every key except capital first removes pending
 * ScienceCalcFragment.MESSAGEID messages from the shared handler and sets
 * ScienceCalcFragment.isCurrentValue to true. presenter and mHandler are set only by the
 * two-argument constructor and must be set before any click arrives.
 */
package com.valnoto.calculator.lightspeed.ui.home

import android.os.Handler
import android.view.View
import android.widget.TextView

import com.umeng.analytics.MobclickAgent
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment

import com.valnoto.calculator.lightspeed.ui.home.CalcPresenter
import app.calc.ui.core.expr.SoundPlayer

class FirstKindFragment() : BaseFragment(),
    View.OnClickListener {
    /**
     * Being lateinit, reading this before the two-argument constructor assigns it throws
     * UninitializedPropertyAccessException, and so does mHandler below.
     */
    lateinit var presenter: CalcPresenter
    lateinit var mHandler: Handler

    /** The no-argument constructor is the one the system uses when it restores the page. */
    constructor(presenter: CalcPresenter, mHandler: Handler) : this() {
        this.presenter = presenter
        this.mHandler = mHandler
    }

    override fun setLayoutResId(): Int {
        return R.layout.fragment_priscience_first_keys
    }

    /**
     * Each view!! throws if this runs before the fragment's view exists, so it depends on being
     * called after the layout is inflated.
     */
    override fun initView() {
        view!!.findViewById<TextView>(R.id.calc_btn_sin).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_cos).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_tan).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_cot).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_capital).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_lg).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_power).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_prescribe).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_brackets_left).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.calc_btn_brackets_right).setOnClickListener(this)

    }

    /**
     * Nothing is loaded here; all state comes through the constructor.
     */
    override fun initData() {
    }

    override fun onClick(v: View) {
        // The capital key neither cancels the pending handler message nor changes isCurrentValue,
        // so whatever that message does can still happen after it.
        if (v.id != R.id.calc_btn_capital) {
            mHandler.removeMessages(ScienceCalcFragment.MESSAGEID)
            ScienceCalcFragment.isCurrentValue = true
        }
        // A click from any id not listed here matches no branch and does nothing more.
        when (v.id) {
            R.id.calc_btn_sin -> {
                // The key's sound plays before the input is handed on.
                SoundPlayer.play(100000)
                presenter.input("sin")
            }
            R.id.calc_btn_cos -> {
                SoundPlayer.play(100000)
                presenter.input("cos")
            }
            R.id.calc_btn_tan -> {
                SoundPlayer.play(100000)
                presenter.input("tan")
            }
            R.id.calc_btn_cot -> {
                SoundPlayer.play(100000)
                presenter.input("cot")
            }
            R.id.calc_btn_capital -> {
                // Unlike the other keys, capital plays no sound and instead records the
                // "science_capital" analytics event before its input.
                MobclickAgent.onEvent(context,"science_capital")
                presenter.input("大写")
            }
            R.id.calc_btn_lg -> {
                SoundPlayer.play(100000)
                presenter.input("lg")
            }
            R.id.calc_btn_power -> {
                SoundPlayer.play(100000)
                presenter.input("^")
            }
            R.id.calc_btn_prescribe -> {
                SoundPlayer.play(100000)
                presenter.input("√")
            }
            //按下左括号
            R.id.calc_btn_brackets_left -> {
                // Both bracket keys pass 300000 to SoundPlayer.play, three times the 100000 used by
                // the function keys.
                SoundPlayer.play(300000)
                presenter.input("(")
            }
            //按下右括号
            R.id.calc_btn_brackets_right -> {
                SoundPlayer.play(300000)
                presenter.input(")")
            }
        }
    }
}
