/*
 * Keeps a map from integer id to boolean flag as Gson JSON under the MmkvUtil key
 * "convert_manager". insertConvert reads the whole map, changes one entry and writes the whole map
 * back.
 */
package com.valnoto.calculator.lightspeed.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object ConvertUtils {

    private fun setConvertMap(map: MutableMap<Int, Boolean>) {
        // An empty map is never written, so an existing stored map cannot be overwritten with an
        // empty one.
        if (map.isEmpty()) {
            return
        }
        val newMap = Gson().toJson(map)
        MmkvUtil.set("convert_manager", newMap)
    }

    fun getConvertMap(): MutableMap<Int, Boolean> {
        val convertStr = MmkvUtil.getString("convert_manager")
        // A missing or empty stored string yields a new empty map.
        if (TextUtils.isEmpty(convertStr)) return hashMapOf()
        val mapType: Type = object : TypeToken<MutableMap<Int, Boolean>>() {}.type
        return Gson().fromJson<MutableMap<Int, Boolean>>(convertStr, mapType)
    }

    fun insertConvert(
        convertId: Int,
        convert: Boolean,
    ) {
        val map = getConvertMap()
        map[convertId] = convert
        setConvertMap(map)
    }
}
