package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK's widget factory (the SDK is not served).
 */
public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);
}
