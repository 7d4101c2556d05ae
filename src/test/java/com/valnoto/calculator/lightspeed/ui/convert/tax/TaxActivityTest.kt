package com.valnoto.calculator.lightspeed.ui.convert.tax

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.GSTaxBean
import com.valnoto.calculator.lightspeed.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaxActivityTest {

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /**
     * Every click waits out the window, so the next click in the same test is not dropped.
     */
    private fun click(a: Activity, id: Int) {
        a.findViewById<TextView>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // past the one-second click window
    }

    private fun type(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Opens the picker [id] starts on [tax], lets [pick] choose in it and hands its answer back. */
    private fun <T : Activity> pick(tax: TaxActivity, id: Int, cls: Class<T>, pick: (T) -> Unit) {
        click(tax, id)
        val request = next(tax)
        val picker = start(cls, request)
        pick(picker)
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Robolectric does not route results between separately built activities, so the picker's
        // answer is handed over by its request.
        shadowOf(tax).receiveResult(request, result.resultCode, result.resultIntent)
    }

    private fun openTax(): TaxActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.entry_tax).performClick()
        return start(TaxActivity::class.java, next(main))
    }

    @Test
    fun salaryWithACityShowsTheTaxOfTheBrackets() {
        val tax = openTax()
        pick(tax, R.id.tv_select_location, SelectCityActivity::class.java) {
            it.findViewById<ListView>(R.id.lv_city).performItemClick(null, 0, 0)
        }
        assertEquals("北京", text(tax, R.id.tv_select_location))
        // Picking a city fills in its provident fund figure.
        assertEquals("12", text(tax, R.id.et_personal_provident_fund))
        type(tax, R.id.et_salary, "20000")
        click(tax, R.id.bt_start_1)

        // Beijing: 22.5 % personal contributions, 4500; taxable 20000 - 5000 - 4500 = 10500 a month
        val result = start(TaxSalaryResultActivity::class.java, next(tax))
        assertEquals("4500.00", text(result, R.id.tv_personal))
        assertEquals("10500.00", text(result, R.id.tv_taxable))
        // The first month is withheld on the cumulative table: 3 % of 10500.
        assertEquals("315.00", text(result, R.id.tv_tax))
        // 20000 - 4500 - 315.
        assertEquals("15185.00", text(result, R.id.tv_after_tax))
        // 12 × 10500 = 126000, at 10 % less the 2520 quick deduction.
        assertEquals("10080.00", text(result, R.id.tv_year_tax))
        // withheld on the income so far: in April it passes 36000 and the 10 % bracket
        val april = result.findViewById<LinearLayout>(R.id.ll_months).getChildAt(3) as TextView
        // 42000 by April: 4200 - 2520 = 1680, less the 3 × 315 already withheld.
        assertEquals("4月  个税 735.00  税后 14765.00", april.text.toString())
    }

    @Test
    fun tickedDeductionsLowerTheTaxableIncome() {
        val tax = openTax()
        pick(tax, R.id.tv_select_item, SelectItemActivity::class.java) {
            val rcv = it.findViewById<RecyclerView>(R.id.rcv_special)
            for (row in listOf(0, 1, 2)) rcv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            rcv.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // unticked again
            it.findViewById<TextView>(R.id.bt_confirm).performClick()
        }
        // Only the two rows left ticked count, together 2400 a month.
        assertEquals("2项(2400元)", text(tax, R.id.tv_select_item))
        type(tax, R.id.et_salary, "10000")
        click(tax, R.id.bt_start_1)

        val result = start(TaxSalaryResultActivity::class.java, next(tax))
        // 10000 - 5000 - 2400.
        assertEquals("2600.00", text(result, R.id.tv_taxable)) // no contributions without a city
        // 3 % of 2600.
        assertEquals("78.00", text(result, R.id.tv_tax))
        // deductions beyond the income leave nothing to tax
        val small = IncomeTax.Salary(GSTaxBean("", "6000", 2400,
                "", "", "", "", "", "", "", "", "", "", "", ""))
        // The taxable amount is floored at zero, never negative.
        assertEquals(0.0, small.taxable, 0.0)
        assertEquals(0.0, small.yearTax, 0.0)
    }

    @Test
    fun awardIsTaxedOnTheMonthlyTable() {
        val tax = openTax()
        type(tax, R.id.et_awards, "36000")
        type(tax, R.id.et_month_salary, "8000")
        click(tax, R.id.bt_start_2)
        val result = start(TaxAwardsResultActivity::class.java, next(tax))
        // 36000 / 12 = 3000 is the top of the 3 % bracket: 3 % of 36000.
        assertEquals("1080.00", text(result, R.id.tv_tax))
        assertEquals("34920.00", text(result, R.id.tv_after_tax))

        // one yuan more: 10 % of it all, less one month's quick deduction
        assertEquals(3390.1, IncomeTax.Award(36001.0, 8000.0).tax, 1e-9)
        // a month's wage under the threshold: the shortfall comes off the award first
        assertEquals(1020.0, IncomeTax.Award(36000.0, 3000.0).tax, 1e-9)
        // A 3000 wage is 2000 short, more than this 1500 award, so nothing is taxed; above, 34000
        // is left at 3 % for 1020.
        assertEquals(0.0, IncomeTax.Award(1500.0, 3000.0).tax, 0.0)
        // 20 % of 300000 is 60000, less the monthly quick deduction 1410.
        assertEquals(58590.0, IncomeTax.Award(300000.0, 9000.0).tax, 1e-9) // 25000 a month: still 20 %
    }

    @Test
    fun eachBracketEndsWhereTheLawSays() {
        // the upper end of each bracket of the year and the tax there
        val ends = listOf(36000.0 to 1080.0, 144000.0 to 11880.0, 300000.0 to 43080.0, 420000.0 to 73080.0,
                660000.0 to 145080.0, 960000.0 to 250080.0)
        // rates[i + 1] is the rate just past the end at index i; the leading 0.03 is there only to
        // line the indexes up.
        val rates = listOf(0.03, 0.10, 0.20, 0.25, 0.30, 0.35, 0.45)
        ends.forEachIndexed { i, (end, t) ->
            assertEquals(t, IncomeTax.tax(IncomeTax.ANNUAL, end), 1e-9)
            // 12 yuan past each annual end is taxed at the next rate.
            assertEquals(t + 12 * rates[i + 1], IncomeTax.tax(IncomeTax.ANNUAL, end + 12), 1e-9)
            // The monthly table is the annual one divided by 12 at every end, e.g. 3000 gives 90.
            assertEquals(t / 12, IncomeTax.tax(IncomeTax.MONTHLY, end / 12), 1e-9)
            assertEquals(t / 12 + rates[i + 1], IncomeTax.tax(IncomeTax.MONTHLY, end / 12 + 1), 1e-9)
        }
        // A negative income gives zero tax, not a negative tax.
        assertEquals(0.0, IncomeTax.tax(IncomeTax.ANNUAL, -100.0), 0.0)
    }

    @Test
    fun emptyOrZeroInputIsRefusedWithItsToast() {
        val tax = openTax()
        val cases = listOf(
            Triple(R.id.et_salary, "", "请输入税前工资！"), Triple(R.id.et_salary, "0", "税前工资不能为0！"))
        for ((field, value, toast) in cases) {
            type(tax, field, value)
            click(tax, R.id.bt_start_1)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // The award is checked before the month's wage, so a valid award is needed to reach the
        // wage toasts.
        val awards = listOf(
            listOf("", "", "请输入年终奖！"), listOf("0", "", "年终奖不能为0！"),
            listOf("1", "", "请输入当月工资！"), listOf("1", "0", "当月工资不能为0！"))
        for ((award, salary, toast) in awards) {
            type(tax, R.id.et_awards, award)
            type(tax, R.id.et_month_salary, salary)
            click(tax, R.id.bt_start_2)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // None of the refused inputs opened a result screen.
        assertNull(shadowOf(tax).nextStartedActivity)
    }
}
