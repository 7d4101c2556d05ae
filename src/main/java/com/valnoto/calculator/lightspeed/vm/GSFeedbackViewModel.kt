/*
 * Submits a feedback bean through the repository on the IO dispatcher, then publishes the success
 * response string to result for observers; other outcomes leave result unchanged.
 */
package com.valnoto.calculator.lightspeed.vm

import androidx.lifecycle.MutableLiveData
import app.repository.GSFeedbackRepository as FeedbackRepository
import com.valnoto.calculator.lightspeed.bean.GSFeedbackBean
import com.valnoto.calculator.lightspeed.bean.base.GSResultData
import com.valnoto.calculator.lightspeed.vm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GSFeedbackViewModel(private val feedbackRepository: FeedbackRepository) : BaseViewModel() {
    val result = MutableLiveData<String>()
    fun getFeedback(bean: GSFeedbackBean) = launch {
        // withContext suspends until the repository returns, keeping that work off the launching
        // dispatcher.
        val resultData = withContext(Dispatchers.IO) {
            feedbackRepository.feedback(bean)
        }
        // Only the Success case updates result; any other GSResultData is ignored.
        when (resultData) {
            is GSResultData.Success -> {
                result.value = resultData.data
            }
        }
    }
}
