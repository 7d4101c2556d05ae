package com.valnoto.calculator.lightspeed.ui.convert.tax

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.calc.ui.adapter.CityAdapter
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil

/**
 * Lists the cities; a tap returns the city as the "CityBean" extra with RESULT_OK.
 */
class SelectCityActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_select_city

    override fun initView(savedInstanceState: Bundle?) {
        GSStatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl_top))
        GSStatusBarUtil.darkMode(this, true)
        findViewById<TextView>(R.id.tv_title).text = "选择城市"
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        // The cities are read from assets each time the screen opens, and a malformed line makes
        // the screen fail here.
        val cities = CityBean.load(this)
        val list = findViewById<ListView>(R.id.lv_city)
        list.adapter = CityAdapter(this, R.layout.item_city, cities)
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra("CityBean", cities[position]))
            finish()
        }
    }

    override fun initData() {}
}
