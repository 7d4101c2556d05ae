package com.valnoto.calculator.lightspeed.ui.convert.tax

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calc.ui.adapter.SpecialAdapter
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.GSSpecialItem
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil

/**
 * The special additional deductions (专项附加扣除), their monthly amounts in yuan; a tap ticks or
 * unticks one, and confirm returns the number ticked as "count" and their total as "sum".
 */
class SelectItemActivity : BaseActivity() {

    /**
     * Amounts are yuan per month. The order here is the list's order, which position indexes.
     */
    private val items = listOf(
        GSSpecialItem("子女教育", 2000, false),
        GSSpecialItem("继续教育", 400, false),
        GSSpecialItem("住房贷款利息", 1000, false),
        GSSpecialItem("住房租金", 1500, false),
        GSSpecialItem("赡养老人", 3000, false),
        GSSpecialItem("3岁以下婴幼儿照护", 2000, false)
    )

    override fun setLayoutId(): Int = R.layout.activity_select_item

    override fun initView(savedInstanceState: Bundle?) {
        GSStatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl_top))
        GSStatusBarUtil.darkMode(this, true)
        findViewById<TextView>(R.id.tv_title).text = "专项附加扣除"
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        val adapter = SpecialAdapter()
        // The adapter gets a copy of the list but the same item objects, so flipping isCheck on
        // items shows in the adapter.
        adapter.setNewInstance(items.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            items[position].isCheck = !items[position].isCheck
            adapter.notifyItemChanged(position)
        }
        val rcv = findViewById<RecyclerView>(R.id.rcv_special)
        rcv.layoutManager = LinearLayoutManager(this)
        rcv.adapter = adapter

        findViewById<View>(R.id.bt_confirm).setOnClickListener {
            val checked = items.filter { it.isCheck }
            // For example, 子女教育 and 住房租金 give count 2 and sum 3500. With nothing ticked it still
            // returns RESULT_OK, with 0 and 0.
            setResult(RESULT_OK, Intent().putExtra("count", checked.size).putExtra("sum", checked.sumOf { it.account }))
            finish()
        }
    }

    override fun initData() {}
}
