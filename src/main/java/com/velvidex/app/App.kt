/*
 * Application class that supplies the app and ad info objects to BaseApp and starts the ad
 * manager.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.AdManager
import com.velvidex.base.business.base.BaseApp

/** app 的 Application, manifest 中注册 */
class App : BaseApp(AppInfoImpl(), AdInfoImpl()) {

    override fun onCreate() {
        super.onCreate()
        // This must run after super.onCreate(), because getAdInfo() reads the BaseApp.app field
        // that BaseApp.onCreate sets. Called earlier, the lateinit field would throw.
        AdManager.init(getAdInfo())
    }
}
