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
 * timeZone is used only when reading suffixed strings. Unsuffixed strings are parsed with no zone
 * applied.
 */
class LocalDateTimeAdapter(val timeZone: F_2) {
    @ToJson
    fun toJson(value: B_2): String {
        // Written without any zone, so a suffixed input's offset is not kept on the way out.
        return value.toString()
    }
    
    @FromJson
    fun fromJson(value: String): B_2 {
        // Values with a zone suffix are read as instants and converted into timeZone
        return if (UiUtils.hasTimezoneSuffix(value)) {
            Wf.m.b0(t_2.b(u_2.Companion, value), timeZone)
        } else {
            z_2.a(B_2.Companion, value)
        }
    }
}
