/*
 * Reads assets/shell_config.json and parses it into a JSONObject, opening and parsing the file
 * again on every call.
 */
package com.velvidex.config

import com.velvidex.base.business.base.BaseApp
import org.json.JSONObject

/** 壳配置: 随 app 发布的 assets/shell_config.json */
object ShellConfig {

    /**
     * Throws an IOException if the asset is missing and a JSONException if its text is not a JSON
     * object.
     */
    fun shellInfo(): JSONObject =
        JSONObject(BaseApp.app.assets.open("shell_config.json").bufferedReader().use { it.readText() })
}
