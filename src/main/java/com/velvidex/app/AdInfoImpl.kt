/*
 * Supplies the ad SDK settings behind IAdInfo: fixed app identifiers, ad slot numbers taken from
 * BuildConfig, and the decision to show a splash ad when the app returns from the background. The
 * slot methods only forward build-time constants, so a slot changes only with the build config.
 * The hot-splash decision reads its thresholds from AppCache.Group.data and a launch counter from
 * MStore on every call.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.AdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {
    /** toutiao */
    override fun ttAppId(): String = "TT_APP_ID"

    /** 广点通 */
    override fun gdtAppId(): String = "GDT_APP_ID"

    /** 快手 */
    override fun ksAppId(): String = "KS_APP_ID"

    override fun initKsAdSdk(): Boolean {
        return false
    }

    /** ------------ 广告位 ---------------- */

    /** 横幅广告位 */
    override fun adPosBanner(): Int = BuildConfig.AD_POS_BANNER

    /** 定位图广告位 */
    override fun adPosFixedPosition(): Int = BuildConfig.AD_POS_FIXED_POSITION

    /** 全屏广告位 */
    override fun adPosFullscreen(): Int = BuildConfig.AD_POS_FULLSCREEN

    /** 插屏广告位 */
    override fun adPosInsertScreen(): Int = BuildConfig.AD_POS_INSERT_SCREEN

    /** 激励视频广告位 */
    override fun adPosRewardVideo(): Int = BuildConfig.AD_POS_REWARD_VIDEO

    /** 开屏广告位 */
    override fun adPosSplash(): Int = BuildConfig.AD_POS_SPLASH

    /** 静态大图广告位 */
    override fun adPosStaticImage(): Int = BuildConfig.AD_POS_STATIC_IMAGE

    /** 从后台切回时展示开屏广告 */
    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // Strictly greater, so a background duration exactly equal to hotTime shows no splash.
        val useSplashHotAct =
            appInBackgroundDuration > AppCache.Group.data.hotTime
        // isShowAd is compared as a number here: with a value of 2, the stored count under
        // key_open_app_times must be at least 3.
        val adCanShow = MStore.getInt(
            "key_open_app_times"
        ) > AppCache.Group.data.isShowAd
        // All three checks must pass, and lock two being set blocks the ad regardless of the other
        // two.
        if (adCanShow && useSplashHotAct && !BaseApp.getAppInfo().isLockTwo()) {
            // The SDK check comes last, so an invalid SDK silently skips the launch over the
            // current top activity.
            if (AdManager.adSdkIsValid()) {
                SplashHotActivity.start(BaseApp.getTopActivity())
            }
        }
    }
}
