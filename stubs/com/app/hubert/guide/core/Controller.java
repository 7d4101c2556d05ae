package com.app.hubert.guide.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

/**
 * Stand-in for NewbieGuide's Controller: lays each page's layout over the activity's content in
 * turn. A tap on one of the page's named views, or anywhere when the page allows it, goes to the
 * next page; after the last one the guide is removed and its label recorded as shown.
 */
public class Controller {
    private final Builder builder;
    private View current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        if (!builder.alwaysShow && shownLabels().getBoolean(builder.label, false) || builder.pages.isEmpty()) {
            return;
        }
        showPage(0);
        if (builder.guideListener != null) {
            builder.guideListener.onShowed(this);
        }
    }

    private void showPage(int i) {
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (current != null) {
            content.removeView(current);
        }
        index = i;
        GuidePage page = builder.pages.get(i);
        current = LayoutInflater.from(builder.activity).inflate(page.layoutRes, content, false);
        current.setClickable(true);
        View.OnClickListener next = v -> {
            if (index + 1 < builder.pages.size()) {
                showPage(index + 1);
            } else {
                remove();
            }
        };
        if (page.everywhereCancelable) {
            current.setOnClickListener(next);
        }
        for (int id : page.clickToNextIds) {
            View view = current.findViewById(id);
            if (view != null) {
                view.setOnClickListener(next);
            }
        }
        content.addView(current);
        if (page.onLayoutInflatedListener != null) {
            page.onLayoutInflatedListener.onLayoutInflated(current, this);
        }
        if (builder.pageListener != null) {
            builder.pageListener.onPageChanged(i);
        }
    }

    public void remove() {
        if (current == null) {
            return;
        }
        ((ViewGroup) current.getParent()).removeView(current);
        current = null;
        shownLabels().edit().putBoolean(builder.label, true).apply();
        if (builder.guideListener != null) {
            builder.guideListener.onRemoved(this);
        }
    }

    private android.content.SharedPreferences shownLabels() {
        return builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }
}
