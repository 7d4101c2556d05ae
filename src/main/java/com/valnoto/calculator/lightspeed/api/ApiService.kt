/*
 * Declares the app's backend calls as Retrofit suspend functions. Most return the ApiResult
 * envelope, which callers unwrap with apiData, while the currency and exchange calls return their
 * bean directly. Header maps carry per-request headers, query maps build GET parameters, and form
 * field maps need @FormUrlEncoded. Retrofit throws HttpException on non-2xx responses before any
 * envelope code is checked.
 */
package com.valnoto.calculator.lightspeed.api

import com.valnoto.calculator.lightspeed.bean.ABean
import com.valnoto.calculator.lightspeed.bean.ASceneConfig
import com.valnoto.calculator.lightspeed.bean.AppListBean
import com.valnoto.calculator.lightspeed.bean.AppListRequest
import com.valnoto.calculator.lightspeed.bean.ChannelResponse
import com.valnoto.calculator.lightspeed.bean.ConfigBean
import com.valnoto.calculator.lightspeed.bean.ConfigRequest
import com.valnoto.calculator.lightspeed.bean.Currency
import com.valnoto.calculator.lightspeed.bean.ExchangeBean
import com.valnoto.calculator.lightspeed.bean.FeedbackBean
import com.valnoto.calculator.lightspeed.bean.FloatResponse
import com.valnoto.calculator.lightspeed.bean.GetATypeRequest
import com.valnoto.calculator.lightspeed.bean.GetATypeResponse
import com.valnoto.calculator.lightspeed.bean.GetMineARequest
import com.valnoto.calculator.lightspeed.bean.GetMineAResponse
import com.valnoto.calculator.lightspeed.bean.HDBean
import com.valnoto.calculator.lightspeed.bean.RegistPopTime
import com.valnoto.calculator.lightspeed.bean.SingleRate
import com.valnoto.calculator.lightspeed.bean.UpdateBean
import com.valnoto.calculator.lightspeed.bean.UpdateRequest
import com.valnoto.calculator.lightspeed.bean.UseDayBean
import com.valnoto.calculator.lightspeed.bean.UseDayRequest
import com.valnoto.calculator.lightspeed.bean.UserRegTime
import com.valnoto.calculator.lightspeed.bean.YhBean

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 请求后台服务接口
 */
interface ApiService {

    /**
     * Returns Currency as-is, with no code field to check through apiData.
     */
    @GET("gj_app/v1/currencyConfig/getList.json")
    suspend fun getCurrencyList(
    ): Currency

    /**
     * getConfigs, getFloat and getUpdate post to the same path and differ only in the request body
     * and the type the response is parsed into.
     */
    @POST("gj_app/v1/configInfo/list.json")
    suspend fun getConfigs(@Body Configs: ConfigRequest): ApiResult<ConfigBean>

    @GET("eventTracking/list")
    suspend fun getCallback(@QueryMap convertMap: Map<String, Any?>): ApiResult<YhBean>

    @POST("gj_app/v1/user/getAPPAuditStatus.json")
    suspend fun getStatuChannel(@HeaderMap speaceMap: Map<String, Any?>): ApiResult<ChannelResponse>

    /**
     * getToken and getYhDays send the same request with the same headers, body and result type.
     */
    @POST("gj_app/v1/user/getUserById.json")
    suspend fun getToken(
        @HeaderMap speaceMap: Map<String, Any?>,
        @Body needRequest: UseDayRequest
    ): ApiResult<UseDayBean>

    @POST("gj_app/v1/configInfo/list.json")
    suspend fun getFloat(@Body Configs: HDBean): ApiResult<FloatResponse>

    @POST("gj_app/v1/configInfo/list.json")
    suspend fun getUpdate(@Body Configs: UpdateRequest): ApiResult<UpdateBean>

    @POST("gj_app/v1/feedback/add.json")
    suspend fun getFeedResult(@Body Configs: FeedbackBean): ApiResult<String>

    /**
     * GET with a query map; the result is typed Any, so only the envelope code and message are
     * usable.
     */
    @GET("gj_app/v1/event/tracking/ks/list.json")
    suspend fun postK(@QueryMap map: Map<String, Any?>): ApiResult<Any>

    @POST("gj_app/v1/user/getUserById.json")
    suspend fun getYhDays(
        @HeaderMap speaceMap: Map<String, Any?>,
        @Body needRequest: UseDayRequest
    ): ApiResult<UseDayBean>

    @POST("gj_app/v1/user/saveUserDeveice.json")
    suspend fun postDeviceInfo(@HeaderMap channelMap: Map<String, Any?>): ApiResult<Any>

    @POST("gj_app/v1/start/log/add.json")
    suspend fun appStart(@HeaderMap channelMap: Map<String, Any?>): ApiResult<Any>

    @POST("gj_app/v1/bright/screen/duration/add.json")
    suspend fun addDuration(@HeaderMap channelMap: Map<String, Any?>): ApiResult<Any>

    @FormUrlEncoded
    @POST("gj_app/v1/adv/log/add.json")
    suspend fun postAStatus(
        @HeaderMap channelMap: Map<String, Any?>,
        @FieldMap field: Map<String, Any?>
    ): ApiResult<Any>

    /**
     * Takes the same request type as getAType but uses a different path, and returns a list of
     * ABean instead of a single response object.
     */
    @POST("gj_app/v1/adv/configv2/list.json")
    suspend fun getAConfig(@Body channelNo: GetATypeRequest): ApiResult<List<ABean>>

    @POST("gj_app/v1/adv/config/list.json")
    suspend fun getAType(@Body channelNo: GetATypeRequest): ApiResult<GetATypeResponse>

    /**
     * The exchange calls return ExchangeBean and SingleRate unwrapped, so no envelope code is
     * checked and apiData does not apply.
     */
    @FormUrlEncoded
    @POST("exchange/convert")
    suspend fun postExchangeRate(@FieldMap param: Map<String, Any>): ExchangeBean

    @FormUrlEncoded
    @POST("exchange/single")
    suspend fun postSingleRate(@FieldMap param: Map<String, Any>): SingleRate

    /**
     * The header map here is Map<String, Any>, so null values cannot be passed at all.
     */
    @POST("gj_app/v1/resource/site/list.json")
    suspend fun getMineA(
        @HeaderMap speaceMap: Map<String, Any>,
        @Body channelNo: GetMineARequest
    ): ApiResult<ArrayList<GetMineAResponse>>

    /**
     * Sends its parameters as form fields plus headers and returns UserRegTime inside the
     * envelope.
     */
    @FormUrlEncoded
    @POST("gj_app/v1/configInfo/getConfigInfo4UserRegTime.json")
    suspend fun getConfigInfo4UserRegTime(
        @HeaderMap spaceMap: Map<String, Any>,
        @FieldMap channelNo: Map<String, Any>
    ): ApiResult<UserRegTime>

    @POST("gj_app/v1/configInfo/getConfigInfo4AdSceneConfig.json")
    suspend fun getConfigInfo4ASceneConfig(
        @HeaderMap spaceMap: Map<String, Any>
    ): ApiResult<ASceneConfig>

    /**
     * Posts only a body with no header map and returns the list as an ArrayList.
     */
    @POST("gj_app/v1/app/recommend/list.json")
    suspend fun getApp(
        @Body channelNo: AppListRequest
    ): ApiResult<ArrayList<AppListBean>>

    @POST("gj_app/v1/configInfo/getRegistPopIntervalTime.json")
    suspend fun getRegistPopIntervalTime(
        @HeaderMap spaceMap: Map<String, Any>
    ): ApiResult<RegistPopTime>
}
