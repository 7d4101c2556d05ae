package com.valnoto.calculator.lightspeed.app

import app.calc.ui.core.expr.SoundPlayer
import com.dorvonix.base.xbase.XBaseApp
import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.valnoto.calculator.lightspeed.R
import app.repository.GSFeedbackRepository
import app.repository.GSMainRepository
import app.repository.datasource.LightspeedRemoteDataSource
import com.valnoto.calculator.lightspeed.repository.SplashRepository
import com.valnoto.calculator.lightspeed.vm.GSFeedbackViewModel
import com.valnoto.calculator.lightspeed.vm.GSMainViewModel
import com.valnoto.calculator.lightspeed.vm.GSSplashViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The app's process: its context, the key-value store and the view models the screens ask Koin for.
 */
class GSMyApplication : XBaseApp() {

    /**
     * The getter reads XBaseApp.context on each access, so CONTEXT tracks whatever the base class
     * holds.
     */
    companion object {
        /** The application, as the SDK's base keeps it. */
        val CONTEXT: Context get() = XBaseApp.context
    }

    /**
     * Each viewModel {} factory builds a new repository and a new remote data source, so no view
     * model shares them with another.
     */
    private val appModule = module {
        viewModel { GSSplashViewModel(SplashRepository()) }
        viewModel { GSFeedbackViewModel(GSFeedbackRepository(LightspeedRemoteDataSource())) }
        viewModel { GSMainViewModel(GSMainRepository(LightspeedRemoteDataSource())) }
    }

    override fun onCreate() {
        super.onCreate()
        // The key-value store and the utils are set up before the sounds and before Koin, so
        // anything later in start-up can use them.
        MMKV.initialize(this)
        Utils.init(this)
        SoundPlayer.INSTANCE.loadSounds(this)
        // One Koin per process; an Application created again in the same process replaces it.
        stopKoin()
        startKoin {
            androidContext(this@GSMyApplication)
            modules(appModule)
        }
    }

    /** Shown while the reward video plays. */
    fun toast1() {
        Toast.makeText(this, R.string.toast_video_playing, Toast.LENGTH_SHORT).show()
    }
}
