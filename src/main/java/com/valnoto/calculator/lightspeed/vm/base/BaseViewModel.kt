package com.valnoto.calculator.lightspeed.vm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: work started with launch ends with the view model.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Starts on the main thread, viewModelScope's dispatcher, so blocking work must be moved off
     * it.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }
}
