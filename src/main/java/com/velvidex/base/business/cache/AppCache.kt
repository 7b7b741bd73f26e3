/*
 * Process-wide in-memory holders for group settings, the login token and two lock flags. Nothing
 * is saved, so every value goes back to its default when the process restarts.
 */
package com.velvidex.base.business.cache

/** 内存中的运行时数据, 由程序其他部分写入 */
object AppCache {

    /** 分组配置 */
    object Group {
        var data = GroupData()
    }

    class GroupData(var hotTime: Long = 0, var isShowAd: Int = 0, var customerId: String = "")

    object User {
        var token: String = ""

        fun isLogin(): Boolean = token.isNotEmpty()
    }

    /** 两段式锁 */
    object Lock {
        var lockOne = false
        var lockTwo = false

        /**
         * True when either flag is set.
         */
        fun isLock(): Boolean = lockOne || lockTwo
    }
}
