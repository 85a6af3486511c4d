/*
 * Carries a nullable list of strings as a navigation argument, as a route string or stored
 * directly in a Bundle or SavedStateHandle. In route form the list is bracketed and separated, and
 * dedicated markers stand for a null list and for empty elements.
 */
package app.navigation.types

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object StringArrayListNavType : DestinationsNavType<ArrayList<String>?>() {

    override operator fun get(bundle: Bundle, key: String): ArrayList<String>? =
        bundle.getStringArrayList(key)

    /**
     * Reverses serializeValue. The null marker gives null and "[]" gives an empty list. Otherwise
     * the brackets are stripped and the rest is split, so ["a", ""] serialized as "[a", separator,
     * empty marker, "]" parses back to ["a", ""].
     */
    override fun parseValue(value: String): ArrayList<String>? {
        // "\u0002null\u0003" marks a null list, "\u0002\u0003" an empty element, "%2C" separates elements
        if (value == "\u0002null\u0003") return null
        if (value == "[]") return ArrayList()
        var result = ArrayList<String>()
        // Assumes the value is wrapped in one leading and one trailing bracket character.
        val split = value.subSequence(1, value.length - 1).split("%2C")
        for (it in split) {
            result.add((if (it == "\u0002\u0003") "" else it)!!)
        }
        return result
    }

    override fun serializeValue(value: ArrayList<String>?): String =
        value?.joinToString("%2C", "[", "]") { if (it == "") "\u0002\u0003" else encodeForRoute(it) } ?: "\u0002null\u0003"

    /**
     * The Bundle and SavedStateHandle forms store the list itself, not its route string.
     */
    override fun put(bundle: Bundle, key: String, value: ArrayList<String>?) {
        bundle.putStringArrayList(key, value)
    }

    override operator fun get(handle: SavedStateHandle, key: String): ArrayList<String>? = handle.get(key)

    override fun put(handle: SavedStateHandle, key: String, value: ArrayList<String>?) {
        handle[key] = value
    }
}
