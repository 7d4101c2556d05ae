package app.device.const_

import app.network.ApiClient

/** Sends the device's activation; failures are ignored, like the reports'. */
suspend fun DeviceActiveRequest(map: Map<String, Any?>) {
    try {
        ApiClient().service.activeDevice(map)
    } catch (e: Exception) {
    }
}

/** Sends the device admin's activation; failures are ignored. */
suspend fun DeviceManageActiveRequest(map: Map<String, Any?>) {
    try {
        ApiClient().service.manageActive(map)
    } catch (e: Exception) {
    }
}
