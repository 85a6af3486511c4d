package app.navtype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * Nav type of a Parcelable value: the bundle and the saved state hold the object itself; subclasses
 * say how it is written in the route.
 */
abstract class BundledNavType<T : Parcelable> : DestinationsNavType<T?>() {

    override fun get(bundle: Bundle, key: String): T? = bundle.getParcelable(key)

    override fun put(bundle: Bundle, key: String, value: T?) {
        bundle.putParcelable(key, value)
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): T? = savedStateHandle.get<T>(key)

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: T?) {
        savedStateHandle[key] = value
    }
}

/**
 * Nav type of a Parcelable argument or result: the route holds it as the base64 text of
 * [serializer]. "\u0002null\u0003" marks null.
 */
class ParcelableNavType<T : Parcelable>(
    val serializer: DefaultParcelableNavTypeSerializer,
) : BundledNavType<T>() {

    constructor(type: Class<T>) : this(DefaultParcelableNavTypeSerializer(type))

    override fun parseValue(value: String): T? =
        if (value == "\u0002null\u0003") null else serializer.fromRouteString(value) as T

    override fun serializeValue(value: T?): String =
        if (value == null) "%02null%03" else encodeForRoute(serializer.toRouteString(value))
}
