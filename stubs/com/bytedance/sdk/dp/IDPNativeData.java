package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK's news item (the SDK is not served): its id and whether
 * the user liked or favoured it.
 */
public interface IDPNativeData {
    long getGroupId();

    boolean isLike();

    boolean isFavor();
}
