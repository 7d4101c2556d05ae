package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Stands in for the MSA device identifier SDK (com.bun.miitmdid, not served; the ids come from the
 * phone maker's system service, which no device here has): the device offers no OAID, so the
 * listener hears at once that it is unsupported, with an empty id.
 */
public class MdidSdkHelper {

    /** The SDK's code for a device without the identifier service. */
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, () -> "");
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
