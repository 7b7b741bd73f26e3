/*
 * Builds a JSONObject of common app parameters. with() makes a fresh builder, putDefault() copies
 * the app fields from BaseApp's IAppInfo, and getParams() hands back the object.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp
import org.json.JSONObject

/** js 参数构建器 */
class MParams private constructor() {

    private val params = JSONObject()

    /** 加入 app 的通用参数 */
    fun putDefault(): MParams {
        // This needs BaseApp.onCreate to have run already, because getAppInfo() goes through the
        // lateinit BaseApp.app.
        val info = BaseApp.getAppInfo()
        // deviceId() may return null. With org.json, putting a null value removes the key instead
        // of storing null.
        params.put("appId", info.appId())
            .put("pkgId", info.pkgId())
            .put("product", info.product())
            .put("appVersion", info.appVersion())
            .put("appVersionCode", info.appVersionCode())
            .put("channel", info.channel())
            .put("os", info.os())
            .put("deviceId", info.deviceId())
        return this
    }

    /**
     * Returns the builder's own object, not a copy, so later puts on either one show in both.
     */
    fun getParams(): JSONObject = params

    companion object {
        /**
         * The constructor is private, so this is the only way to get a builder, and each call
         * starts empty.
         */
        fun with(): MParams = MParams()
    }
}
