/*
 * Debug tab that lists the JENKINS_PARAMS build constant as key/value rows. initView inflates a
 * list layout, gives it a vertical LinearLayoutManager and fills an InfoAdapter from getData.
 * getData re-decodes the string and parses it as a JSON object. Nothing is built if the activity
 * reference has been cleared, and a string that fails to parse gives an empty list.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.BuildConfig
import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * 打包参数
 */
class JenkinsParamView(weakActivity: WeakReference<Activity>) : BaseView(weakActivity) {

    override fun initView() {
        // Returns early with mRootView still unset once the activity has been collected.
        val context = weakActivity?.get() ?: return
        // Inflating with a null parent means the layout's own root layout_* attributes are not
        // applied.
        mRootView = LayoutInflater.from(context).inflate(R.layout.debug_plugin_list, null) as ViewGroup

        val recyclerView = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = linearLayoutManager

        val infoAdapter = InfoAdapter(context)
        // Converts a 110 dp minimum width for the key column into pixels for the current screen.
        infoAdapter.setKeyMinWidth(MScreen.dp2px(110))
        infoAdapter.updateData(getData())
        recyclerView?.adapter = infoAdapter
    }

    private fun getData(): ArrayList<InfoData> {
        val jenkinsParamsStr = BuildConfig.JENKINS_PARAMS
        MLog.d("JenkinsParamView", "Jenkins打包参数: $jenkinsParamsStr")
        var jenkinsParams: JSONObject? = null
        try {
            // Encodes to ISO-8859-1 bytes and decodes them as UTF-8. This rebuilds UTF-8 text that
            // was read one char per byte: é stored as the two chars Ã© becomes é again.
            val jenkinsParamsUTF8Str =
                String(jenkinsParamsStr.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $jenkinsParamsStr")
            jenkinsParams = JSONObject(jenkinsParamsUTF8Str)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
        }
        val listData = ArrayList<InfoData>()
        // A parse failure leaves this null, so the tab shows no rows.
        if (jenkinsParams == null) {
            return listData
        }
        // Walks only the top-level keys; optString turns a nested object or array into its JSON
        // text.
        val iterator = jenkinsParams.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value: String = jenkinsParams.optString(key)
            listData.add(InfoData(key, value, 1))
        }
        return listData
    }

    override fun release() {

    }
}
