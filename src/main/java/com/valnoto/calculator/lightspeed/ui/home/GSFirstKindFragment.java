/*
 * Shows a page of scientific function keys and forwards each tap to the shared CalculatorEngine as
 * a token string. Before dispatching, every key except "capital" cancels the handler's pending
 * messages that carry ScienceCalcFragment's message id and sets its current-value flag. Views are
 * fetched through a lazily created map from id to view. onDestroyView clears that map, so a
 * rebuilt layout is looked up again rather than served views from the destroyed one. The handler
 * and presenter must be set before any click, or onClick fails on null.
 */
package com.valnoto.calculator.lightspeed.ui.home;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment;

import java.util.HashMap;

import app.calc.ui.core.expr.SoundPlayer;
import app.calc.ui.core.expr.CalculatorEngine;

public final class GSFirstKindFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Shared engine that receives every key token; this fragment only calls handleInput on it.
     */
    public CalculatorEngine presenter;
    public Handler mHandler;

    /**
     * The constructor the system uses when it restores the page; ScienceCalcFragment then hands it
     * its presenter and handler.
     */
    public GSFirstKindFragment() {
    }

    /**
     * Holds references to the caller's engine and handler, so input from this page goes to the
     * same engine the parent uses.
     */
    public GSFirstKindFragment(CalculatorEngine presenter, Handler mHandler) {
        super();
        this.presenter = presenter;
        this.mHandler = mHandler;
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutResId() {
        return R.layout.fragment_priscience_first_keys;
    }

    @Override
    public void initView() {
        ((TextView) _$_findCachedViewById(R.id.calc_btn_sin)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_cos)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_tan)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_cot)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_capital)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_lg)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_power)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_prescribe)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_brackets_left)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_brackets_right)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The capital key is excluded, so tapping it leaves pending handler messages and the
        // current-value flag untouched.
        if (v.getId() != R.id.calc_btn_capital) {
            mHandler.removeMessages(ScienceCalcFragment.Companion.getMESSAGEID());
            ScienceCalcFragment.Companion.setCurrentValue(true);
        }
        switch (v.getId()) {
            case R.id.calc_btn_sin:
                SoundPlayer.instance.playSound(100000);
                presenter.handleInput("sin");
                break;
            case R.id.calc_btn_cos:
                SoundPlayer.instance.playSound(100000);
                presenter.handleInput("cos");
                break;
            case R.id.calc_btn_tan:
                SoundPlayer.instance.playSound(100000);
                presenter.handleInput("tan");
                break;
            case R.id.calc_btn_cot:
                SoundPlayer.instance.playSound(100000);
                presenter.handleInput("cot");
                break;
            // Unlike the other keys, capital plays no sound and logs a Umeng analytics event
            // before sending its token.
            case R.id.calc_btn_capital:
                MobclickAgent.onEvent(getContext(), "science_capital");
                presenter.handleInput("大写");
                break;
            case R.id.calc_btn_lg:
                SoundPlayer.instance.playSound(100000);
                presenter.handleInput("lg");
                break;
            case R.id.calc_btn_power:
                SoundPlayer.instance.playSound(100000);
                presenter.handleInput("^");
                break;
            case R.id.calc_btn_prescribe:
                SoundPlayer.instance.playSound(100000);
                presenter.handleInput("√");
                break;
            case R.id.calc_btn_brackets_left:
                // The bracket keys use a different sound id from the function keys.
                SoundPlayer.instance.playSound(300000);
                presenter.handleInput("(");
                break;
            case R.id.calc_btn_brackets_right:
                SoundPlayer.instance.playSound(300000);
                presenter.handleInput(")");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps the next view creation from getting views of the
        // destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    /**
     * Maps a view id (boxed int) to the View last found for it; it is created on the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        // Null results are also stored, but since a stored null looks like a miss, that id is
        // searched again on the next call.
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed, this returns null without caching
            // anything, so the casts in initView would fail.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
