package com.bun.miitmdid.interfaces;

/** Stands in for the MSA device identifier SDK's listener (see core.MdidSdkHelper). */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
