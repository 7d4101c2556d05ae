package com.valnoto.calculator.lightspeed.api;

import com.valnoto.calculator.lightspeed.bean.GSCurrency;
import com.valnoto.calculator.lightspeed.bean.GSDZAgreementEntry;
import com.valnoto.calculator.lightspeed.bean.GSFeedbackBean;
import com.valnoto.calculator.lightspeed.bean.GSUpdateBean;
import com.valnoto.calculator.lightspeed.bean.GSUpdateRequest;
import com.valnoto.calculator.lightspeed.bean.GSUseDayBean;
import com.valnoto.calculator.lightspeed.bean.GSUseDayRequest;
import com.valnoto.calculator.lightspeed.bean.SingleRate;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface GSApiService {

    /**
     * post请求
     * 单一货币汇率转换接口
     */
    @FormUrlEncoded
    @POST("exchange/single")
    Object postSingleRate(
            @FieldMap Map<String,Object> map,
            Continuation<? super SingleRate> continuation);

    /**
     * get
     * 获取币种名称和缩略图urls
     */
    @GET("gj_app/v1/currencyConfig/getList.json")
    Object getCurrencyList(
            Continuation<? super GSCurrency> continuation);

    /**
     * post
     * 反馈信息接口
     */
    @POST("gj_app/v1/feedback/add.json")
    Object getFeedResult(
            @Body GSFeedbackBean data,
            Continuation<? super GSApiResult<String>> continuation);

    /**
     * post
     * 登录接口[获取用户Token值]
     */
    @POST("gj_app/v1/user/getUserById.json")
    Object getToken(
            @HeaderMap Map<String,Object> head,
            @Body GSUseDayRequest data,
            Continuation<? super GSApiResult<GSUseDayBean>> continuation);

    /**
     * post
     * 获取协议配置[隐私协议,注销协议,用户协议]
     */
    @POST("gj_app/v1/protocol/config/getConfig.json")
    Object getAgreementConfig(
            Continuation<? super GSApiResult<List<GSDZAgreementEntry>>> continuation);

    /**
     * post
     * 获取更新接口[版本更新接口]
     */
    @POST("gj_app/v1/configInfo/list.json")
    Object getUpdate(
            @Body GSUpdateRequest data,
            Continuation<? super GSApiResult<GSUpdateBean>> continuation);

}
