package kotlinx.android.synthetic.main.activity_mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.valnoto.calculator.lightspeed.R

// The views of layout activity_mine that MineActivity reads (Kotlin Android Extensions' synthetics).
val Activity.rl_top: View get() = findViewById(R.id.rl_top)
/**
 * Each getter looks the view up on every read; if the shown layout lacks the id, the read throws.
 */
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.rl_protect: View get() = findViewById(R.id.rl_protect)
val Activity.rl_feedback: View get() = findViewById(R.id.rl_feedback)
val Activity.rl_yszc: View get() = findViewById(R.id.rl_yszc)
val Activity.rl_xhxy: View get() = findViewById(R.id.rl_xhxy)
val Activity.rl_update: View get() = findViewById(R.id.rl_update)
val Activity.rl_sdk: View get() = findViewById(R.id.rl_sdk)
val Activity.rl_detailed: View get() = findViewById(R.id.rl_detailed)
val Activity.rl_account_unregist: View get() = findViewById(R.id.rl_account_unregist)
val Activity.rl_delete_user: View get() = findViewById(R.id.rl_delete_user)
