package com.valnoto.calculator.lightspeed.util

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store, kept in MMKV's default instance; values of other types are stored as
 * their text.
 */
object GSMmkvUtil {

    /**
     * A getter, so defaultMMKV() is called on each use; MMKV must be initialised before the first
     * read or write.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    @JvmStatic
    fun set(key: String, value: Any?) {
        // Types other than Boolean, Int and Long are kept as text, so 1.5f is stored as "1.5" and
        // read back with getString.
        when (value) {
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value?.toString())
        }
    }

    @JvmStatic
    fun setInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    fun setLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = mmkv.decodeBool(key, defaultValue)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String = mmkv.decodeString(key, defaultValue) ?: defaultValue
}

typealias MmkvUtil = GSMmkvUtil
