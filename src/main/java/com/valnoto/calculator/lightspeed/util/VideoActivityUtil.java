/*
 * Keeps one shared stack of Activity instances so that code can get the newest one, find one by
 * its exact class, check whether a VideoActivity is open, and finish one or all of them. Callers
 * push activities with addActivity. The finish methods remove an activity from the stack before
 * calling finish on it.
 */
package com.valnoto.calculator.lightspeed.util;

import android.app.Activity;
import android.util.Log;

import com.valnoto.calculator.lightspeed.ui.home.VideoActivity;

import java.util.Stack;

public class VideoActivityUtil {




    public static final String TAG = "ActivityUtil";

    public static VideoActivityUtil sActivityUtil;

    /**
     * Set during class initialization by getInstance, so INSTANCE and later getInstance() calls
     * return the same object.
     */
    public static final VideoActivityUtil INSTANCE = getInstance();


    public static VideoActivityUtil getInstance() {
        if (sActivityUtil == null) {
            synchronized (VideoActivityUtil.class) {
                if (sActivityUtil == null) {
                    sActivityUtil = new VideoActivityUtil();
                }
            }
        }
        return sActivityUtil;
    }

    /**
     * The last element is the top, the most recently added activity.
     */
    public Stack<Activity> mActivityStack = new Stack<Activity>();

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public Activity currentActivity() {
        if (mActivityStack != null && !mActivityStack.empty()) {
            return mActivityStack.lastElement();
        }

        return null;
    }

    /**
     * 销毁该Activity
     */
    public void destoryActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // The contains check means a second call for the same activity does nothing, so finish
        // runs at most once per stack entry.
        if (mActivityStack.contains(activity)) {
            mActivityStack.remove(activity);
            activity.finish();
        }
    }


    /**
     * 关闭该activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null && mActivityStack.contains(activity)) {
            mActivityStack.remove(activity);
            activity.finish();
        }
    }


    public Activity getActivity(Class<?> cls) {
        Activity result = null;
        if (mActivityStack != null) {
            for (Activity activity : mActivityStack) {
                // The class must match exactly, so subclass instances do not match. Iteration runs
                // from the oldest entry to the newest, so the earliest-added match is returned.
                if (activity.getClass().equals(cls)) {
                    result = activity;
                    break;
                }
            }
        }
        return result;
    }

    public boolean isContain() {

        boolean result = false;

        if (mActivityStack != null) {

            Activity result1 = getActivity(VideoActivity.class);

            if (result1 == null) {

                result = false;

            } else {

                result = true;

            }

        }

        return result;
    }

    /**
     * 销毁所有的activity
     */
    public void popAllActivity() {
        popAllActivityExceptOne(null);
    }

    /**
     * 从栈顶开始逐个销毁所有activity，cls参数不参与判断
     */
    public void popAllActivityExceptOne(Class cls) {
        while (true) {
            // Each pass takes the top entry, which destoryActivity removes, so activities are
            // finished from newest to oldest. The loop ends when the stack is empty and
            // currentActivity returns null.
            Activity activity = currentActivity();
            if (activity == null) {
                break;
            }
            Log.i("FloatWindownService", activity.getLocalClassName());
            destoryActivity(activity);
        }
        mActivityStack.clear();
    }

}
