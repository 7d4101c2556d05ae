package app.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 视图工具类 - 提供资源解析和手机号验证功能
 */
object ViewUtils {

    /**
     * 解析属性资源ID
     * @param res 资源属性ID
     * @param theme 当前主题
     * @return 解析后的资源ID
     */
    fun TypedValue.resolveAttrResourceId(res : Int, theme : Resources.Theme) : Int {
        // Passing true resolves references through to the final value; if the attribute is absent
        // resourceId is left as it was.
        theme.resolveAttribute(res, this, true)
        return resourceId
    }

    /**
     * 验证手机号码格式是否合法
     * @param mobiles 待验证的手机号字符串
     * @return 是否匹配标准手机号格式
     */
    @JvmStatic
    fun isMobileNumber(mobiles: String?): Boolean {
        return try {
            // 中国大陆手机号正则表达式模式
            val pattern = "^1[3-9]\\d{9}$"
            // A null input makes matcher throw, which the catch turns into false. The pattern
            // takes exactly 11 digits starting with 1 and a second digit 3-9, so "13812345678"
            // matches and "12812345678" does not.
            Pattern.compile(pattern).matcher(mobiles).matches()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取上下文定义的颜色
     * @param colorRes 颜色资源ID
     * @return 解析后的颜色值
     */
    fun View.getViewColor(colorRes: Int): Int {
        return getContextColor(context, colorRes)
    }

    /**
     * 设置View点击监听器的高阶函数
     * @param onAction 点击时执行的操作
     */
    fun <T : View> T.setOnClickAction(onAction: (T) -> Unit) {
        // The listener receives the same view this was called on, so the cast back to T holds.
        setOnClickListener { view ->
            @Suppress("UNCHECKED_CAST")
            onAction.invoke(view as T)
        }
    }

    /**
     * 验证字符串是否包含中文字符
     * @param str 待验证的字符串
     * @return 是否包含中文字符或"NaN"
     */
    fun containsChinese(str: String?): Boolean {
        // 使用Unicode范围匹配中文字符
        val m: Matcher = Pattern.compile("[\u4e00-\u9fa5]").matcher(str)
        // The null assertion runs only when no Chinese character was found; a null str already
        // fails in matcher above.
        return m.find() || str!!.contains("NaN")
    }

    /**
     * 获取上下文颜色值
     * @param context Android上下文对象
     * @param resID 颜色资源ID
     * @return 解析后的颜色整数值
     */
    fun getContextColor(context: Context, resID: Int): Int {
        return ContextCompat.getColor(context, resID)
    }
}
