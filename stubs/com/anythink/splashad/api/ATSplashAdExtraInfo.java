package com.anythink.splashad.api;

/**
 * Stand-in for TopOn's splash dismiss info (the TopOn SDK is not served): a type only.
 */
public class ATSplashAdExtraInfo {
}
