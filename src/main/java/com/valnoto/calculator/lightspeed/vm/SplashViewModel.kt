/*
 * Holds LiveData for splash results: channel response, type response, YhBean, use-day bean and a
 * list of ABean. Nothing in this class writes any of them.
 */
package com.valnoto.calculator.lightspeed.vm

import com.valnoto.calculator.lightspeed.bean.ABean
import com.valnoto.calculator.lightspeed.bean.ChannelResponse
import com.valnoto.calculator.lightspeed.bean.GetATypeResponse
import com.valnoto.calculator.lightspeed.bean.UseDayBean
import com.valnoto.calculator.lightspeed.bean.YhBean
import com.valnoto.calculator.lightspeed.repository.SplashRepository
import com.valnoto.calculator.lightspeed.vm.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class SplashViewModel(val splashRepository: SplashRepository) : BaseViewModel() {

    val channelResponse = MutableLiveData<ChannelResponse>()
    val getATypeResponse = MutableLiveData<GetATypeResponse>()
    val yhBean = MutableLiveData<YhBean>()
    val useDayBean = MutableLiveData<UseDayBean>()
    /**
     * Declared lateinit but assigned in the init block that runs right after, so it is set before
     * any outside code can read it.
     */
    lateinit var aBeans:MutableLiveData<List<ABean>>
    init {
        aBeans = MutableLiveData()
    }
}

/**
 * Gives the same class a second name, so code using GSSplashViewModel gets exactly this ViewModel.
 */
typealias GSSplashViewModel = SplashViewModel
