/*
 * Compares the flavor string from IAppInfo with fixed names, using exact and case-sensitive
 * matches.
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object FlavorUtils {

    /** 审核包 */
    fun isShenHeApp(): Boolean = BaseApp.getAppInfo().flavor() == "shenhe"

    fun isClipApp(): Boolean = BaseApp.getAppInfo().flavor() == "clip"
}
