// Stand-in for the phone's identifier service that hands out the OAID (a device service, not
// rebuilt here): it answers one random id, made at first use and kept for the install.
package com.velvidex.stubs

import android.content.Context
import java.util.UUID

object OaidService {

    fun getOaid(context: Context): String {
        val sp = context.getSharedPreferences("oaid_stub", Context.MODE_PRIVATE)
        return sp.getString("oaid", null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString("oaid", it).apply()
        }
    }
}
