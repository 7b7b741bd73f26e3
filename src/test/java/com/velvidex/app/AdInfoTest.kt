/*
 * Robolectric tests of the app's ad settings and of the splash ad shown on a return from the
 * background. They check the ids and position numbers the ad info reports. They check that
 * stopping an activity and restarting it more than hotTime ms later starts SplashHotActivity. They
 * also check which group, lock and duration values keep showSplashHotActivityAd from starting it.
 * The AppCache fields the tests change are reset after each test so no gate value carries over.
 */
package com.velvidex.app

import android.os.Looper
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.debug.page.DebugPageActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdInfoTest {

    @After
    fun reset() {
        AppCache.Group.data = AppCache.GroupData()
        AppCache.Lock.lockTwo = false
    }

    @Test
    fun adSettings() {
        val ad = BaseApp.getAdInfo()
        // Expected values are the settings the app ships with.
        assertEquals(listOf<Any>("TT_APP_ID", "KS_APP_ID", false, 1006552, 1006557),
            listOf(ad.ttAppId(), ad.ksAppId(), ad.initKsAdSdk(), ad.adPosSplash(), ad.adPosBanner()))
    }

    @Test
    fun hotSplashOnReturnFromBackground() {
        // The threshold is 1000 ms, and the 1001 ms wait below goes just past it.
        AppCache.Group.data.hotTime = 1000
        val controller = Robolectric.buildActivity(DebugPageActivity::class.java).setup()
        // Stopping the only activity brings BaseApp's started count to zero, which records the
        // background start time.
        controller.pause().stop()
        // Advancing the main looper by 1001 ms also moves the clock BaseApp reads, so the recorded
        // background time is 1001 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001))
        // Nothing may start while the app is in the background.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // onStart takes the count from 0 to 1, so BaseApp calls showSplashHotActivityAd(1001). The
        // activity is still the top one from setup, because restart does not resume it.
        controller.restart()
        assertEquals(SplashHotActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun hotSplashGates() {
        // setup() resumes the activity, which makes it BaseApp's top activity. Each read of
        // nextStartedActivity removes the start it returns, so every check below sees only new
        // starts.
        val top = shadowOf(Robolectric.buildActivity(DebugPageActivity::class.java).setup().get())
        val ad = BaseApp.getAdInfo()
        // The app has been opened once.
        AppCache.Group.data = AppCache.GroupData(hotTime = 1000, isShowAd = 1)
        // With isShowAd set to 1, a 5000 ms return starts nothing.
        ad.showSplashHotActivityAd(5000)
        assertNull(top.nextStartedActivity)
        AppCache.Group.data.isShowAd = 0
        // 1000 ms equals hotTime, which is not more than it, so nothing starts.
        ad.showSplashHotActivityAd(1000)
        assertNull(top.nextStartedActivity)
        // Setting lockTwo alone blocks the ad, even with a long enough duration.
        AppCache.Lock.lockTwo = true
        ad.showSplashHotActivityAd(5000)
        assertNull(top.nextStartedActivity)
        AppCache.Lock.lockTwo = false
        // With isShowAd 0, no lock and 5000 > 1000, the ad page starts.
        ad.showSplashHotActivityAd(5000)
        assertEquals(SplashHotActivity::class.java.name, top.nextStartedActivity.component!!.className)
    }
}
