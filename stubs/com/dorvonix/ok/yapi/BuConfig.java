package com.dorvonix.ok.yapi;

/**
 * Stands in for the maker's SDK build config (com.dorvonix.ok.yapi.BuConfig, not served): the root
 * domain of the app's hosts. The code names a single one ("example", as in api/ApiConstants.kt's
 * "https://app-api.example/"), for release and debug builds alike (debug hosts differ in their
 * "t-" prefix only).
 */
public final class BuConfig {

    public BuConfig(boolean debug) {
    }

    public String getRootDomain() {
        return "example";
    }
}
