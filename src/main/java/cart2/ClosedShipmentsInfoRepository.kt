package cart2

import android.content.Context

/**
 * Remembers whether the user closed the cart's notice about multiple shipments, so that it stays
 * closed until the cart again holds fewer than two partners.
 */
class ClosedShipmentsInfoRepository(context: Context) {
    private val preferences = context.getSharedPreferences("closed_shipments_info", Context.MODE_PRIVATE)

    var isClosed: Boolean
        get() = preferences.getBoolean(KEY_CLOSED, false)
        set(value) {
            preferences.edit().putBoolean(KEY_CLOSED, value).apply()
        }

    private companion object {
        const val KEY_CLOSED = "multiple_shipments_info_closed"
    }
}
