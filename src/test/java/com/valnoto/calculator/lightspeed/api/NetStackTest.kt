package com.valnoto.calculator.lightspeed.api

import app.net.api.HeaderInjectInterceptor
import app.net.intercept.DomainFallbackInterceptor
import app.network.ApiClient
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.net.InetAddress
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class NetStackTest {

    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: StandInServer

    @After
    fun stop() = server.stop()

    @Test
    fun headerInterceptorsAddTheirHeaders() {
        server = TestServer.start(tmp.root)
        runBlocking { GSRetrofitClient(2).service.getAgreementConfig() }
        assertEquals("gsjsq", server.received()[0].header("appSource"))
        val headers = mapOf<String, Any>("channel" to "test", "appSource" to "gsjsq")
        for (interceptor in listOf<Interceptor>(HeaderInjectInterceptor(headers), HttpCommonInterceptor(headers))) {
            val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
            val url = server.url() + "gj_app/v1/protocol/config/getConfig.json"
            client.newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
            assertEquals("test", server.received().last().header("channel"))
        }
        // the SDK client's body-reading interceptor hands a binary body on unchanged
        val client = OkHttpClient.Builder().addInterceptor(ApiClient().loggingInterceptor).build()
        client.newCall(Request.Builder().url(server.url() + "files/app.apk").build()).execute().use {
            assertArrayEquals(ByteArray(TestServer.APK_SIZE) { i -> i.toByte() }, it.body!!.bytes())
        }
    }

    @Test
    fun domainFallbackSwitchesHostWhenTheFirstFails() {
        server = TestServer.start(tmp.root)
        // the code's two hosts, resolved here: the first not at all, the fallback to this machine
        val dns = object : Dns {
            override fun lookup(hostname: String) =
                if (hostname == "fallback-host.example") listOf(InetAddress.getLoopbackAddress()) else throw UnknownHostException(hostname)
        }
        val client = OkHttpClient.Builder().dns(dns).addInterceptor(DomainFallbackInterceptor(emptyMap<String, Any>())).build()
        val port = server.url().substringAfterLast(':').trimEnd('/')
        val url = "http://legacy-host.example:$port/gj_app/v1/protocol/config/getConfig.json"
        client.newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        assertEquals("fallback-host.example:$port", server.received().single().header("Host"))
    }
}
