package com.valnoto.calculator.lightspeed.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.adapter.PagerAdapter
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity
import com.valnoto.calculator.lightspeed.ui.convert.unit.UnitConversionActivity
import com.valnoto.calculator.lightspeed.ui.convert.base.BaseConversionActivity
import com.valnoto.calculator.lightspeed.ui.convert.tax.TaxActivity
import com.valnoto.calculator.lightspeed.ui.home.GSHomeFragment
import com.valnoto.calculator.lightspeed.ui.mine.GSSettingFragment

/**
 * The main screen: the tabs' pages in a ViewPager, and entries to the screens nothing else starts.
 * The "index" extra picks the tab it opens on.
 */
class MainActivity : BaseActivity() {

    private lateinit var pager: ViewPager
    private val tabs = mutableListOf<TextView>()

    override fun setLayoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        // Each tab: its label in the tab bar and its page.
        val pages = listOf<Pair<Int, Fragment>>(
            R.id.tab_calc to GSHomeFragment(),
            R.id.tab_setting to GSSettingFragment(),
        )
        pager = findViewById(R.id.vp_main)
        pager.adapter = PagerAdapter(supportFragmentManager, pages.map { it.second })
        // Tab i is bound to page i, so the order of pages is also the order of the tabs.
        pages.forEachIndexed { i, (tabId, _) ->
            tabs.add(findViewById<TextView>(tabId).apply { setOnClickListener { pager.currentItem = i } })
        }
        // This keeps the tab marks in step when the page changes by a swipe as well as by a tap.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
            }
        })

        // Each entry: its view and the screen it starts.
        val entries = listOf<Pair<Int, () -> Intent>>(
            R.id.entry_unit_length to { Intent(this, UnitConversionActivity::class.java).putExtra("type", 6) },
            R.id.entry_unit_area to { Intent(this, UnitConversionActivity::class.java).putExtra("type", 7) },
            R.id.entry_unit_volume to { Intent(this, UnitConversionActivity::class.java).putExtra("type", 8) },
            R.id.entry_unit_temperature to { Intent(this, UnitConversionActivity::class.java).putExtra("type", 9) },
            R.id.entry_unit_speed to { Intent(this, UnitConversionActivity::class.java).putExtra("type", 10) },
            R.id.entry_unit_time to { Intent(this, UnitConversionActivity::class.java).putExtra("type", 11) },
            R.id.entry_unit_weight to { Intent(this, UnitConversionActivity::class.java).putExtra("type", 12) },
            R.id.entry_base to { Intent(this, BaseConversionActivity::class.java) },
            R.id.entry_tax to { Intent(this, TaxActivity::class.java) }
        )
        // Each tap calls the lambda, so a new Intent is built every time.
        entries.forEach { (viewId, intent) ->
            findViewById<View>(viewId).setOnClickListener { startActivity(intent()) }
        }
    }

    override fun initData() {
        // With no extra it opens on tab 0. An index outside the tabs leaves the pager as it is.
        selectTab(intent.getIntExtra("index", 0))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent see these extras and not the ones
        // that first started the activity.
        setIntent(intent)
        selectTab(intent.getIntExtra("index", 0))
    }

    private fun selectTab(index: Int) {
        // An index outside the tabs is ignored. For example, 5 with two tabs does nothing.
        if (index in tabs.indices) {
            pager.currentItem = index
            // The tabs are marked here too, because setting currentItem to the page already shown
            // fires no onPageSelected, as happens for tab 0 at start.
            tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        }
    }
}
