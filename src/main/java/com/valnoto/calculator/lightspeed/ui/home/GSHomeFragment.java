/*
 * Shows a two-tab home screen that switches between a basic and a scientific calculator inside one
 * container. Selecting a tab hides every calculator created so far and resets both tabs. It then
 * adds the chosen calculator once under a tag, or shows it if it already exists, and highlights
 * its tab, all in one transaction. initView takes back calculators the activity restored by tag,
 * picks the starting tab from the stored setting and wires the tab clicks. Views are looked up
 * through a per-fragment cache that is emptied when the view is destroyed.
 */
package com.valnoto.calculator.lightspeed.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.umeng.analytics.MobclickAgent;
import com.valnoto.calculator.lightspeed.R;
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment;
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.core.common.lib.settings.CalcSettings;

public final class GSHomeFragment extends BaseFragment {
    /**
     * Maps view ids to views found under this fragment's root; it is created on first lookup and
     * emptied in onDestroyView, so views of a destroyed layout are not handed out again.
     */
    public HashMap _$_findViewCache;
    /**
     * Each calculator is created at most once and afterwards only hidden or shown; these stay null
     * until first selected or restored by tag in initView.
     */
    public GSBasicCalcFragment basicCalcFragment;
    public ScienceCalcFragment scienceCalcFragment;

    /**
     * Null fields are skipped, so on the very first selection nothing is hidden; afterwards the
     * calculator shown next is the only visible child of the container.
     */
    private final void hideFragment(FragmentTransaction fragmentTransaction) {
        if (this.basicCalcFragment != null) {
            GSBasicCalcFragment gSBasicCalcFragment = this.basicCalcFragment;
            Intrinsics.checkNotNull(gSBasicCalcFragment);
            fragmentTransaction.hide(gSBasicCalcFragment);
        }
        if (this.scienceCalcFragment != null) {
            ScienceCalcFragment fragment = this.scienceCalcFragment;
            Intrinsics.checkNotNull(fragment);
            fragmentTransaction.hide(fragment);
        }
    }

    /**
     * The order matters: hide both, reset both tabs, add or show the basic calculator, style its
     * tab, then commit, so every change lands in a single transaction.
     */
    private final void selectBasic() {
        MobclickAgent.onEvent(getContext(), "basic");
        FragmentActivity it = getActivity();
        Intrinsics.checkNotNull(it);
        Intrinsics.checkNotNullExpressionValue(it, "activity!!");
        FragmentManager supportFragmentManager = it.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "activity!!.supportFragme\u2026anager.beginTransaction()");
        hideFragment(transaction);
        updateDefault();
        GSBasicCalcFragment gSBasicCalcFragment = this.basicCalcFragment;
        if (gSBasicCalcFragment == null) {
            GSBasicCalcFragment newFragment = new GSBasicCalcFragment();
            this.basicCalcFragment = newFragment;
            Intrinsics.checkNotNull(newFragment);
            // The tag "basic" must match the findFragmentByTag lookup in initView, or a recreated
            // screen would add a second copy.
            transaction.add(R.id.fl_content, newFragment, "basic");
        } else {
            Intrinsics.checkNotNull(gSBasicCalcFragment);
            transaction.show(gSBasicCalcFragment);
        }

        ((TextView) _$_findCachedViewById(R.id.tv_basic)).setBackgroundResource(R.drawable.bg_select_style);
        ((TextView) _$_findCachedViewById(R.id.tv_basic)).setTextColor(getResources().getColor(R.color.white));
        TextView tv_basic = (TextView) _$_findCachedViewById(R.id.tv_basic);
        Intrinsics.checkNotNullExpressionValue(tv_basic, "tv_basic");
        // The selected flag is what the click listener checks to ignore repeated taps on this tab.
        tv_basic.setSelected(true);
        transaction.commit();
    }

    /**
     * Mirrors selectBasic for the scientific calculator, with its own analytics event and the tag
     * "science".
     */
    private final void selectScience() {
        MobclickAgent.onEvent(getContext(), "science");
        FragmentActivity it = getActivity();
        Intrinsics.checkNotNull(it);
        Intrinsics.checkNotNullExpressionValue(it, "activity!!");
        FragmentManager supportFragmentManager = it.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "activity!!.supportFragme\u2026anager.beginTransaction()");
        hideFragment(transaction);
        updateDefault();
        ScienceCalcFragment fragment = this.scienceCalcFragment;
        if (fragment == null) {
            ScienceCalcFragment newFragment = new ScienceCalcFragment();
            this.scienceCalcFragment = newFragment;
            Intrinsics.checkNotNull(newFragment);
            // The tag "science" must match the lookup in initView.
            transaction.add(R.id.fl_content, newFragment, "science");
        } else {
            Intrinsics.checkNotNull(fragment);
            transaction.show(fragment);
        }

        ((TextView) _$_findCachedViewById(R.id.tv_science)).setBackgroundResource(R.drawable.bg_select_style);
        ((TextView) _$_findCachedViewById(R.id.tv_science)).setTextColor(getResources().getColor(R.color.white));
        TextView tv_science = (TextView) _$_findCachedViewById(R.id.tv_science);
        Intrinsics.checkNotNullExpressionValue(tv_science, "tv_science");
        tv_science.setSelected(true);
        transaction.commit();
    }

    /**
     * Returns both tabs to the unselected look: the selected flag is off, the text is grey, and
     * background resource 0 removes the background; callers then highlight exactly one tab.
     */
    private final void updateDefault() {
        TextView tv_basic = (TextView) _$_findCachedViewById(R.id.tv_basic);
        Intrinsics.checkNotNullExpressionValue(tv_basic, "tv_basic");
        tv_basic.setSelected(false);
        TextView tv_science = (TextView) _$_findCachedViewById(R.id.tv_science);
        Intrinsics.checkNotNullExpressionValue(tv_science, "tv_science");
        tv_science.setSelected(false);
        ((TextView) _$_findCachedViewById(R.id.tv_basic)).setTextColor(getResources().getColor(R.color.color_9b99b0));
        ((TextView) _$_findCachedViewById(R.id.tv_science)).setTextColor(getResources().getColor(R.color.color_9b99b0));
        ((TextView) _$_findCachedViewById(R.id.tv_basic)).setBackgroundResource(0);
        ((TextView) _$_findCachedViewById(R.id.tv_science)).setBackgroundResource(0);
    }

    @Override
    public int setLayoutResId() {
        // The tab views and the container fl_content that the calculators are added to are looked
        // up in this layout.
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        LinearLayout ll_basic_top = (LinearLayout) _$_findCachedViewById(R.id.ll_basic_top);
        Intrinsics.checkNotNullExpressionValue(ll_basic_top, "ll_basic_top");
        // Adjusts the top bar's padding through the status bar helper before the tabs are wired.
        GSStatusBarUtil.INSTANCE.setPaddingSmart(requireActivity, ll_basic_top);
        // After a recreation the activity's manager has restored the calculators added here; they
        // are taken back, so they are shown and hidden again instead of covered by new ones.
        FragmentManager manager = requireActivity.getSupportFragmentManager();
        this.basicCalcFragment = (GSBasicCalcFragment) manager.findFragmentByTag("basic");
        this.scienceCalcFragment = (ScienceCalcFragment) manager.findFragmentByTag("science");
        // This must run after the tag lookups, so restored calculators are shown instead of being
        // added again on top.
        setDefaultFragment();
        // Taps on the tab that is already selected are ignored
        ((TextView) _$_findCachedViewById(R.id.tv_basic)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView tv_basic = (TextView) GSHomeFragment.this._$_findCachedViewById(R.id.tv_basic);
                Intrinsics.checkNotNullExpressionValue(tv_basic, "tv_basic");
                if (tv_basic.isSelected()) {
                    return;
                }
                GSHomeFragment.this.selectBasic();
            }
        });
        ((TextView) _$_findCachedViewById(R.id.tv_science)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView tv_science = (TextView) GSHomeFragment.this._$_findCachedViewById(R.id.tv_science);
                Intrinsics.checkNotNullExpressionValue(tv_science, "tv_science");
                if (tv_science.isSelected()) {
                    return;
                }
                GSHomeFragment.this.selectScience();
            }
        });
    }

    /**
     * Nothing to load; all setup happens in initView.
     */
    @Override
    public void initData() {
    }

    /**
     * Each call runs a full selection, including the analytics event and a new transaction.
     */
    public final void setDefaultFragment() {
        CalcSettings settings = CalcSettings.getInstance();
        Intrinsics.checkNotNullExpressionValue(settings, "CalcSettings.getInstance()");
        if (settings.isScienceOn()) {
            selectScience();
        } else {
            selectBasic();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps lookups made after the view is recreated from returning
        // views of the old layout.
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
     * A cache miss searches under the fragment's root view and stores the result; when no root
     * exists yet or any more, it returns null without caching anything.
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
        // A lookup that finds nothing stores null, and since a null entry fails the check above,
        // that id is searched again on the next call.
        this._$_findViewCache.put(Integer.valueOf(i), found);
        return found;
    }
}
