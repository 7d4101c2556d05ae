package com.anythink.core.api;

/**
 * Stand-in for TopOn's download-confirm info (the TopOn SDK is not served): a type only.
 */
public class ATNetworkConfirmInfo {
}
