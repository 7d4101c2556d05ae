package com.dorvonix.gd.listener;

/**
 * Stand-in for the ad SDK's reward-video callback (the SDK is not served): the video plays, then
 * closes; with no video, only the close is reported.
 */
public interface XCallBack {
    void onClose();

    void onPlaying();
}
