/*
 * Hosts a two-page income tax calculator: a ViewPager shows a monthly salary form and a year-end
 * bonus form, each inflated from its own layout, and two tab buttons follow the visible page. The
 * salary page gets its location and its personal and unit rates from a city picker, and a
 * deduction sum from an item picker. Both pickers reply through onActivityResult, which writes
 * into the fields cached in initView. On start, each form checks its required amounts and then
 * opens a result screen: the salary form with a GSTaxBean, the bonus form with two string extras.
 * The cached fields stay null until initView assigns them, and the result handler writes through
 * them with safe calls.
 */
package com.valnoto.calculator.lightspeed.ui.convert.tax

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorvonix.base.XCM
import com.dorvonix.gd.flow.XN
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.GSTaxBean
import com.valnoto.calculator.lightspeed.ui.base.BaseActivity
import com.valnoto.calculator.lightspeed.util.GSRxUtils
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil
import com.valnoto.calculator.lightspeed.util.GSStyleUtils
import kotlinx.android.synthetic.main.activity_tax.*

class TaxActivity : BaseActivity() {
    // Views on the salary page, looked up from the inflated tab01 layout in initView because they
    // live in a separately inflated layout, not in activity_tax; onActivityResult writes the
    // chosen city and rates into them.
    var tv_select_location: TextView? = null
    var tv_select_item: TextView? = null
    var et_personal_pension: EditText? = null
    var et_unit_pension: EditText? = null
    var et_personal_treatment: EditText? = null
    var et_unit_treatment: EditText? = null
    var et_personal_unemployment: EditText? = null
    var et_unit_unemployment: EditText? = null
    var et_personal_injury: EditText? = null
    var et_unit_injury: EditText? = null
    var et_personal_fertility: EditText? = null
    var et_unit_fertility: EditText? = null
    var et_personal_provident_fund: EditText? = null
    var et_unit_provident_fund: EditText? = null

    // True while the pay-item panel is shown; the rl_item click handler picks the arrow and
    // background from the old value, then flips it.
    var isShowItem = false

    // Holds the two page views in page order; the adapter hands out these same instances, so each
    // page view is created once and reused.
    private val mViews: MutableList<View> = ArrayList()
    private var mAdapter: PagerAdapter? = null

    // Deduction total from the item picker; it becomes null only if a result arrives with no data,
    // and GSTaxBean then receives 0.
    var sum: Int? = 0

    // Request codes that let onActivityResult tell a city result from an item result, so the two
    // values must differ.
    private val REQUEST_CODE_TAX_SELECT_CITY = 10000
    private val REQUEST_CODE_TAX_SELECT_ITEM = 10001;

    // Starts on the salary page, index 0.
    override fun initData() {
        viewPager.currentItem = 0
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_tax
    }

    override fun initView(savedInstanceState: Bundle?) {
        GSStatusBarUtil.setPaddingSmart(this, rl_top)
        GSStatusBarUtil.darkMode(this, true)

        tv_title.text = "个税计算"

        iv_back.setOnClickListener({
            finish()
        })

        // Each tab button jumps to its page and restyles itself: updateDefault first resets both
        // buttons, then the pressed one gets the themed background and white text.
        tax_btn_one.setOnClickListener({
            viewPager.currentItem = 0

            updateDefault()

            tax_btn_one.setBackgroundResource(GSStyleUtils.getButtonBg(this))
            tax_btn_one.setTextColor(resources.getColor(R.color.white))
        })

        tax_btn_two.setOnClickListener({
            viewPager.currentItem = 1

            updateDefault()

            tax_btn_two.setBackgroundResource(GSStyleUtils.getButtonBg(this))
            tax_btn_two.setTextColor(resources.getColor(R.color.white))
        })

        // Both pages are inflated with no parent, so they stay detached until the adapter adds
        // them to the ViewPager.
        val inflater = LayoutInflater.from(this)
        val tab01 = inflater.inflate(R.layout.gs_layout_tax_one, null)
        val tab02 = inflater.inflate(R.layout.gs_layout_tax_two, null)

        val llTaxOne = tab01.findViewById<LinearLayout>(R.id.ll_tax_one)
        val rlItem = tab01.findViewById<RelativeLayout>(R.id.rl_item)
        val ivArrow = tab01.findViewById<ImageView>(R.id.iv_arrow)
        val llPayItem = tab01.findViewById<LinearLayout>(R.id.ll_pay_item)
        tv_select_location = tab01.findViewById(R.id.tv_select_location)
        tv_select_item = tab01.findViewById(R.id.tv_select_item)
        et_personal_pension = tab01.findViewById(R.id.et_personal_pension)
        et_unit_pension = tab01.findViewById(R.id.et_unit_pension)

        et_personal_treatment = tab01.findViewById(R.id.et_personal_treatment)
        et_unit_treatment = tab01.findViewById(R.id.et_unit_treatment)

        et_personal_unemployment = tab01.findViewById(R.id.et_personal_unemployment)
        et_unit_unemployment = tab01.findViewById(R.id.et_unit_unemployment)

        et_personal_injury = tab01.findViewById(R.id.et_personal_injury)
        et_unit_injury = tab01.findViewById(R.id.et_unit_injury)

        et_personal_fertility = tab01.findViewById(R.id.et_personal_fertility)
        et_unit_fertility = tab01.findViewById(R.id.et_unit_fertility)

        et_personal_provident_fund = tab01.findViewById(R.id.et_personal_provident_fund)
        et_unit_provident_fund = tab01.findViewById(R.id.et_unit_provident_fund)

        // Expands or collapses the pay-item panel, swapping the arrow icon and the panel
        // background to match the new state.
        rlItem.setOnClickListener({
            if (isShowItem) {
                ivArrow.setImageResource(R.mipmap.ic_arrow_down)
                llTaxOne.setBackgroundResource(R.mipmap.bg_tax_gray)

                llPayItem.visibility = View.GONE
            } else {
                ivArrow.setImageResource(R.mipmap.ic_arrow_up)
                llTaxOne.setBackgroundResource(R.mipmap.bg_tax_up)

                llPayItem.visibility = View.VISIBLE
            }

            isShowItem = !isShowItem
        })

        // The location and item labels open picker screens for a result; the replies land in
        // onActivityResult under the matching request code.
        GSRxUtils.doubleClick(tv_select_location!!, object : GSRxUtils.OnEvent {
            override fun onEventClick() {
                startActivityForResult(Intent(this@TaxActivity, SelectCityActivity::class.java),
                        REQUEST_CODE_TAX_SELECT_CITY)
            }
        })

        GSRxUtils.doubleClick(tv_select_item!!, object : GSRxUtils.OnEvent {
            override fun onEventClick() {
                startActivityForResult(Intent(this@TaxActivity, SelectItemActivity::class.java),
                        REQUEST_CODE_TAX_SELECT_ITEM)
            }
        })

        // Runs only when both XCM checks pass, and the same argument is used for the banner
        // containers of both pages.
        if (XCM.isShow && XCM.isTagApp()) {
            XN(this, tab01.findViewById<ViewGroup>(R.id.fl_banner_one), XCM.getPositionDetailBean(XCM.decode("HnMlXKQu2v8X4zXXkWa17w==")), false).request()


            val xn = XN(this, tab02.findViewById<ViewGroup>(R.id.fl_banner_two), XCM.getPositionDetailBean(XCM.decode("HnMlXKQu2v8X4zXXkWa17w==")), false)
            xn.request()
        }

        // Salary start: an empty salary stops with a toast, as does a value of zero or below; for
        // example, "0" parses to 0.0 and is rejected, while "5000" passes.
        GSRxUtils.doubleClick(tab01.findViewById<View>(R.id.bt_start_1), object : GSRxUtils.OnEvent {
            override fun onEventClick() {
                if (tab01.findViewById<EditText>(R.id.et_salary).text.toString().isEmpty()) {
                    Toast.makeText(this@TaxActivity, "请输入税前工资！", Toast.LENGTH_SHORT).show()
                    return
                }

                if (tab01.findViewById<EditText>(R.id.et_salary).text.toString().toDouble() <= 0) {
                    Toast.makeText(this@TaxActivity, "税前工资不能为0！", Toast.LENGTH_SHORT).show()
                    return
                }

                // Packs the location label, the salary, the deduction sum (0 when null) and the
                // twelve personal and unit rate strings in a fixed order. The rate fields are the
                // same views as the cached fields, some read again here by id.
                val gsTaxBean = GSTaxBean(tv_select_location?.text.toString(),
                        tab01.findViewById<EditText>(R.id.et_salary).text.toString(),
                        sum ?: 0,
                        et_personal_pension?.text.toString(),
                        tab01.findViewById<EditText>(R.id.et_unit_pension).text.toString(),
                        tab01.findViewById<EditText>(R.id.et_personal_treatment).text.toString(),
                        tab01.findViewById<EditText>(R.id.et_unit_treatment).text.toString(),
                        tab01.findViewById<EditText>(R.id.et_personal_unemployment).text.toString(),
                        tab01.findViewById<EditText>(R.id.et_unit_unemployment).text.toString(),
                        tab01.findViewById<EditText>(R.id.et_personal_injury).text.toString(),
                        tab01.findViewById<EditText>(R.id.et_unit_injury).text.toString(),
                        tab01.findViewById<EditText>(R.id.et_personal_fertility).text.toString(),
                        tab01.findViewById<EditText>(R.id.et_unit_fertility).text.toString(),
                        tab01.findViewById<EditText>(R.id.et_personal_provident_fund).text.toString(),
                        tab01.findViewById<EditText>(R.id.et_unit_provident_fund).text.toString())

                TaxSalaryResultActivity.actionStart(this@TaxActivity, gsTaxBean)
            }
        })

        // Bonus start checks the bonus amount and then the month salary, each for being empty and
        // for a value of zero or below, and stops at the first failure with its own toast.
        GSRxUtils.doubleClick(tab02.findViewById<View>(R.id.bt_start_2), object : GSRxUtils.OnEvent {
            override fun onEventClick() {
                if (tab02.findViewById<EditText>(R.id.et_awards).text.toString().isEmpty()) {
                    Toast.makeText(this@TaxActivity, "请输入年终奖！", Toast.LENGTH_SHORT).show()
                    return
                }

                if (tab02.findViewById<EditText>(R.id.et_awards).text.toString().toDouble() <= 0) {
                    Toast.makeText(this@TaxActivity, "年终奖不能为0！", Toast.LENGTH_SHORT).show()
                    return
                }

                if (tab02.findViewById<EditText>(R.id.et_month_salary).text.toString().isEmpty()) {
                    Toast.makeText(this@TaxActivity, "请输入当月工资！", Toast.LENGTH_SHORT).show()
                    return
                }

                if (tab02.findViewById<EditText>(R.id.et_month_salary).text.toString().toDouble() <= 0) {
                    Toast.makeText(this@TaxActivity, "当月工资不能为0！", Toast.LENGTH_SHORT).show()
                    return
                }

                // Passes both amounts as raw strings under the keys preTaxIncome and monthSalary,
                // so any reader must use those names.
                val intent = Intent(this@TaxActivity, TaxAwardsResultActivity::class.java)
                intent.putExtra("preTaxIncome", tab02.findViewById<EditText>(R.id.et_awards).text.toString())
                intent.putExtra("monthSalary", tab02.findViewById<EditText>(R.id.et_month_salary).text.toString())
                startActivity(intent)
            }
        })

        mViews.add(tab01)
        mViews.add(tab02)

        // instantiateItem adds the stored view and returns that same view as the page key, which
        // is why isViewFromObject can compare by equality; destroyItem only detaches the view and
        // leaves it in mViews for reuse.
        mAdapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return mViews.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(mViews[position])
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = mViews[position]
                container.addView(view)
                return view
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view == `object`
            }
        }
        viewPager.adapter = mAdapter

        // Handles page changes from swipes as well as button taps: it reads the current item,
        // resets both tabs and highlights the one for page 0 or 1; any other index leaves both
        // reset.
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val curPage = viewPager.currentItem

                updateDefault()
                when (curPage) {
                    0 -> {
                        tax_btn_one.setBackgroundResource(GSStyleUtils.getButtonBg(this@TaxActivity))
                        tax_btn_one.setTextColor(resources.getColor(R.color.white))
                    }
                    1 -> {
                        tax_btn_two.setBackgroundResource(GSStyleUtils.getButtonBg(this@TaxActivity))
                        tax_btn_two.setTextColor(resources.getColor(R.color.white))
                    }
                }
            }
        })
    }

    // Puts both tab buttons into the unselected look. Callers restyle the selected button
    // afterwards, so this must run first or it would undo the highlight.
    private fun updateDefault() {
        tax_btn_one.setTextColor(resources.getColor(R.color.text_color))
        tax_btn_two.setTextColor(resources.getColor(R.color.text_color))

        tax_btn_one.setBackgroundResource(R.drawable.bg_tab_right_nor)
        tax_btn_two.setBackgroundResource(R.drawable.bg_tab_right_nor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // City result: ids below 8 drop the first two characters of the title, so a title "ABCD"
        // shows as "CD"; other ids show the whole title. The twelve rate fields are then
        // overwritten with the city's values, replacing any edits.
        if (requestCode == REQUEST_CODE_TAX_SELECT_CITY && resultCode == RESULT_OK) {
            val cityBean = data?.getSerializableExtra("CityBean") as CityBean
            if (cityBean.id < 8) {
                tv_select_location?.text = cityBean.title.substring(2)
            } else {
                tv_select_location?.text = cityBean.title
            }

            et_personal_pension?.setText(cityBean.personalPension)
            et_unit_pension?.setText(cityBean.unitPension)

            et_personal_treatment?.setText(cityBean.personalTreatment)
            et_unit_treatment?.setText(cityBean.unitTreatment)

            et_personal_unemployment?.setText(cityBean.personalUnemployment)
            et_unit_unemployment?.setText(cityBean.unitUnemployment)

            et_personal_injury?.setText(cityBean.personalInjury)
            et_unit_injury?.setText(cityBean.unitInjury)

            et_personal_fertility?.setText(cityBean.personalFertility)
            et_unit_fertility?.setText(cityBean.unitFertility)

            et_personal_provident_fund?.setText(cityBean.personalProvidentFund)
            et_unit_provident_fund?.setText(cityBean.unitProvidentFund)
        } else if (requestCode == REQUEST_CODE_TAX_SELECT_ITEM && resultCode == RESULT_OK) {
            // Item result: count and sum default to 0 when missing from the intent; for example,
            // count 3 and sum 1500 show as "3项(1500元)". sum is kept for the next salary
            // calculation.
            val count: Int? = data?.getIntExtra("count", 0)
            sum = data?.getIntExtra("sum", 0)

            tv_select_item?.text = count.toString() + "项(" + sum + "元)"
        }
    }
}
