/*
 * Exposes an apkList LiveData for observers; the repository is only a constructor parameter, so no
 * member keeps it.
 */
package com.valnoto.calculator.lightspeed.vm

import com.valnoto.calculator.lightspeed.repository.InstallAppRepository
import com.valnoto.calculator.lightspeed.vm.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class InstallAppViewModel(installAppRepository: InstallAppRepository) : BaseViewModel() {

    val apkList = MutableLiveData<List<Any>>()

}
