/*
 * Provides a feedback form that checks the phone number and text, builds a FeedbackBean and passes
 * it to FeedbackViewModel.feedback. The radio group keeps feedbackType in step with the chosen
 * category, and the idea field's watcher shows a running character count. The commit button
 * validates the input before it sends anything. startObserve listens to feedbackMessage and shows
 * whatever message arrives as a toast, then finishes the activity. The screen therefore closes
 * when a reply comes, not when the button is tapped.
 */
package com.valnoto.calculator.lightspeed.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.bean.FeedbackBean
import com.valnoto.calculator.lightspeed.ui.base.BaseVMActivity
import com.valnoto.calculator.lightspeed.util.GSStatusBarUtil
import com.valnoto.calculator.lightspeed.vm.FeedbackViewModel
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.blankj.utilcode.util.AppUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class FeedbackActivity : BaseVMActivity<FeedbackViewModel>() {
    /**
     * Starts at 1, the same value the bug option sets, and only the radio group changes it:
     * function 3, suggest 2, bug 1, other 99.
     */
    var feedbackType = 1
    override fun setLayoutId(): Int {
        return R.layout.mine_activity_feedback
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rlTop: RelativeLayout = findViewById(R.id.rl_top)
        GSStatusBarUtil.setPaddingSmart(this,rlTop)
        GSStatusBarUtil.darkMode(this)

        findViewById<TextView>(R.id.tv_title).setText("意见反馈")
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<EditText>(R.id.et_idea).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Counts the EditText's current text, not s. For example, 42 characters shows
            // "42/300". At 300 or more, every further change shows the limit toast again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.tv_content_size).setText(findViewById<EditText>(R.id.et_idea).text.length.toString()+"/300")
                if (findViewById<EditText>(R.id.et_idea).text.length>=300){
                   ToastUtils.showShort("已达到最大输入限制")
                }
            }

        })


        findViewById<RadioGroup>(R.id.rg_feedback).setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    R.id.rb_function->
                    {
                        feedbackType = 3
                    }
                    R.id.rb_bug->
                    {
                        feedbackType = 1
                    }
                    R.id.rb_other->
                    {
                        feedbackType = 99
                    }
                    R.id.rb_suggest->
                    {
                        feedbackType = 2
                    }
                }
            }

        })

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<TextView>(R.id.tv_commit).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // flag stays false unless the number is exactly 11 characters and passes isMobile,
                // so any other length fails here before the later checks.
                var flag = false
                if (findViewById<EditText>(R.id.et_phone).text.toString().length==11){
                    flag = isMobile(findViewById<EditText>(R.id.et_phone).text.toString())
                }
                if (!flag){
                    ToastUtils.showShort("请输入正确的手机号码")
                    return
                }
                // The phone has already passed above, so only idea text that is empty after
                // trimming reaches this toast. The trim with it <= ' ' drops spaces and control
                // characters at both ends.
                if (findViewById<EditText>(R.id.et_idea).text.toString().trim { it <= ' ' }.isEmpty()||findViewById<EditText>(R.id.et_phone).text.toString().trim { it <= ' ' }.isEmpty()
                    ||findViewById<EditText>(R.id.et_phone).text.toString().length!=11){
                    ToastUtils.showShort("反馈内容或者联系人不能为空")
                    return
                }
                val bean = FeedbackBean()
                // A fixed source identifier sent with every submission.
                bean.appSource = "gsjsq"
                bean.appVersion = AppUtils.getAppVersionName()
                // Device id from DeviceUtils.getUniqueDeviceId. The version is the same AppUtils
                // value the about screen shows.
                bean.deviceId = DeviceUtils.getUniqueDeviceId()
                bean.content = findViewById<EditText>(R.id.et_idea).text.toString().trim { it <= ' ' }
                bean.contactInformation = findViewById<EditText>(R.id.et_phone).text.toString().trim { it <= ' ' }

                bean.feedbackType = feedbackType
                // The reply comes back through feedbackMessage, and the observer in startObserve
                // closes the screen.
                mViewModel.feedback(bean)
            }

        })
    }

    /**
     * Matches exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. For example,
     * "13000000000" matches, but "12000000000" fails on the second digit.
     */
    fun isMobile(number: String): Boolean {

        try {
            val regExp =
                "^1[3-9]\\d{9}$"
            val p: Pattern = Pattern.compile(regExp)
            val m: Matcher = p.matcher(number)

            return m.matches()
        } catch (e: Exception) {

        }

        return false
    }


    override fun initData() {

    }

    override fun startObserve() {
        mViewModel.feedbackMessage.observe(this, Observer {
            ToastUtils.showShort(it)
            finish()
        })
    }

    /**
     * The view model comes from Koin's getViewModel, resolved for this activity.
     */
    override fun initVM(): FeedbackViewModel {
        return getViewModel()
    }
}
