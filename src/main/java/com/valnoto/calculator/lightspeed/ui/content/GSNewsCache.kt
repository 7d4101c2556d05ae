package com.valnoto.calculator.lightspeed.ui.content

import com.bytedance.sdk.dp.IDPNativeData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valnoto.calculator.lightspeed.util.GSMmkvUtil

/**
 * The news the user liked and the news the user favoured, each kept as a list of the items' group
 * ids in the key-value store.
 */
class GSNewsCache private constructor() {

    companion object {
        private const val LIKE = "news_like"
        private const val FAVOR = "news_favor"
        private val instance = GSNewsCache()

        @JvmStatic
        fun getInstance(): GSNewsCache = instance
    }

    private val gson = Gson()

    /**
     * An id already in the list is not added again, so each list holds an id at most once.
     */
    fun saveLikeNews(data: IDPNativeData) = update(LIKE) { if (data.groupId !in it) it.add(data.groupId) }

    /**
     * Removes the id as an element; an id not in the list leaves the list unchanged.
     */
    fun removeLikeNews(data: IDPNativeData) = update(LIKE) { it.remove(data.groupId) }

    fun saveFavorNews(data: IDPNativeData) = update(FAVOR) { if (data.groupId !in it) it.add(data.groupId) }

    fun removeFavorNews(data: IDPNativeData) = update(FAVOR) { it.remove(data.groupId) }

    private fun read(key: String): MutableList<Long> =
        gson.fromJson(GSMmkvUtil.getString(key, "[]"), object : TypeToken<MutableList<Long>>() {}.type)

    /**
     * The whole list is read, changed and written back, even when the change does nothing.
     */
    private fun update(key: String, change: (MutableList<Long>) -> Unit) {
        val ids = read(key)
        change(ids)
        GSMmkvUtil.set(key, gson.toJson(ids))
    }
}
