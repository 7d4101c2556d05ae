package com.dorvonix.gd.listener;

/**
 * Stand-in for the ad SDK's event reporter handed to an ad adapter (the SDK and its report server
 * can't be had here): request, show, click, close and error of one placement, and the shown price.
 */
public interface XPostListener {
    void sxRequest(String tag, String sourceId);

    void uploadRecords();

    void sxError(String tag, String sourceId, String msg);

    void sxSuccess(String tag, String sourceId, String networkPlacementId, String adsourceId, String ecpm);

    void uploadPrice(int type, String ecpm);

    void sxClick(String tag, String sourceId);

    void sxClose(String tag, String sourceId);
}
