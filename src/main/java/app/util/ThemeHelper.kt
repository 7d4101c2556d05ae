package app.util

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.core.common.lib.settings.CalcSettings

// 主题管理工具类 - 负责主题的获取

object ThemeHelper {
    // GSON工具类实例 - 用于JSON序列化和反序列化
     val gson by lazy { Gson() }

    /**
     * 获取主题资源ID
     */
    fun getThemeResId(): Int {
        var defTheme = 2131755265
        // An out-of-range theme index keeps the fallback resource chosen above.
        defTheme = when (CalcSettings.getInstance().getStyleId()) {
            0 -> 2131755269
            1 -> 2131755264
            2 -> 2131755268
            3 -> 2131755267
            4 -> 2131755263
            5 -> 2131755262
            6 -> 2131755266
            else -> defTheme
        }
        // A value stored under "theme" always overrides the index-derived theme, which only serves
        // as the default.
        val theme: Int = MMKV.defaultMMKV().getInt("theme", defTheme)
        return theme
    }
}
