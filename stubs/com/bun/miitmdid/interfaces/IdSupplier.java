package com.bun.miitmdid.interfaces;

/** Stands in for the MSA device identifier SDK's id supplier (see core.MdidSdkHelper). */
public interface IdSupplier {
    String getOAID();
}
