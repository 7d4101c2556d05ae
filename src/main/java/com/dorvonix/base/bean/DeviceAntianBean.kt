package com.dorvonix.base.bean

/** The answer of the device check (device/antian); nothing in the code reads its fields. */
class DeviceAntianBean
