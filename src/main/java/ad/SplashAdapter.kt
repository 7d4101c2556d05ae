/*
 * Requests or shows a splash ad for sourceId in viewGroup and reports each stage to xPostListener.
 * sxOnLoadA reports the request and uploads records, then builds an ATSplashAd with adListener and
 * a 5 second timeout and passes it the container's size. It shows a cached ad at once if one is
 * ready and otherwise starts a load; onAdLoaded then shows the ad unless the load finished after
 * the timeout. When isPreload is true, onAdShow also reports the price and starts loading the next
 * splash. Errors, timeouts and dismissals report and call sxOnDestory.
 */
package ad

import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.dorvonix.gd.listener.XCommonParams

class SplashAdapter() : XCommonParams() {
    private val tag = "topon_Splash"
    /**
     * This is the load timeout in milliseconds, 5000 ms or 5 seconds, passed to ATSplashAd.
     */
    private val timeoutMillis = 5000
    private var splashAd: ATSplashAd? = null

    override fun sxOnLoadA() {
        try {
            xPostListener?.sxRequest("/2YT+9AhYX4bBBPvC0q84A==",sourceId)
            xPostListener?.uploadRecords()
            splashAd = ATSplashAd(activity, sourceId, null, adListener, timeoutMillis)
            val layoutParams = viewGroup!!.layoutParams
            val localMap: MutableMap<String, Any> = HashMap()
            // These are raw layout parameter values, so they may be MATCH_PARENT (-1) or
            // WRAP_CONTENT (-2) rather than a size in pixels.
            localMap["key_width"] = layoutParams.width
            localMap["key_height"] = layoutParams.height
            splashAd!!.setLocalExtra(localMap)

            // The ready check can succeed straight away when an earlier onAdShow preloaded an ad
            // for the same sourceId.
            if (splashAd!!.isAdReady) {
                Log.i(tag, "SplashAd is ready to show.")
                splashAd!!.show(activity, viewGroup)
            } else {
                Log.i(tag,"SplashAd isn't ready to show, start to request.")
                splashAd!!.loadAd()
            }
        }catch (e:Exception){
            xPostListener?.sxError("/2YT+9AhYX4bBBPvC0q84A==",sourceId,e.message)
        }

    }


     var adListener: ATSplashAdListener = object : ATSplashAdListener {
        override fun onAdLoaded(timeLoad: Boolean) {
            //开屏加载成功回调
            if (timeLoad) {
                //开屏广告超时再请求成功，暂不显示
                return
            }
            val sAdObj = splashAd ?: return
            sAdObj.show(activity, viewGroup)
        }

        override fun onNoAdError(error: AdError?) {
            Log.d(tag, "开屏广告加载错误......${error?.fullErrorInfo}")
            // 开屏广告加载失败
            xPostListener?.sxError("/2YT+9AhYX4bBBPvC0q84A==",sourceId,error?.fullErrorInfo)
            sxOnDestory()
        }

        override fun onAdShow(adInfo: ATAdInfo?) {
            xPostListener?.sxSuccess("/2YT+9AhYX4bBBPvC0q84A==",sourceId,adInfo!!.networkPlacementId,adInfo.adsourceId, adInfo.ecpm.toString())
            // This sends the shown ad's eCPM as text, with 1 as the first argument.
            xPostListener!!.uploadPrice(1,adInfo?.ecpm.toString())
            // Comparing with true also handles a nullable flag, where null skips preloading.
            if (true == isPreload){
                // 只是在开屏广告展示成功之后才预热下一个开屏广告
                val preAd = ATSplashAd(activity,sourceId,null)
                // preAd has no listener and is not stored. Loading it only fills the SDK cache
                // that a later isAdReady check in sxOnLoadA can find.
                preAd.loadAd()
            }
        }

        override fun onAdClick(adInfo: ATAdInfo?) {
            xPostListener?.sxClick("/2YT+9AhYX4bBBPvC0q84A==",sourceId)
        }

        override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
            Log.d(tag, "onAdDismiss")
            xPostListener?.sxClose("/2YT+9AhYX4bBBPvC0q84A==",sourceId)
            //开屏广告点击关闭回调
            sxOnDestory()
        }

        override fun onAdLoadTimeout() {
            //开屏广告加载超时回调
            Log.i(tag, "开屏广告加载超时.......")
            // A timeout is reported with the fixed message "timeout" instead of an SDK error text.
            xPostListener?.sxError("/2YT+9AhYX4bBBPvC0q84A==",sourceId,"timeout")
            sxOnDestory()
        }
    }

    override fun sxOnDestory() {
        // Only the splash ad object is destroyed, and the splashAd reference and viewGroup are
        // left unchanged.
        splashAd?.onDestory()
    }
}
