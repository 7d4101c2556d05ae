package com.valnoto.calculator.lightspeed.vm

import com.valnoto.calculator.lightspeed.repository.FeedbackRepository
import com.valnoto.calculator.lightspeed.vm.base.BaseViewModel
import f.p.q

/**
 * Holds the feedback message text for observers. The repository is kept for use by callers.
 */
class FeedbackViewModel(val feedbackRepository: FeedbackRepository) : BaseViewModel() {

    val feedbackMessage = q<String>()

}
