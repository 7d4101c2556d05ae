/*
 * Provides a panel of ten scientific function keys and forwards each tap to a shared presenter as
 * a fixed input token. The presenter and handler come from the second constructor. Each tap first
 * removes the scientific calculator's pending handler messages and sets its shared flag, then
 * plays a key sound and passes the key's token. Buttons are found through a per-fragment view
 * cache that is cleared with the view.
 */
package com.valnoto.calculator.lightspeed.ui.home;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import com.valnoto.calculator.lightspeed.ui.home.CalcPresenter;
import app.calc.ui.core.expr.SoundPlayer;

public final class GSSecondKindFragment extends BaseFragment implements View.OnClickListener {
    public HashMap _$_findViewCache;
    /**
     * Supplied by the creator; onClick removes its pending messages, so it must be set before any
     * key is tapped.
     */
    public Handler mHandler;
    /**
     * Receives every key's token; it must be set before a tap, since onClick uses it without a
     * null check.
     */
    public CalcPresenter presenter;

    /**
     * The constructor the system uses when it restores the page; ScienceCalcFragment then hands it
     * its presenter and handler.
     */
    public GSSecondKindFragment() {
    }

    /**
     * Both arguments must be non-null; the checks throw at construction instead of at the first
     * tap.
     */
    public GSSecondKindFragment(CalcPresenter presenter, Handler mHandler) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(mHandler, "mHandler");
        this.presenter = presenter;
        this.mHandler = mHandler;
    }

    @Override
    public int setLayoutResId() {
        return R.layout.calc_fragment_second_kind;
    }

    /**
     * This fragment is the single listener for all ten keys and onClick dispatches by view id, so
     * a key added to the layout needs both a registration here and a case below.
     */
    @Override
    public void initView() {
        ((TextView) _$_findCachedViewById(R.id.calc_btn_sin_1)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_cos_1)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_tan_1)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_cot_1)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_mod)).setOnClickListener(this);

        ((TextView) _$_findCachedViewById(R.id.calc_btn_X_2)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_X_3)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_prescribe_2)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_prescribe_3)).setOnClickListener(this);
        ((TextView) _$_findCachedViewById(R.id.calc_btn_ln)).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // Done before any input is handled, so no queued message with this id is delivered after
        // the press, even for an id with no matching case.
        this.mHandler.removeMessages(ScienceCalcFragment.Companion.getMESSAGEID());
        ScienceCalcFragment.Companion.setCurrentValue(true);
        Intrinsics.checkNotNull(view);
        // Every case plays the same sound and passes one token; for example the square-root key
        // sends "2" followed by the root sign, and the cube-root key sends "3" followed by it.
        switch (view.getId()) {
            case R.id.calc_btn_cos_1 /*2131231070*/:
                SoundPlayer.INSTANCE.play(100000);
                this.presenter.handleInput("cos-1");
                return;
            case R.id.calc_btn_cot_1 /*2131231072*/:
                SoundPlayer.INSTANCE.play(100000);
                this.presenter.handleInput("cot-1");
                return;
            case R.id.calc_btn_ln /*2131231082*/:
                SoundPlayer.INSTANCE.play(100000);
                this.presenter.handleInput("ln");
                return;
            case R.id.calc_btn_mod /*2131231083*/:
                SoundPlayer.INSTANCE.play(100000);
                this.presenter.handleInput("mod");
                return;
            case R.id.calc_btn_prescribe_2 /*2131231089*/:
                SoundPlayer.INSTANCE.play(100000);
                this.presenter.handleInput("2\u221a");
                return;
            case R.id.calc_btn_prescribe_3 /*2131231090*/:
                SoundPlayer.INSTANCE.play(100000);
                this.presenter.handleInput("3\u221a");
                return;
            case R.id.calc_btn_sin_1 /*2131231093*/:
                SoundPlayer.INSTANCE.play(100000);
                this.presenter.handleInput("sin-1");
                return;
            case R.id.calc_btn_tan_1 /*2131231096*/:
                SoundPlayer.INSTANCE.play(100000);
                this.presenter.handleInput("tan-1");
                return;
            case R.id.calc_btn_X_2 /*2131231056*/:
                SoundPlayer.INSTANCE.play(100000);
                this.presenter.handleInput("x2");
                return;
            case R.id.calc_btn_X_3 /*2131231057*/:
                SoundPlayer.INSTANCE.play(100000);
                this.presenter.handleInput("x3");
                return;
            // Unlisted ids pass no input, though the messages were already removed and the flag
            // set above.
            default:
                return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps a recreated view from receiving buttons of the destroyed layout.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the cached view if present; otherwise it searches under the root view. With no root
     * it returns null uncached, and a miss is cached as null and searched again next time.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), found);
        return found;
    }
}
