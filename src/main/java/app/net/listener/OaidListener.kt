package app.net.listener

/** Hears the device's OAID (empty where the device offers none). */
fun interface OaidListener {
    fun onOaid(oaid: String)
}
