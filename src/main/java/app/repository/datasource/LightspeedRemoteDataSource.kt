package app.repository.datasource

import com.valnoto.calculator.lightspeed.api.GSRetrofitClient
import com.valnoto.calculator.lightspeed.api.GSApiConstantsKt
import com.valnoto.calculator.lightspeed.bean.GSFeedbackBean
import com.valnoto.calculator.lightspeed.bean.GSUpdateBean
import com.valnoto.calculator.lightspeed.bean.GSUpdateRequest
import com.valnoto.calculator.lightspeed.bean.base.GSResultData
import com.valnoto.calculator.lightspeed.util.safeApiCall

/**
 * The app's server calls for the repositories: a reply with code 200 and data is a Success, any
 * other reply or a failed request an Error.
 */
class LightspeedRemoteDataSource {

    private fun service() = GSRetrofitClient(GSApiConstantsKt.NEW_URL).service

    suspend fun feedback(bean: GSFeedbackBean): GSResultData<String> =
        safeApiCall { GSResultData.Success(service().getFeedResult(bean).apiData()!!) }

    suspend fun getUpdate(request: GSUpdateRequest): GSResultData<GSUpdateBean> =
        safeApiCall { GSResultData.Success(service().getUpdate(request).apiData()!!) }
}
