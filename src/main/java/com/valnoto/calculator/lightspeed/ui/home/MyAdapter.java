/*
 * Feeds a fragment pager from a caller-supplied list: position i returns element i and the page
 * count is the list size.
 */
package com.valnoto.calculator.lightspeed.ui.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MyAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference, not copied, so the caller's later changes to it, or a
     * replacement through setFragments, change what the pager is served.
     */
    public List<Fragment> fragments;
    public Context mContext;

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    public final List<Fragment> getFragments() {
        return this.fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // Positions outside 0 to size minus one throw from List.get; the page count returned above
        // keeps the pager's requests within that range.
        return this.fragments.get(i);
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setFragments(List<Fragment> fragments) {
        Intrinsics.checkNotNullParameter(fragments, "<set-?>");
        this.fragments = fragments;
    }

    public final void setMContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.mContext = context;
    }

    /**
     * The manager goes to the superclass, which attaches the pages' fragments through it; all
     * three arguments must be non-null or the checks throw.
     */
    public MyAdapter(Context context, FragmentManager fragmentManager, List<Fragment> list) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(list, "fragments");
        this.mContext = context;
        this.fragments = list;
    }
}
