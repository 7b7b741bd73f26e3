/*
 * Contract the base library uses to read facts about the host app: identity, version, channel,
 * flavor and group, device ids, keys, login and lock state, and JSON config. BaseApp keeps one
 * instance and returns it from BaseApp.getAppInfo(). MParams, FlavorUtils and GroupUtils read
 * their values through that call.
 */
package com.velvidex.base.business.info

import org.json.JSONObject

/** 基础库向 app 查询的应用信息 */
interface IAppInfo {
    fun marketChannelUi(): String
    fun getJsPrams(): JSONObject
    fun getAppShellConfig(): JSONObject
    fun getOppoKey(): String
    fun getOppoSecret(): String
    fun containA(): Boolean
    fun isDebug(): Boolean
    fun appName(): String
    fun product(): String
    fun pkgId(): String
    fun showGuestLoginButton(): Boolean
    fun showPrivacyConfirm(): Boolean
    fun applicationId(): String
    fun appId(): String
    fun buglyId(): String
    fun publicKeyG1(): String
    fun jsKeyG10(): String
    fun companyName(): String
    fun appVersion(): String
    fun appVersionCode(): Int
    fun adSdkVersion(): String
    fun channel(): String
    fun wxAppId(): String
    fun os(): String
    fun oaid(): String
    /**
     * deviceId is nullable, and MParams stores it as is, so a null here leaves the deviceId key
     * out of the params.
     */
    fun deviceId(): String?
    fun androidId(): String?
    fun keFuId(): String
    fun isLogin(): Boolean
    fun isLockOne(): Boolean
    fun isLockTwo(): Boolean
    fun isLock(): Boolean
    fun flavor(): String
    fun gameType(): String
    fun group(): String
}
