/*
 * Moves one nullable search product argument between navigation routes, Bundles and
 * SavedStateHandle for Compose Destinations. Route strings are decoded and encoded through
 * argHelper, and null travels as an empty string in both directions.
 */
package app.navargs2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.evvolio.android.data.model.SearchResponse
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class ProductNavType(
    private val argHelper: DefaultParcelableNavTypeSerializer
): DestinationsNavType<SearchResponse.Incomplete.Product?>() {
    override fun get(savedStateHandle: SavedStateHandle, key: String): SearchResponse.Incomplete.Product? =
        savedStateHandle.get<SearchResponse.Incomplete.Product>(key)

    override fun get(bundle: Bundle, key: String): SearchResponse.Incomplete.Product? =
        bundle.getParcelable<SearchResponse.Incomplete.Product>(key)

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: SearchResponse.Incomplete.Product?) {
        savedStateHandle[key] = value
    }

    /**
     * An empty route string means no product and yields null, matching serializeValue below. Any
     * other string is decoded by argHelper and cast non-null, which throws if it decodes to
     * another class.
     */
    override fun parseValue(value: String): SearchResponse.Incomplete.Product? =
        if (value == "") null else argHelper.fromRouteString(value) as SearchResponse.Incomplete.Product

    override fun serializeValue(value: SearchResponse.Incomplete.Product?): String =
        if (value == null) "" else encodeForRoute(argHelper.toRouteString(value))

    override fun put(
        bundle: Bundle,
        key: String,
        value: SearchResponse.Incomplete.Product?
    ) {
        bundle.putParcelable(key, value)
    }
}
