package com.dorvonix.ok;

import com.dorvonix.ok.yapi.BuConfig;

/**
 * Stands in for the maker's SDK network config (com.dorvonix.ok.XokUtils, not served): it holds the
 * root domain the app's hosts are built on ("https://app-api." + getBaseUrl() + "/"), and
 * setConfig switches it to the one the given config names, as the interceptors do after a host
 * failed to resolve.
 */
public final class XokUtils {

    public static final XokUtils INSTANCE = new XokUtils();

    private String baseUrl = new BuConfig(false).getRootDomain();

    private XokUtils() {
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setConfig(BuConfig config) {
        baseUrl = config.getRootDomain();
    }
}
