package com.valnoto.calculator.lightspeed.vm

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import app.dialog.UpgradeDialog
import com.google.gson.Gson
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.api.TestServer
import com.valnoto.calculator.lightspeed.bean.GSUpdateInfoBean
import com.valnoto.calculator.lightspeed.bean.GSUpdateRequest
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.ui.mine.MineActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import standin.StandInServer
import java.io.File

/** The update check from the personal page: GSMainViewModel, then UpgradeDialog and its download. */
@RunWith(RobolectricTestRunner::class)
class GSMainViewModelTest {

    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: StandInServer
    /**
     * Built on first use, after the test has started its server.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @After
    fun stop() = server.stop()

    /**
     * The server offers version 9.0.0 under the key the request asks for, with its download served
     * from the server's own files.
     */
    private fun offer(file: String) = TestServer.start(
        tmp.root, """
        config.version_message_info.versionId=9.0.0
        config.version_message_info.versionBody=new things
        config.version_message_info.downloadUrl={server}files/$file
        config.version_message_info.mustUpdate=false
        """.trimIndent()
    )

    private val vm by lazy { activity.getViewModel<GSMainViewModel>() }

    private fun request() =
        vm.requestUpdate(GSUpdateRequest().apply { appSource = "gsjsq"; configKey = "version_message_info" })

    private fun check(): GSUpdateInfoBean {
        request()
        TestServer.waitFor("the answer") { vm.updateData.value != null }
        val bean = vm.updateData.value!!
        // Status 1 means the answer carries the update; configValue holds its details as JSON.
        assertEquals(1, bean.status)
        return Gson().fromJson(bean.configValue, GSUpdateInfoBean::class.java)
    }

    private fun download(info: GSUpdateInfoBean): UpgradeDialog {
        // Storage is set to mounted before the download starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val dialog = UpgradeDialog(activity, info.versionId!!, info.versionBody!!, info.downloadUrl!!, info.mustUpdate!!)
        dialog.show()
        dialog.findViewById<View>(R.id.download_button).performClick()
        return dialog
    }

    @Test
    fun aNewerVersionOpensTheDialogAndTheDownloadIsHandedToTheInstaller() {
        server = offer("app.apk")
        // no card: the apk goes to the app's own files all the same
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        mine.findViewById<View>(R.id.rl_update).performClick()
        TestServer.waitFor("the dialog") { ShadowDialog.getLatestDialog() is UpgradeDialog }
        val dialog = ShadowDialog.getLatestDialog() as UpgradeDialog
        dialog.findViewById<View>(R.id.download_button).performClick()
        // mustUpdate "false": the dialog closes once the installer has the apk
        TestServer.waitFor("the download") { !dialog.isShowing }
        // A file as long as the served apk shows it was written whole.
        assertEquals(TestServer.APK_SIZE.toLong(), File(mine.filesDir, "xiya/xiya.apk").length())
        assertEquals(100, dialog.findViewById<ProgressBar>(R.id.progress_bar).progress)
        val install = shadowOf(mine).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets a file-provider content URI for the apk.
        assertEquals("content://com.valnoto.calculator.lightspeed.fileprovider/xiya/xiya.apk", install.dataString)
    }

    @Test
    fun failuresAreReportedAsTheCodeReportsThem() {
        // no server: "already the newest version"
        offer("app.apk").stop()
        request()
        TestServer.waitFor("the toast") { TestServer.toast() != null }
        assertEquals("您已是最新版本", TestServer.toast())
        // a download that fails shows the buttons again
        server = offer("missing.apk")
        val dialog = download(check())
        val actions = dialog.findViewById<View>(R.id.action_layout)
        TestServer.waitFor("the failed download") { actions.visibility == View.VISIBLE }
        // The progress bar is hidden again.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.progress_bar).visibility)
    }
}
