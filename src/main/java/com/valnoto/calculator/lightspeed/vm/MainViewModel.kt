/*
 * Groups the LiveData a main screen observes: app list, lock state, remaining lock time, compress
 * title, update info, interval and auto-lock flag. Nothing in this class writes any of them.
 */
package com.valnoto.calculator.lightspeed.vm

import com.valnoto.calculator.lightspeed.bean.UpdateBean
import app.repository.GSMainRepository as MainRepository
import com.valnoto.calculator.lightspeed.vm.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class MainViewModel(val mainRepository: MainRepository) : BaseViewModel() {

    val appList = MutableLiveData<List<Any>>()
    val isLock = MutableLiveData<Boolean>()
    val lockRemainTime = MutableLiveData<Long>()
    val compressTitle = MutableLiveData<String>()
    val updateInfo = MutableLiveData<UpdateBean>()
    val interval = MutableLiveData<Long>()
    val isAutoLock = MutableLiveData<Boolean>()

}
