package app.device.const_

import app.net.callback.DownloadCallbackAdapter
import app.net.report.ReportApi
import app.net.request.OaidRequester
import app.network.ApiClient
import app.update.UpdateHelper
import com.dorvonix.base.bean.BJBean
import com.dorvonix.base.utils.XMmkvUtils
import com.dorvonix.base.xbase.XBaseApp
import com.dorvonix.base.xok.XOkCallBack
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/** Requests the server's switch for this install and keeps the last one it sent. */
class SwitchLoader {

    /** The switch the server sent last (kept across launches); null until it has. */
    val config: BJBean?
        get() = XMmkvUtils.getString(KEY).takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, BJBean::class.java) }

    /** Requests the switch: success() or error(), then finish() whatever the outcome. */
    fun requestSwitch(cb: XOkCallBack) {
        OaidRequester.request { oaid ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val result = ApiClient().service.fetchChannel(ReportApi.buildBaseParams(oaid))
                    if (result.code == 200 && result.data != null) {
                        XMmkvUtils.set(KEY, Gson().toJson(result.data))
                        cb.success()
                    } else {
                        cb.error()
                    }
                } catch (e: Exception) {
                    cb.error()
                }
                cb.finish()
            }
        }
    }

    /** A marked install's switch request (it sends no event report first). */
    fun startSwitch(cb: XOkCallBack) = requestSwitch(cb)

    companion object {
        private const val KEY = "key_x_switch"

        @JvmField
        val instance = SwitchLoader()

        /** Downloads the package the switch names into the app's files; the adapter records its success. */
        @JvmStatic
        fun prepareDownload(loader: SwitchLoader) {
            val url = loader.config?.downloadUrl ?: return
            UpdateHelper.with(XBaseApp.context).setUrl(url)
                .setFilePath(File(XBaseApp.context.filesDir, "dx.apk").path)
                .setListener(DownloadCallbackAdapter(null)).start()
        }
    }
}
