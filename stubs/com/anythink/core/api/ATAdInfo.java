package com.anythink.core.api;

/**
 * Stand-in for TopOn's info on a shown ad (the TopOn SDK is not served). No ad is shown here, so
 * none is ever made.
 */
public class ATAdInfo {
    private String networkPlacementId;
    private String adsourceId;
    private double ecpm;

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public double getEcpm() {
        return ecpm;
    }
}
