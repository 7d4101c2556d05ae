/*
 * Fetches update info from the repository on the IO dispatcher, then either publishes it through
 * updateData or shows a toast.
 */
package com.valnoto.calculator.lightspeed.vm

import androidx.lifecycle.MutableLiveData
import app.repository.GSMainRepository
import com.blankj.utilcode.util.ToastUtils
import com.valnoto.calculator.lightspeed.bean.GSUpdateBean
import com.valnoto.calculator.lightspeed.bean.GSUpdateRequest
import com.valnoto.calculator.lightspeed.bean.base.GSResultData
import com.valnoto.calculator.lightspeed.vm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GSMainViewModel(val repository: GSMainRepository) : BaseViewModel() {

    /**
     * Only requestUpdate writes this, and only on a Success result.
     */
    val updateData: MutableLiveData<GSUpdateBean> = MutableLiveData()
    fun requestUpdate(body: GSUpdateRequest) =
        launch {
            // The repository call runs on the IO dispatcher; apply checks the result after
            // withContext returns.
            withContext(Dispatchers.IO){repository.getUpdate(body)}.apply {
               if (this is GSResultData.Success){
                   updateData.value=data
               }else{
                   // Every non-Success result shows this same already-latest-version toast and
                   // leaves updateData unchanged.
                   ToastUtils.showShort("您已是最新版本")
               }
            }
        }
}
