/*
 * Key-value store kept in the private SharedPreferences file "m_store" of BaseApp.app. Each call
 * fetches the preferences again, so this object caches nothing.
 */
package com.velvidex.base.library.tool

import android.content.Context
import android.content.SharedPreferences
import com.velvidex.base.business.base.BaseApp

/** app 的键值存储 (SharedPreferences) */
object MStore {

    private fun sp(): SharedPreferences = BaseApp.app.getSharedPreferences("m_store", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0): Int = sp().getInt(key, default)

    /**
     * Falls back to the default if the stored value is null.
     */
    fun getString(key: String, default: String): String = sp().getString(key, default) ?: default

    /**
     * apply() writes to disk in the background, but the in-memory value changes at once, so an
     * immediate getInt sees the new value.
     */
    fun put(key: String, value: Int) = sp().edit().putInt(key, value).apply()
}
