package app.navargs2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.navtype.SavedStateNavType
import app.security.bridge.TaggedHolder
import com.evvolio.android.data.model.SearchResponse

class ProductNavType(
    private val argHelper: TaggedHolder
): SavedStateNavType<SearchResponse.Incomplete.Product?>(true) {
    override fun get(savedStateHandle: SavedStateHandle, key: String): SearchResponse.Incomplete.Product? =
        savedStateHandle.get<SearchResponse.Incomplete.Product>(key)

    override fun get(bundle: Bundle, key: String): SearchResponse.Incomplete.Product? =
        bundle.getParcelable<SearchResponse.Incomplete.Product>(key)

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: SearchResponse.Incomplete.Product?) {
        savedStateHandle[key] = value
    }

    override fun parseValue(value: String): SearchResponse.Incomplete.Product? =
        if (value == "") null else argHelper.deserialize(value) as SearchResponse.Incomplete.Product

    override fun put(
        bundle: Bundle,
        key: String,
        value: SearchResponse.Incomplete.Product?
    ) {
        bundle.putParcelable(key, value)
    }
}
