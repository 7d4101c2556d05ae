package app.device.const_

import app.network.ApiClient

/** Sends the device check; failures are ignored. */
suspend fun DeviceAntianRequest(map: Map<String, Any?>) {
    try {
        ApiClient().service.fetchDeviceAntian(map)
    } catch (e: Exception) {
    }
}
