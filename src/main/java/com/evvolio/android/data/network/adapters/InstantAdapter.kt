package com.evvolio.android.data.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import gj.B_2
import gj.F_2
import gj.t_2
import gj.u_2
import gj.z_2
import app.ui.util2.UiUtils

/**
 * timeZone is used only for strings without a zone suffix. Suffixed values parse the same under
 * any zone, and writing ignores it.
 */
class InstantAdapter(val timeZone: F_2) {
    @FromJson
    fun fromJson(value: String): u_2 {
        // Values with a zone suffix are read as instants, others as local date-times in timeZone
        return if (UiUtils.hasTimezoneSuffix(value)) {
            t_2.b(u_2.Companion, value)
        } else {
            Wf.m.a0(z_2.a(B_2.Companion, value), timeZone)
        }
    }
    
    @ToJson
    fun toJson(value: u_2): String {
        return value.toString()
    }
}
