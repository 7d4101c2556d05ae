package com.valnoto.calculator.lightspeed.vm

import com.valnoto.calculator.lightspeed.bean.ABean
import com.valnoto.calculator.lightspeed.bean.ChannelResponse
import com.valnoto.calculator.lightspeed.bean.GetATypeResponse
import com.valnoto.calculator.lightspeed.bean.UseDayBean
import com.valnoto.calculator.lightspeed.bean.YhBean
import com.valnoto.calculator.lightspeed.repository.SplashRepository
import com.valnoto.calculator.lightspeed.vm.base.BaseViewModel
import androidx.lifecycle.MutableLiveData as q

/**
 * Holds the splash responses for observers, each in its own holder.
 */
class SplashViewModel(val splashRepository: SplashRepository) : BaseViewModel() {

    val channelResponse = q<ChannelResponse>()
    val getATypeResponse = q<GetATypeResponse>()
    val yhBean = q<YhBean>()
    val useDayBean = q<UseDayBean>()
    /**
     * Declared lateinit but always assigned in init, so it is set before any other member can read
     * it.
     */
    lateinit var aBeans:q<List<ABean>>
    init {
        aBeans = q()
    }
}

typealias GSSplashViewModel = SplashViewModel
