/*
 * Forwards a feedback bean to the remote data source and returns its string-typed result wrapper
 * unchanged.
 */
package app.repository

import com.valnoto.calculator.lightspeed.bean.GSFeedbackBean
import com.valnoto.calculator.lightspeed.bean.base.GSResultData

import app.repository.datasource.LightspeedRemoteDataSource

class GSFeedbackRepository(private val feedbackRemoteDataSource: LightspeedRemoteDataSource) {

    suspend fun feedback(bean: GSFeedbackBean): GSResultData<String> {
        return feedbackRemoteDataSource.feedback(bean)
    }
}
