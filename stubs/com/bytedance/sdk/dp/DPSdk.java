package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;

/**
 * Stand-in for the ByteDance content SDK (not served, and its content service can't be had here):
 * a news widget is an empty feed. Its page is a list with no items and the empty line in its place;
 * when the page is shown the feed's listener hears a request start and a success with no news.
 */
public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = NewsWidget::new;

    private DPSdk() {
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static final class NewsWidget implements IDPWidget {
        private final NewsFeedFragment fragment = new NewsFeedFragment();

        NewsWidget(DPWidgetNewsParams params) {
            fragment.listener = params.mListener;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }
    }

    /** The feed's page. */
    public static class NewsFeedFragment extends Fragment {
        IDPNewsListener listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = inflater.getContext();
            FrameLayout root = new FrameLayout(context);
            ListView list = new ListView(context);
            TextView empty = new TextView(context);
            empty.setText("暂无资讯");
            empty.setGravity(Gravity.CENTER);
            root.addView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            root.addView(empty, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            list.setEmptyView(empty);
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (listener != null) {
                listener.onDPRequestStart(null);
                listener.onDPRequestSuccess(Collections.emptyList());
            }
        }
    }
}
