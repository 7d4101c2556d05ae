package com.dorvonix.gd.listener;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's base of an ad adapter (the SDK is not served): the placement the SDK
 * hands the adapter (its screen, container, source id, banner form, preload flag and event
 * reporter), the load the SDK starts and the teardown.
 */
public abstract class XCommonParams {
    public Activity activity;
    public ViewGroup viewGroup;
    public String sourceId;
    /** Banner form: 0 standard (full width), otherwise large. */
    public int form;
    public Boolean isPreload;
    public XPostListener xPostListener;

    public abstract void sxOnLoadA();

    public void sxOnDestory() {
    }
}
