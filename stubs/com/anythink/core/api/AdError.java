package com.anythink.core.api;

/**
 * Stand-in for TopOn's ad error (the TopOn SDK is not served): the reason an ad did not load.
 */
public class AdError {
    private final String fullErrorInfo;

    public AdError(String fullErrorInfo) {
        this.fullErrorInfo = fullErrorInfo;
    }

    public String getFullErrorInfo() {
        return fullErrorInfo;
    }
}
