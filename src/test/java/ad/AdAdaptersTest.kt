package ad

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.anythink.banner.api.ATBannerView
import com.common.core.core.config.AgreementState
import com.dorvonix.base.bean.PositionDetailBean
import com.dorvonix.gd.flow.XN
import com.dorvonix.gd.listener.XPostListener
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.api.TestServer
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.ui.convert.tax.TaxActivity
import com.valnoto.calculator.lightspeed.ui.splash.SplashActivity
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdAdaptersTest {

    /**
     * Runs main-looper tasks due within the given seconds, so delayed callbacks fire without real
     * waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Records the events an adapter reports, one line each. */
    private class Events : XPostListener {
        val lines = mutableListOf<String>()
        override fun sxRequest(tag: String, sourceId: String) { lines += "request $sourceId" }
        override fun uploadRecords() { lines += "records" }
        override fun sxError(tag: String, sourceId: String, msg: String?) { lines += "error $sourceId" }
        override fun sxSuccess(tag: String, sourceId: String, networkPlacementId: String, adsourceId: String, ecpm: String) { lines += "shown" }
        override fun uploadPrice(type: Int, ecpm: String) { lines += "price" }
        override fun sxClick(tag: String, sourceId: String) { lines += "click" }
        override fun sxClose(tag: String, sourceId: String) { lines += "close" }
    }

    @Test
    fun aSplashWithNoFillGoesOnToTheMainScreen() {
        // Set before the splash is built, so its start-up sees an agreed user and a stored
        // permission time.
        AgreementState.isAgreed = true
        GSMmkvUtil.setLong("permission", System.currentTimeMillis())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The load starts only after TestServer's first config is in.
        TestServer.awaitFirstConfig()
        val events = Events()
        SplashAdapter().apply {
            activity = splash
            viewGroup = splash.findViewById<ViewGroup>(android.R.id.content)
            sourceId = "s1"
            xPostListener = events
        }.sxOnLoadA()
        // Three seconds of looper time let the failure and the move on to MainActivity run.
        idle(3)
        // Order matters: request, records, then the error, with no "shown".
        assertEquals(listOf("request s1", "records", "error s1"), events.lines)
        // No fill still leads from the splash to the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedBannerLeavesItsContainerEmpty() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.entry_tax).performClick()
        // TaxActivity is built from the intent the tax entry started, as a real tap would start
        // it.
        val tax = Robolectric.buildActivity(TaxActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val container = tax.findViewById<ViewGroup>(R.id.fl_banner_one)
        XN(tax, container, PositionDetailBean("ad.BannerAdapter", "b1", 0, false), false).request()
        // The banner view is added at once, before any reply.
        assertTrue(container.getChildAt(0) is ATBannerView)
        idle(1)
        // After the failure the container is left with no children.
        assertEquals(0, container.childCount)
        // loaded again after the failure, the slot gets a new view, not the destroyed one
        val banner = BannerAdapter().apply { activity = tax; viewGroup = container; sourceId = "b2" }
        banner.sxOnLoadA()
        // Kept to compare with the view the second load adds.
        val failed = container.getChildAt(0)
        idle(1)
        banner.sxOnLoadA()
        assertNotSame(failed, container.getChildAt(0))
    }
}
