package app.navtype

import androidx.lifecycle.SavedStateHandle
import com.evvolio.android.data.model.ProductId
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/** A product id travels in the route as its plain string value; bundles hold the id itself. */
class ProductIdNavType : BundledNavType<ProductId>() {

    override fun parseValue(value: String): ProductId? =
        if (value == "\u0002null\u0003") null else ProductId(value)

    override fun serializeValue(value: ProductId?): String =
        if (value == null) "%02null%03" else encodeForRoute(value.value)

    fun getProductIdArg(savedStateHandle: SavedStateHandle, key: String): ProductId? = get(savedStateHandle, key)

    fun serializeProductId(value: ProductId?): String = serializeValue(value)
}

val productIdNavType = ProductIdNavType()
