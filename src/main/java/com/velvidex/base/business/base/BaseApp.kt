/*
 * Base Application that keeps the app's IAppInfo and IAdInfo in a process-wide static and adds one
 * to a stored launch counter on each process start. It also counts started activities. When the
 * count drops to zero it records the time, and when the next activity starts it passes the time
 * spent in the background to IAdInfo.showSplashHotActivityAd. The companion hands out the info
 * objects and the activity resumed most recently. Everything there needs onCreate to have run
 * first.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore
import java.lang.ref.WeakReference

/** 应用基类: app 的 Application 继承它并交给它 IAppInfo 和 IAdInfo */
abstract class BaseApp(private val appInfo: IAppInfo, private val adInfo: IAdInfo) : Application() {

    /** 已启动的 Activity 数 (0 即在后台) 与进入后台的时刻 */
    private var startedCount = 0
    /**
     * Stays null until the app first goes to the background, so the first start after a cold
     * launch never calls the splash ad hook.
     */
    private var backgroundSince: Long? = null

    override fun onCreate() {
        super.onCreate()
        // Set before the MStore calls, because MStore reads its preferences through BaseApp.app.
        app = this
        // A missing key reads as 0, so the first launch stores 1.
        MStore.put("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // The post-increment means this is true only on the step from 0 to 1. Moving
                // between two activities inside the app starts the new one (count 2) before the
                // old one stops, so no call is made.
                if (startedCount++ == 0) {
                    // elapsedRealtime is monotonic and includes deep sleep. For example, stopped
                    // at 10000 and started at 15000 passes 5000 ms.
                    backgroundSince?.let { adInfo.showSplashHotActivityAd(SystemClock.elapsedRealtime() - it) }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                // Held weakly so a finished activity can be collected, which means
                // getTopActivity() may return null.
                topActivity = WeakReference(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                // The pre-decrement means only the stop of the last started activity records the
                // time, and each later trip to the background overwrites it.
                if (--startedCount == 0) backgroundSince = SystemClock.elapsedRealtime()
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        lateinit var app: BaseApp
        private var topActivity: WeakReference<Activity>? = null

        fun getAppInfo(): IAppInfo = app.appInfo

        fun getAdInfo(): IAdInfo = app.adInfo

        fun isDebug(): Boolean = getAppInfo().isDebug()

        fun getTopActivity(): Activity? = topActivity?.get()
    }
}
