package kotlinx.android.synthetic.main.activity_tax

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.valnoto.calculator.lightspeed.R

// The views of layout activity_tax that TaxActivity reads (Kotlin Android Extensions' synthetics).
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
/**
 * rl_top and tv_title share their names with activity_mine's, so a file can import them from only
 * one of these packages.
 */
val Activity.rl_top: View get() = findViewById(R.id.rl_top)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.iv_back: View get() = findViewById(R.id.iv_back)
val Activity.tax_btn_one: TextView get() = findViewById(R.id.tax_btn_one)
val Activity.tax_btn_two: TextView get() = findViewById(R.id.tax_btn_two)
