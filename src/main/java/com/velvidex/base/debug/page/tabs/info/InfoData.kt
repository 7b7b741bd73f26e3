/*
 * One debug row: key and value text plus an integer type that InfoAdapter does not read.
 */
package com.velvidex.base.debug.page.tabs.info

data class InfoData(val key: String, val value: String, val type: Int)
