package com.valnoto.calculator.lightspeed.ui.base

import android.os.Bundle
import com.valnoto.calculator.lightspeed.vm.base.BaseViewModel

/**
 * A BaseActivity with a view model: it is created and observed before the views are set up.
 */
abstract class BaseVMActivity<VM : BaseViewModel> : BaseActivity() {

    lateinit var mViewModel: VM

    abstract fun initVM(): VM

    abstract fun startObserve()

    override fun initActivity(savedInstanceState: Bundle?) {
        mViewModel = initVM()
        startObserve()
        // mViewModel is lateinit, so it is set and observed before anything super runs can read
        // it.
        super.initActivity(savedInstanceState)
    }
}
