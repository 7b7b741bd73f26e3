/*
 * Contract the base library uses to read the app's ad SDK ids and ad position numbers, and to ask
 * the app to show the splash ad on a return from the background.
 */
package com.velvidex.base.business.info

/** 基础库向 app 查询的广告配置 */
interface IAdInfo {
    fun ttAppId(): String
    fun gdtAppId(): String
    fun ksAppId(): String
    fun initKsAdSdk(): Boolean
    fun adPosBanner(): Int
    fun adPosFixedPosition(): Int
    fun adPosFullscreen(): Int
    fun adPosInsertScreen(): Int
    fun adPosRewardVideo(): Int
    fun adPosSplash(): Int
    fun adPosStaticImage(): Int

    /** 从后台切回时调用, 参数为在后台停留的毫秒数 */
    fun showSplashHotActivityAd(appInBackgroundDuration: Long)
}
