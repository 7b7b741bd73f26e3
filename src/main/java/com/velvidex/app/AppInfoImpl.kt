/*
 * Answers the app identity and environment queries behind IAppInfo. Most methods return fixed
 * names, ids, keys, flavor and group. The rest read MStore, AppCache, MDevice, channel helpers or
 * the shell config at call time, so their results follow the cached state while the app runs.
 * appVersion and appVersionCode return a value stored under a debug key when one exists, and
 * otherwise fall back to BuildConfig. showGuestLoginButton and keFuId each combine several
 * sources.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

/**
 * Holds no fields, so every answer comes from a constant or a fresh read. showGuestLoginButton is
 * true if any one of these holds: a debug build, FlavorUtils.isShenHeApp, group G5 together with
 * the clip flavor, or a showGuestBtn flag set in the shell config. That config reaches the check
 * through BaseApp's app info and getAppShellConfig, which returns ShellConfig.shellInfo.
 */
class AppInfoImpl : IAppInfo {

    /** market_channel_ui */
    override fun marketChannelUi(): String = "default"

    /** 获取 js 参数配置 */
    override fun getJsPrams(): JSONObject {
        // Builds a new parameter object on each call, filled with the defaults from putDefault, so
        // callers do not share one instance.
        return MParams.with()
            .putDefault()
            .getParams()
    }

    /** 壳配置信息 */
    override fun getAppShellConfig(): JSONObject = ShellConfig.shellInfo()

    /** oppoKey */
    override fun getOppoKey(): String = "0"

    /** oppoSecret */
    override fun getOppoSecret(): String = "0"

    override fun containA(): Boolean = false

    override fun isDebug(): Boolean = false

    /** app 名字 */
    override fun appName(): String = "桃源有良田"

    /** 运营平台的应用名称 */
    override fun product(): String = "tyylt"

    override fun pkgId(): String = "1286"

    /** 是否显示游客登录按钮 */
    override fun showGuestLoginButton(): Boolean =
        BaseApp.isDebug() ||
                FlavorUtils.isShenHeApp() ||
                (GroupUtils.isG5() && FlavorUtils.isClipApp()) ||
                BaseApp.getAppInfo().getAppShellConfig().optBoolean("showGuestBtn", false)

    /** 是否展示隐私协议确认弹窗 */
    override fun showPrivacyConfirm(): Boolean = false

    /** 应用包名 */
    override fun applicationId(): String = "com.tyylt.hxy"

    /** 应用标识 */
    override fun appId(): String = "1681"

    override fun buglyId(): String = "BUGLY_APP_ID"

    /** g1 公钥 */
    override fun publicKeyG1(): String = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKIAbZKzRvAb8KaUqCkl/QWZ/wC63V6tkgKVVTjzbZKo5eo5BwAQ1o63RG+g94/IjlBd+GcCXjKZxW65K8V6AG0CAwEAAQ=="

    /** g10 js 密钥 */
    override fun jsKeyG10(): String =
        ""

    /** 公司名称 */
    override fun companyName(): String = "示例网络技术有限公司"

    /** app 版本名 */
    override fun appVersion(): String = MStore.getString(
        "key_debug_app_version_name", BuildConfig.VERSION_NAME
    )

    /** app 版本号信息 */
    override fun appVersionCode(): Int = MStore.getInt(
        "key_debug_app_version_code", BuildConfig.VERSION_CODE
    )

    override fun adSdkVersion(): String = "2.0.6.2.2.4"

    /** 渠道 */
    override fun channel(): String = ChannelUtils.getChannel()

    override fun wxAppId(): String = "WX_APP_ID"

    override fun os(): String = "android"

    override fun oaid(): String = MDevice.getOaid()

    /**
     * Uses the same OAID source as oaid, so both methods report the same identifier.
     */
    override fun deviceId(): String? = MDevice.getOaid()

    override fun androidId(): String? = MDevice.getAndroidId()

    /**
     * A customerId that is empty or only whitespace counts as unset and falls back to the fixed
     * id, which is the same value pkgId returns.
     */
    override fun keFuId(): String {
        if (AppCache.Group.data.customerId.isNotBlank()) {
            return AppCache.Group.data.customerId
        }
        return "1286"
    }

    /** 用户是否登录 */
    override fun isLogin(): Boolean = AppCache.User.isLogin()

    /** 两段式锁一 */
    override fun isLockOne(): Boolean = AppCache.Lock.lockOne

    /** 两段式锁二 */
    override fun isLockTwo(): Boolean = AppCache.Lock.lockTwo

    /** 两段式锁判断 */
    override fun isLock(): Boolean = AppCache.Lock.isLock()

    /** PACKAGE_TYPE, toufang */
    override fun flavor(): String = "toufang"

    /** GAME_TYPE */
    override fun gameType(): String = "cocos"

    /** BUILD_USER */
    override fun group(): String = "g1"
}
