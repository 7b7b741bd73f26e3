/*
 * Robolectric test that opens the debug page on a tall screen and reads its key/value rows back
 * from the RecyclerView. It prints every row, checks that there are 14 rows, checks that each key
 * view is at least 110 dp wide, and checks five specific values.
 */
package com.velvidex.base.debug.page

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R
import com.velvidex.base.library.tool.MScreen
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DebugPageTest {

    /** Prints what the page lists; the screen is tall enough to show all 14 rows at once. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun listsBuildParameters() {
        // setup() runs the activity through resume, so the list has been laid out before its
        // children are read.
        val activity = Robolectric.buildActivity(DebugPageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        // childCount covers only rows that are laid out. associate keeps one entry per key, so a
        // repeated key would bring the count below 14.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.associate {
            val key = it.findViewById<TextView>(R.id.debug_info_key)!!
            // The adapter's minimum key width gives at least dp2px(110), which is 110 px at
            // density 1.
            assertTrue(key.width >= MScreen.dp2px(110))
            key.text.toString() to it.findViewById<TextView>(R.id.debug_info_value)!!.text.toString()
        }
        rows.forEach { (key, value) -> println("$key = $value") }
        assertEquals(14, rows.size)
        // The CHANNELS value is the channel name with a leading "-".
        assertEquals(listOf("0", "group1", "-ALIYUN_MAN_CHANNEL", "111", "false"),
            listOf("init_ks_sdk_when_lock", "BUILD_USER", "CHANNELS", "version_code", "junkcode").map { rows[it] })
    }
}
