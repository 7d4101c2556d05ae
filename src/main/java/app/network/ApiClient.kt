package app.network

import app.net.api.ApiService
import app.net.api.BaseInterceptorHolder
import app.net.api.CookieStore
import app.net.api.HeaderInjectInterceptor
import app.net.intercept.DomainFallbackInterceptor
import com.dorvonix.base.xbase.XBaseApp
import com.valnoto.calculator.lightspeed.api.GSApiConstantsKt
import com.valnoto.calculator.lightspeed.api.GSRetrofitClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK's Retrofit client. The callers name a kind of host (4 stats, 5 ad log) but the code names
 * no host apart from the SDK's root domain, so every kind goes to "https://app-api.<root domain>/",
 * or to the server the lightspeed.server setting names (GSRetrofitClient.host).
 */
class ApiClient(type: Int = 0) : BaseInterceptorHolder() {

    val service: ApiService

    init {
        val headers = mapOf("packageName" to XBaseApp.context.packageName)
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInjectInterceptor(headers))
            .addInterceptor(DomainFallbackInterceptor(headers))
            .addInterceptor(loggingInterceptor)
            .cookieJar(CookieStore.cookieJar)
            .build()
        service = Retrofit.Builder()
            .baseUrl(GSRetrofitClient.host(GSApiConstantsKt.getHost(GSApiConstantsKt.NEW_URL)))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
