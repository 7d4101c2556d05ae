package com.valnoto.calculator.lightspeed.ui.convert.tax

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.GSTaxBean
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil

/**
 * The wage's tax: contributions, taxable income, the tax withheld each month of a year at this wage
 * and what is left.
 */
class TaxSalaryResultActivity : BaseActivity() {

    companion object {
        fun actionStart(context: Context, bean: GSTaxBean) {
            // The bean goes as a Serializable extra, read back under the same "TaxBean" key in
            // initData.
            context.startActivity(Intent(context, TaxSalaryResultActivity::class.java).putExtra("TaxBean", bean))
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_tax_salary_result

    override fun initView(savedInstanceState: Bundle?) {
        GSStatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl_top))
        GSStatusBarUtil.darkMode(this, true)
        findViewById<TextView>(R.id.tv_title).text = "工资个税"
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        // The cast throws if the extra is absent, so the screen is started through actionStart.
        val bean = intent.getSerializableExtra("TaxBean") as GSTaxBean
        val salary = IncomeTax.Salary(bean)
        text(R.id.tv_city, bean.city)
        text(R.id.tv_income, money(salary.income))
        text(R.id.tv_personal, money(salary.personal))
        text(R.id.tv_unit, money(salary.unit))
        text(R.id.tv_special, money(salary.special))
        text(R.id.tv_taxable, money(salary.taxable))
        // The headline tax and after-tax figures are month 1's. Later months can differ once the
        // running total crosses a bracket.
        text(R.id.tv_tax, money(salary.monthTaxes[0]))
        text(R.id.tv_after_tax, money(salary.afterTax(1)))
        text(R.id.tv_year_tax, money(salary.yearTax))
        val months = findViewById<LinearLayout>(R.id.ll_months)
        for (m in 1..12) {
            months.addView(TextView(this).apply {
                text = "${m}月  个税 ${money(salary.monthTaxes[m - 1])}  税后 ${money(salary.afterTax(m))}"
                // These values are pixels, not dp.
                setPadding(0, 8, 0, 8)
            })
        }
    }

    private fun text(id: Int, s: String) {
        findViewById<TextView>(id).text = s
    }
}

/**
 * Formats in the default locale, so the decimal sign may be a comma. For example, 1480.0 gives
 * "1480.00".
 */
internal fun money(v: Double): String = String.format("%.2f", v)
