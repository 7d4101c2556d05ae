package kotlinx.android.synthetic.main.fragment_setting

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valnoto.calculator.lightspeed.R

// The views of layout fragment_setting that GSSettingFragment and SettingFragment read (Kotlin
// Android Extensions' synthetics).
val Fragment.rcv_point: RecyclerView get() = requireView().findViewById(R.id.rcv_point)
/**
 * requireView throws before onCreateView and after onDestroyView, so read these only while the
 * view exists.
 */
val Fragment.cb_voice: CheckBox get() = requireView().findViewById(R.id.cb_voice)
val Fragment.cb_shock: CheckBox get() = requireView().findViewById(R.id.cb_shock)
val Fragment.cb_science: CheckBox get() = requireView().findViewById(R.id.cb_science)
val Fragment.rl_set_top: View get() = requireView().findViewById(R.id.rl_set_top)
val Fragment.rl_change_style: View get() = requireView().findViewById(R.id.rl_change_style)
val Fragment.rl_setting: View get() = requireView().findViewById(R.id.rl_setting)
val Fragment.rl_ry: View get() = requireView().findViewById(R.id.rl_ry)
