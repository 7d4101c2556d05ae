package com.valnoto.calculator.lightspeed.ui.convert.tax

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil

/**
 * The year-end award's tax, from the "preTaxIncome" (award) and "monthSalary" extras.
 */
class TaxAwardsResultActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_tax_awards_result

    override fun initView(savedInstanceState: Bundle?) {
        GSStatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl_top))
        GSStatusBarUtil.darkMode(this, true)
        findViewById<TextView>(R.id.tv_title).text = "年终奖个税"
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        // Both extras must be present and numeric. A missing one throws NullPointerException, and
        // non-numeric text throws NumberFormatException.
        val award = IncomeTax.Award(intent.getStringExtra("preTaxIncome")!!.toDouble(),
                intent.getStringExtra("monthSalary")!!.toDouble())
        findViewById<TextView>(R.id.tv_awards).text = money(award.bonus)
        findViewById<TextView>(R.id.tv_shortfall).text = money(award.shortfall)
        // The rate times 100, cut to a whole number by toInt.
        findViewById<TextView>(R.id.tv_rate).text = "${(award.bracket.rate * 100).toInt()}%  速算扣除数 ${money(award.bracket.quickDeduction)}"
        findViewById<TextView>(R.id.tv_tax).text = money(award.tax)
        findViewById<TextView>(R.id.tv_after_tax).text = money(award.afterTax)
    }
}
