/*
 * Sends a feedback bean through the repository on the IO dispatcher and publishes the reply text
 * only when the result is a success.
 */
package com.valnoto.calculator.lightspeed.vm

import app.repository.GSFeedbackRepository as FeedbackRepository
import com.valnoto.calculator.lightspeed.bean.FeedbackBean
import com.valnoto.calculator.lightspeed.bean.base.GSResultData
import com.valnoto.calculator.lightspeed.vm.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the feedback message text for observers: the server's reply to a sent feedback.
 */
class FeedbackViewModel(val feedbackRepository: FeedbackRepository) : BaseViewModel() {

    val feedbackMessage = MutableLiveData<String>()

    /**
     * Any result other than Success leaves feedbackMessage unchanged, so observers get no update
     * for a failed send.
     */
    fun feedback(bean: FeedbackBean) = launch {
        val resultData = withContext(Dispatchers.IO) { feedbackRepository.feedback(bean) }
        if (resultData is GSResultData.Success) {
            feedbackMessage.value = resultData.data
        }
    }

}
