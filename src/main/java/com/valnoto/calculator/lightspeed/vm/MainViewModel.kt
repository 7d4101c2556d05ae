package com.valnoto.calculator.lightspeed.vm

import com.valnoto.calculator.lightspeed.bean.UpdateBean
import app.repository.GSMainRepository as MainRepository
import com.valnoto.calculator.lightspeed.vm.base.BaseViewModel
import androidx.lifecycle.MutableLiveData as q

/**
 * Groups the main screen's observable state: the app list, lock status, time left on the lock,
 * compress title, update info, interval and auto-lock flag.
 */
class MainViewModel(val mainRepository: MainRepository) : BaseViewModel() {

    val appList = q<List<Any>>()
    val isLock = q<Boolean>()
    val lockRemainTime = q<Long>()
    val compressTitle = q<String>()
    val updateInfo = q<UpdateBean>()
    val interval = q<Long>()
    val isAutoLock = q<Boolean>()

}
