/*
 * Loads and shows a banner ad through the AnyThink banner view inside the host's viewGroup and
 * reports each stage to xPostListener. sxOnLoadA reports the request, creates or reuses the view,
 * sizes it by form, adds it to the container and starts the load. Results come back through
 * bannerListener. A load failure, a failed auto-refresh and a close each report through
 * xPostListener and then call sxOnDestory. sxOnDestory detaches the listener, destroys the view,
 * empties viewGroup and then runs the parent's teardown.
 */
package ad

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerExListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.dorvonix.gd.listener.XCommonParams

class BannerAdapter() : XCommonParams() {
    private val tag = "Banner_Ad"
    private var bannerView: ATBannerView? = null
    override fun sxOnLoadA() {
        try {
            xPostListener?.sxRequest("/2YT+9AhYX4bBBPvC0q84A==",sourceId)
            // The view is reused across loads until sxOnDestory destroys it; a later load then
            // makes a new one.
            if (bannerView == null) {
                bannerView = ATBannerView(activity!!)
            }
            bannerView?.setPlacementId(sourceId)
            var width: Int
            // Form 0 uses the full screen width and any other value uses 80 percent of it, so a
            // 1080 px wide screen gives 1080 or 864 px. The height always wraps the content.
            if (form == 0) {
                // 标准
                width = activity!!.getResources().getDisplayMetrics().widthPixels
            } else {
                // 大横
                width = (activity!!.getResources().getDisplayMetrics().widthPixels * 0.8).toInt()
            }

            bannerView?.setLayoutParams(
                FrameLayout.LayoutParams(
                    width,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
            viewGroup?.addView(bannerView)

            // The listener is attached before loadAd so that every callback from this load reaches
            // bannerListener.
            bannerView?.setBannerAdListener(bannerListener)
            bannerView?.loadAd()
        }catch (e:Exception){
            // Any exception during setup, including a null activity hit by the non-null
            // assertions, is reported with its message and then torn down like a failed load.
            xPostListener?.sxError("/2YT+9AhYX4bBBPvC0q84A==",sourceId,e.message)
            sxOnDestory()
        }

    }

    override fun sxOnDestory() {
        if (bannerView != null) {
            // Clearing the listener before destroy stops the discarded view from sending further
            // callbacks into this adapter.
            bannerView?.setBannerAdListener(null)
            bannerView?.destroy()
            bannerView = null
        }
        // This removes every child of viewGroup, not only the banner.
        viewGroup?.removeAllViews()
        super.sxOnDestory()
    }

    private var bannerListener: ATBannerExListener = object : ATBannerExListener {
        override fun onDeeplinkCallback(isRefresh: Boolean, adInfo: ATAdInfo?, isSuccess: Boolean) {
        }

        override fun onDownloadConfirm(context: Context?, adInfo: ATAdInfo?, networkConfirmInfo: ATNetworkConfirmInfo?) {

        }

        //横幅广告自动刷新的回调
        override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {
        }

        //Banner自动刷新失败的回调
        override fun onBannerAutoRefreshFail(error: AdError?) {
            // A failed refresh ends the banner completely instead of keeping the creative already
            // on screen.
            xPostListener?.sxError("/2YT+9AhYX4bBBPvC0q84A==",sourceId,error?.fullErrorInfo)
            sxOnDestory()
        }

        override fun onBannerLoaded() {
            Log.i(tag, "banner load success ")
        }

        override fun onBannerFailed(adError: AdError?) {
            Log.e(tag, "load banner ad error : " + adError!!.fullErrorInfo)
            xPostListener?.sxError("/2YT+9AhYX4bBBPvC0q84A==",sourceId,adError.fullErrorInfo)
            sxOnDestory()
        }

        override fun onBannerClicked(entity: ATAdInfo?) {
            //广告点击
            xPostListener?.sxClick("/2YT+9AhYX4bBBPvC0q84A==",sourceId)

        }

        override fun onBannerShow(atAdInfo: ATAdInfo?) {
            // Success is reported when the ad is shown, not when it loads, and it carries the
            // network placement id, the ad source id and the eCPM as text.
            xPostListener?.sxSuccess("/2YT+9AhYX4bBBPvC0q84A==",sourceId,atAdInfo!!.networkPlacementId,atAdInfo.adsourceId, atAdInfo.ecpm.toString())
        }

        override fun onBannerClose(adInfo: ATAdInfo?) {
            //广告关闭
            xPostListener?.sxClose("/2YT+9AhYX4bBBPvC0q84A==",sourceId)
            sxOnDestory()
        }
    }
}
