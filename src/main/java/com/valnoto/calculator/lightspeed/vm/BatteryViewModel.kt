/*
 * Turns system battery and power broadcasts into LiveData updates for observers. Creating the
 * ViewModel registers one inner receiver on the application for six actions, and onCleared
 * unregisters it. Each battery-changed broadcast produces a detailed change event plus a connect
 * event. It also stores the percentage in a shared field that the power-connected branch reuses,
 * since that branch reads no level of its own. Power connected posts a connect event with the plug
 * type and a true flag, power disconnected posts a bare connect event, and the remaining actions
 * are only logged.
 */
package com.valnoto.calculator.lightspeed.vm

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.valnoto.calculator.lightspeed.bean.BatteryChangeEvent
import com.valnoto.calculator.lightspeed.bean.BatteryConnectEvent
import java.text.DecimalFormat

/**
 * Registers through the application context, so the receiver is not tied to any single screen and
 * stays active until onCleared runs.
 */
class BatteryViewModel(val mApp: Application) : AndroidViewModel(mApp) {

    /**
     * An inner class instance, so onReceive can write batteryPercent and post to this ViewModel's
     * LiveData fields.
     */
    val batteryReceiver = BatteryBroadcastReceiver()
    /**
     * Holds the last percentage from a battery-changed broadcast. It starts at 0 and is read by
     * the power-connected branch.
     */
    var batteryPercent: Int = 0
    /**
     * Carries the detailed reading from each battery-changed broadcast: voltage text, whole-degree
     * temperature, status, percent and health.
     */
    val batteryChangeEvent: MutableLiveData<BatteryChangeEvent> = MutableLiveData()
    /**
     * Fed by three branches (battery changed, power connected and power disconnected), so
     * observers see connection state mixed with routine battery updates.
     */
    val batteryConnectEvent: MutableLiveData<BatteryConnectEvent> = MutableLiveData()
    /**
     * Only true is ever posted, on power connected; disconnection reaches observers through
     * batteryConnectEvent instead.
     */
    val powerConnectedEvent: MutableLiveData<Boolean> = MutableLiveData()

    init {
        val batteryFilter = IntentFilter()
        with(batteryFilter) {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_BATTERY_LOW)
            addAction(Intent.ACTION_BATTERY_OKAY)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_POWER_USAGE_SUMMARY)
        }
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once rather than waiting for the next change.
        mApp.registerReceiver(batteryReceiver, batteryFilter)
    }

    /**
     * Unregistering here stops the receiver from posting after the ViewModel is gone.
     */
    override fun onCleared() {
        try {
            mApp.unregisterReceiver(batteryReceiver)
        } catch (exception: Exception) {
            // the receiver may already be unregistered
        }
    }

    inner class BatteryBroadcastReceiver : BroadcastReceiver() {
        /**
         * Runs on the main thread. Every result goes out through postValue, which updates LiveData
         * asynchronously and keeps only the latest value if several arrive before observers run.
         */
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    val batteryChangeEvent = BatteryChangeEvent()
                    val format = DecimalFormat("#0.0")
                    val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
                    // The voltage extra is in millivolts, so dividing by 1000 gives volts. For
                    // example, 4123 becomes 4.123 and formats as 4.1V, and a missing extra gives
                    // 0.0V.
                    val dd = voltage.toDouble() / 1000
                    batteryChangeEvent.batteryVoltage = format.format(dd) + "V"

                    val technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
                    Log.d("BatteryState", "technology=$technology")

                    val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
                    Log.d("BatteryState", "temperature=$temperature")
                    // The temperature extra is in tenths of a degree Celsius, and integer division
                    // drops the fraction. So 287 gives 28, and a missing extra gives 0.
                    val batteryTem = "" + (temperature / 10).toString()
                    batteryChangeEvent.batteryTem = batteryTem

                    val status = intent.getIntExtra(
                        BatteryManager.EXTRA_STATUS,
                        BatteryManager.BATTERY_STATUS_UNKNOWN
                    )
                    batteryChangeEvent.status = status
                    Log.d("BatteryState", "status=$status")

                    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                    Log.d("BatteryState", "level=$level")

                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
                    Log.d("BatteryState", "scale=$scale")

                    // Divides as floats so the ratio keeps its fraction: level 57 of 100 gives 57,
                    // and level 3 of 4 gives 75. If scale is missing (0), the ratio becomes NaN or
                    // infinite and toInt yields 0 or Int.MAX_VALUE.
                    val levelPercent = ((level.toFloat() / scale) * 100).toInt()
                    batteryPercent = levelPercent
                    Log.d("BatteryState", "levelPercent=$levelPercent%")
                    batteryChangeEvent.percent = levelPercent
                    batteryChangeEvent.batteryPercent = levelPercent.toString() + "%"

                    val health =
                        intent.getIntExtra(
                            BatteryManager.EXTRA_HEALTH,
                            BatteryManager.BATTERY_HEALTH_UNKNOWN
                        )
                    // Stored before the when below, which only logs named health states and does
                    // nothing for unknown or unlisted values.
                    batteryChangeEvent.batteryHealth = health
                    when (health) {
                        BatteryManager.BATTERY_HEALTH_COLD -> Log.d(
                            "BatteryState",
                            "BATTERY_HEALTH_COLD"
                        )
                        BatteryManager.BATTERY_HEALTH_DEAD -> Log.d(
                            "BatteryState",
                            "BATTERY_HEALTH_DEAD"
                        )
                        BatteryManager.BATTERY_HEALTH_GOOD -> Log.d(
                            "BatteryState",
                            "BATTERY_HEALTH_GOOD"
                        )
                        BatteryManager.BATTERY_HEALTH_OVERHEAT -> Log.d(
                            "BatteryState",
                            "BATTERY_HEALTH_OVERHEAT"
                        )
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> Log.d(
                            "BatteryState",
                            "BATTERY_HEALTH_OVER_VOLTAGE"
                        )
                        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> Log.d(
                            "BatteryState",
                            "BATTERY_HEALTH_UNSPECIFIED_FAILURE"
                        )
                    }
                    batteryChangeEvent?.let {
                        // The local event shadows the field of the same name, so the outer
                        // LiveData has to be reached through this@BatteryViewModel.
                        this@BatteryViewModel.batteryChangeEvent.postValue(it)
                    }

                    val batteryConnectEvent = BatteryConnectEvent()
                    // Only BATTERY_STATUS_CHARGING counts as connected; full, discharging, not
                    // charging and unknown all give false.
                    batteryConnectEvent.isConnected = status == BatteryManager.BATTERY_STATUS_CHARGING
                    // Fixed at 1 on this path, whereas the power-connected path passes the plug
                    // extra as the type.
                    batteryConnectEvent.conncectType = 1
                    batteryConnectEvent.percent = batteryPercent
                    batteryConnectEvent.batteryHealth = health
                    batteryConnectEvent.batteryTem = batteryTem
                    this@BatteryViewModel.batteryConnectEvent.postValue(batteryConnectEvent)
                }
                // Battery low, battery okay and usage-summary broadcasts are only logged and
                // change no LiveData.
                Intent.ACTION_BATTERY_LOW -> {
                    Log.d("BatteryState", "ACTION_BATTERY_LOW")
                }
                Intent.ACTION_BATTERY_OKAY -> {
                    Log.d("BatteryState", "ACTION_BATTERY_OKAY")
                }
                Intent.ACTION_POWER_CONNECTED -> {
                    Log.d("BatteryState", "ACTION_POWER_CONNECTED")
                    // The plug type is passed on as the connect type. If the extra is missing, as
                    // it usually is on this broadcast, it is 0, no known plug.
                    val plugged =
                        intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
                    // Only logs the plug type. Values without a branch, including the 0 default,
                    // log nothing but are still passed on below.
                    when (plugged) {
                        BatteryManager.BATTERY_PLUGGED_AC -> Log.d("BatteryState", "充电方式=BATTERY_PLUGGED_AC")
                        BatteryManager.BATTERY_PLUGGED_USB -> Log.d("BatteryState", "充电方式=BATTERY_PLUGGED_USB")
                        BatteryManager.BATTERY_PLUGGED_WIRELESS -> Log.d("BatteryState", "充电方式=BATTERY_PLUGGED_WIRELESS")
                    }
                    val health =
                        intent.getIntExtra(
                            BatteryManager.EXTRA_HEALTH,
                            BatteryManager.BATTERY_HEALTH_UNKNOWN
                        )
                    val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
                    val batteryTem = "" + (temperature / 10).toString()
                    val batteryConnectEvent = BatteryConnectEvent()
                    batteryConnectEvent.isConnected = true
                    batteryConnectEvent.conncectType = plugged
                    // No level extra is read here, so the percent comes from the last
                    // battery-changed broadcast, or 0 if none has arrived yet.
                    batteryConnectEvent.percent = batteryPercent
                    batteryConnectEvent.batteryHealth = health
                    batteryConnectEvent.batteryTem = batteryTem
                    this@BatteryViewModel.batteryConnectEvent.postValue(batteryConnectEvent)
                    powerConnectedEvent.postValue(true)
                }
                Intent.ACTION_POWER_DISCONNECTED -> {
                    Log.d("BatteryState", "ACTION_POWER_DISCONNECTED")
                    // Built from the constructor argument alone, so none of the percent, health or
                    // temperature fields that the other paths fill are set here.
                    val batteryConnectEvent = BatteryConnectEvent(false)
                    this@BatteryViewModel.batteryConnectEvent.postValue(batteryConnectEvent)
                }
                Intent.ACTION_POWER_USAGE_SUMMARY -> {
                    Log.d("BatteryState", "ACTION_POWER_USAGE_SUMMARY")
                }
                "android.net.conn.CONNECTIVITY_CHANGE" -> {
                    Log.d("ConnectivityManager", "receiver")
                }
            }
        }
    }
}
