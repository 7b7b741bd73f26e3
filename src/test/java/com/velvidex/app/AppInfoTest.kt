/*
 * Robolectric tests of the values the app info reports. They cover identity strings, the version
 * with its MStore override, the channel, device ids, the customer-service id fallback, login and
 * lock state, the guest login button rules, the JS params and the shell config. ShenHeApp and
 * ClipG5App wrap AppInfoImpl by delegation and change only the flavor or group, so @Config can run
 * a test under another Application. The AppCache fields the tests change are reset after each one.
 */
package com.velvidex.app

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every IAppInfo call except flavor() goes to a new AppInfoImpl.
 */
class ShenHeApp : BaseApp(object : IAppInfo by AppInfoImpl() { override fun flavor() = "shenhe" }, AdInfoImpl())

/**
 * Both flavor "clip" and group "g5" are set here; the test at 575 expects the guest button to show
 * for this pair.
 */
class ClipG5App : BaseApp(object : IAppInfo by AppInfoImpl() {
    override fun flavor() = "clip"
    override fun group() = "g5"
}, AdInfoImpl())

@RunWith(RobolectricTestRunner::class)
class AppInfoTest {
    // A getter, so each use reads the current test's Application, since Robolectric builds a new
    // one per test.
    private val info get() = BaseApp.getAppInfo()

    @After
    fun reset() {
        AppCache.Group.data = AppCache.GroupData()
        AppCache.User.token = ""
        AppCache.Lock.lockTwo = false
    }

    @Test
    fun identity() {
        // With no @Config override, the Application is App.
        assertTrue(BaseApp.app is App)
        assertEquals(listOf("桃源有良田", "1286", "1681", "com.tyylt.hxy", "toufang", "g1"),
            listOf(info.appName(), info.pkgId(), info.appId(), info.applicationId(), info.flavor(), info.group()))
    }

    @Test
    fun versionFromStoreElseDefault() {
        // With no stored override, the shipped version values are returned.
        assertEquals("1.1.1" to 111, info.appVersion() to info.appVersionCode())
        // Writes the override keys straight into the m_store file that MStore reads. commit() is
        // synchronous, so the next read sees them.
        BaseApp.app.getSharedPreferences("m_store", 0).edit()
            .putString("key_debug_app_version_name", "2.0.0").putInt("key_debug_app_version_code", 200).commit()
        assertEquals("2.0.0" to 200, info.appVersion() to info.appVersionCode())
    }

    @Test
    fun channelFromManifest() = assertEquals("ALIYUN_MAN_CHANNEL", info.channel())

    @Test
    fun deviceIds() {
        // OaidService makes one random UUID, whose string form is 36 characters, and keeps it, so
        // repeated reads match. The test expects deviceId to equal it.
        val oaid = info.oaid()
        assertEquals(listOf(36, oaid, oaid), listOf(oaid.length, info.oaid(), info.deviceId()))
        // Robolectric lets the test write the secure setting that androidId reads back.
        Settings.Secure.putString(BaseApp.app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        assertEquals("a1b2", info.androidId())
    }

    @Test
    fun keFuIdFallsBackWhenBlank() {
        // A blank customerId is treated as missing and falls back to "1286", the same value as
        // pkgId in the identity test.
        AppCache.Group.data.customerId = " "
        assertEquals("1286", info.keFuId())
        AppCache.Group.data.customerId = "77"
        assertEquals("77", info.keFuId())
    }

    @Test
    fun loginAndLocks() {
        // Defaults are an empty token and both locks false.
        assertFalse(info.isLogin() || info.isLock())
        AppCache.User.token = "t"
        AppCache.Lock.lockTwo = true
        // lockTwo alone makes isLock true while isLockOne stays false.
        assertEquals(listOf(true, false, true), listOf(info.isLogin(), info.isLockOne(), info.isLock()))
    }

    // The shipped flavor "toufang" with group "g1" hides the guest button.
    @Test
    fun guestButtonHiddenAsShipped() = assertFalse(info.showGuestLoginButton())

    @Test
    @Config(application = ShenHeApp::class)
    fun guestButtonForShenHe() = assertTrue(info.showGuestLoginButton())

    @Test
    @Config(application = ClipG5App::class)
    fun guestButtonForClipInG5() = assertTrue(info.showGuestLoginButton())

    // The field order matches the insertion order of MParams.putDefault, because Android's
    // JSONObject keeps keys in the order they are put. appVersionCode is an Int, so it has no
    // quotes.
    @Test
    fun jsParams() = assertEquals(
        """{"appId":"1681","pkgId":"1286","product":"tyylt","appVersion":"1.1.1","appVersionCode":111,""" +
            """"channel":"ALIYUN_MAN_CHANNEL","os":"android","deviceId":"${info.deviceId()}"}""",
        info.getJsPrams().toString()
    )

    // getBoolean throws if the shipped shell_config.json lacks the key.
    @Test
    fun shellConfig() = assertFalse(info.getAppShellConfig().getBoolean("showGuestBtn"))
}
