/*
 * Switches between a basic and a scientific calculator, shown as child fragments in one container
 * and chosen with two tab text views. Each switch is one child transaction. It hides every
 * calculator that exists and resets both tabs to their unselected look. It then adds the chosen
 * calculator under its tag on first use, or shows it again later, and highlights its tab. initView
 * picks the starting tab from the saved science setting. The tabs' selected state stops a tap on
 * the current tab from running the switch again.
 */
package com.valnoto.calculator.lightspeed.ui.home

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.umeng.analytics.MobclickAgent
import app.core.common.lib.settings.CalcSettings
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.base.BaseFragment
import com.valnoto.calculator.lightspeed.util.StatusBarUtil

class HomeFragment : BaseFragment() {

    /**
     * Null until the first switch to this tab, unless initView finds a restored instance by tag.
     * After that the same instance is kept and shown again.
     */
    private var basicCalcFragment: BasicCalcFragment? = null
    private var scienceCalcFragment: ScienceCalcFragment? = null

    override fun setLayoutResId(): Int {
        return R.layout.calc_home_fragment
    }

    /**
     * Hides each calculator that exists, so only the one added or shown later in the same
     * transaction stays visible. A null calculator was never added, so it is skipped.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        if (basicCalcFragment != null) {
            transaction.hide(basicCalcFragment!!)
        }
        if (scienceCalcFragment != null) {
            transaction.hide(scienceCalcFragment!!)
        }
    }

    override fun initData() {

    }

    private fun selectBasic() {
        // Logs an analytics event named "basic" each time this tab is switched to.
        MobclickAgent.onEvent(context, "basic")
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        hideFragment(transaction)
        // Clears both tabs before this one is highlighted below. If the order were reversed, the
        // highlight would be wiped at once.
        updateDefault()
        // On first use the calculator goes into lay_basic, the same container the scientific one
        // uses. Later switches only show the kept instance, so what it holds survives tab changes.
        if (basicCalcFragment == null) {
            basicCalcFragment = BasicCalcFragment()
            transaction.add(R.id.lay_basic, basicCalcFragment!!, "basic")
        } else {
            transaction.show(basicCalcFragment!!)
        }
        requireView().findViewById<TextView>(R.id.tv_basic).setBackgroundResource(R.drawable.bg_home_btn_s)
        val tvBasic: TextView = requireView().findViewById(R.id.tv_basic)
        tvBasic.setTextColor(resources.getColor(R.color.white))
        // isSelected is the flag the click listeners check to ignore a tap on the tab that is
        // already active.
        tvBasic.isSelected = true
        // commit schedules the transaction, so the add or show happens after this method returns,
        // while the tab styling above applies at once.
        transaction.commit()
    }

    /**
     * Same steps as selectBasic for the scientific calculator, tagged "science" in the same
     * container.
     */
    private fun selectScience() {
        MobclickAgent.onEvent(context, "science")
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        hideFragment(transaction)
        updateDefault()
        if (scienceCalcFragment == null) {
            scienceCalcFragment = ScienceCalcFragment()
            transaction.add(R.id.lay_basic, scienceCalcFragment!!, "science")
        } else {
            transaction.show(scienceCalcFragment!!)
        }
        requireView().findViewById<TextView>(R.id.tv_science).setBackgroundResource(R.drawable.bg_home_btn_s)
        val tvScience: TextView = requireView().findViewById(R.id.tv_science)
        tvScience.setTextColor(resources.getColor(R.color.white))
        tvScience.isSelected = true
        transaction.commit()
    }


    /**
     * Puts both tabs back to unselected: isSelected false, grey text, and background resource 0,
     * which removes the background.
     */
    private fun updateDefault() {
        val tvBasic: TextView = requireView().findViewById<TextView>(R.id.tv_basic)
        tvBasic.isSelected = false
        val tvScience = requireView().findViewById<TextView>(R.id.tv_science)
        tvScience.isSelected = false
        requireView().findViewById<TextView>(R.id.tv_basic).setTextColor(resources.getColor(R.color.color_9b99b0))
        requireView().findViewById<TextView>(R.id.tv_science).setTextColor(resources.getColor(R.color.color_9b99b0))
        requireView().findViewById<TextView>(R.id.tv_basic).setBackgroundResource(0)
        requireView().findViewById<TextView>(R.id.tv_science).setBackgroundResource(0)
    }

    override fun initView() {
        val activity = requireActivity()
        val view: LinearLayout = requireView().findViewById(R.id.ll_basic_top)
        // Adds top padding to the header so it sits below the status bar.
        StatusBarUtil.setPaddingSmart(activity, view)
        // The calculators are this fragment's children, so their views follow this fragment's
        // view; after a recreation the restored ones are taken back instead of covered by new ones.
        basicCalcFragment = childFragmentManager.findFragmentByTag("basic") as BasicCalcFragment?
        scienceCalcFragment = childFragmentManager.findFragmentByTag("science") as ScienceCalcFragment?
        setDefaultFragment()
        requireView().findViewById<TextView>(R.id.tv_basic).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A tap on the active tab does nothing, so the transaction and the analytics event
                // are not repeated.
                if (requireView().findViewById<TextView>(R.id.tv_basic).isSelected) {
                    return
                }
                selectBasic()
            }
        })

        requireView().findViewById<TextView>(R.id.tv_science).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (requireView().findViewById<TextView>(R.id.tv_science).isSelected) return
                selectScience()
            }
        })
    }

    /**
     * Reads CalcSettings on every call: if science mode is on, the scientific tab is chosen,
     * otherwise the basic one.
     */
    fun setDefaultFragment() {
        if (CalcSettings.getInstance().isScienceOn) {
            selectScience()
        } else {
            selectBasic()
        }
    }


}
