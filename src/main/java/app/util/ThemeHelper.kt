/*
 * Picks the app theme style by mapping the style index from CalcSettings (0–6) to a colour theme,
 * with AppTheme for any other index.
 */
package app.util

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.core.common.lib.settings.CalcSettings
import com.valnoto.calculator.lightspeed.R

// 主题管理工具类 - 负责主题的获取

object ThemeHelper {
    // GSON工具类实例 - 用于JSON序列化和反序列化
     val gson by lazy { Gson() }

    /**
     * 获取主题资源ID
     */
    fun getThemeResId(): Int {
        var defTheme = R.style.AppTheme
        defTheme = when (CalcSettings.getInstance().getStyleId()) {
            0 -> R.style.AppTheme_BlueGreen
            1 -> R.style.AppTheme_Yellow
            2 -> R.style.AppTheme_SimpleBlue
            3 -> R.style.AppTheme_Red
            4 -> R.style.AppTheme_Green
            5 -> R.style.AppTheme_Purple
            6 -> R.style.AppTheme_Orange
            else -> defTheme
        }
        // A stored "theme" value overrides the mapping; with none stored and style id 3,
        // AppTheme_Red is returned.
        return MMKV.defaultMMKV().getInt("theme", defTheme)
    }
}
