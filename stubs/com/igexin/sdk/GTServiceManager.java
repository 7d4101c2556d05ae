package com.igexin.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * Stand-in for Getui's service manager (not served; the push service can't be had here): the
 * activity another app starts to wake this one hands itself here; the app's push service (the one
 * its manifest declares that extends PushService) is started and the activity closes.
 */
public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();
    Activity lastActivity;

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
        lastActivity = activity;
        try {
            ServiceInfo[] services = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services == null ? new ServiceInfo[0] : services) {
                if (PushService.class.isAssignableFrom(Class.forName(service.name))) {
                    activity.startService(new Intent().setClassName(activity, service.name));
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        activity.finish();
    }
}
