package com.velvidex.b.base.ad

import com.velvidex.base.business.info.IAdInfo

/**
 * 广告 SDK 管理. The ad SDKs (toutiao, 广点通, 快手) are ad services and are not rebuilt: init()
 * is a plain stand-in that contacts no network and only records that the SDKs were initialised.
 */
object AdManager {

    private var initialized = false

    /** app 启动时用 IAdInfo 的 app id 初始化广告 SDK */
    fun init(adInfo: IAdInfo) {
        initialized = adInfo.ttAppId().isNotEmpty() && adInfo.gdtAppId().isNotEmpty()
    }

    fun adSdkIsValid(): Boolean = initialized
}
