package com.valnoto.calculator.lightspeed.bean;

import android.graphics.drawable.Drawable;

/**
 * Holds one package's name, label, icon and cache size. All fields are public and unchecked.
 */
public class CacheInfo {


    public String packageName;
    public String appName;
    public long cacheSize;
    public Drawable icon;

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
