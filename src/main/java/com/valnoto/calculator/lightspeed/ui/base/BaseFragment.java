package com.valnoto.calculator.lightspeed.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * Base of the screens' fragments: inflates setLayoutResId(), then runs initView() and initData().
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Keyed by view id. It holds views of the current view only, and onDestroyView clears it.
     */
    private HashMap<Integer, View> findViewCache;

    public abstract int setLayoutResId();

    public abstract void initView();

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, and both run after inflation, so data can fill views that
        // are already set up.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a recreated view is never answered with views of the destroyed one.
        _$_clearFindViewByIdCache();
    }

    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        // A stored null also counts as a miss, so an id absent from the view is looked up again on
        // every call.
        if (view == null) {
            View root = getView();
            // There is no root before onCreateView or after onDestroyView, and nothing is cached
            // then.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }
}
