/*
 * Reads device identifiers through BaseApp.app: the OAID from OaidService and the ANDROID_ID
 * secure setting.
 */
package com.velvidex.base.library.tool

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp
import com.velvidex.stubs.OaidService

/** 设备标识 */
object MDevice {

    fun getOaid(): String = OaidService.getOaid(BaseApp.app)

    /**
     * Returns null when the setting has no value.
     */
    fun getAndroidId(): String? =
        Settings.Secure.getString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID)
}
