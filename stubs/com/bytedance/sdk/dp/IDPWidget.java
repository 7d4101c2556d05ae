package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance content SDK's widget (the SDK is not served): the page it shows.
 */
public interface IDPWidget {
    Fragment getFragment();
}
