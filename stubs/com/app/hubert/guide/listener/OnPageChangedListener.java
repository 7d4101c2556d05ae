package com.app.hubert.guide.listener;

/** Stand-in for NewbieGuide's listener of the page shown. */
public interface OnPageChangedListener {
    void onPageChanged(int page);
}
