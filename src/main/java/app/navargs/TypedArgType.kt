/*
 * Adapts a nullable Boolean, Int or String to a navigation argument, chosen by kind 0, 1 or any
 * other value, and the companion holds one shared instance of each kind. Boolean and Int values
 * serialize with toString and parse back through NavType, with empty text meaning null. A null
 * Boolean or Int is stored as the byte 0. The readers treat any value that is not a Boolean or Int
 * as null, so a null survives being stored and read back.
 */
package app.navargs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * Nullable navigation argument type: kind 0 holds a [Boolean], kind 1 an [Int]
 * and any other kind a [String].
 */
class TypedArgType(
    isNullableAllowed: Boolean,
    private val kind: Int,
) : DestinationsNavType<Any?>() {

    /**
     * For example true gives "true" and 7 gives "7"; a String goes through encodeArgValue with an
     * empty key.
     */
    override fun serializeValue(value: Any?): String = when (kind) {
        0, 1 -> value?.toString() ?: ""
        else -> encodeArgValue("", value as String?)
    }

    override fun get(bundle: Bundle, key: String): Any? = when (kind) {
        // The safe cast turns the byte 0 that put writes for null back into null.
        0 -> bundle.get(key) as? Boolean
        1 -> bundle.get(key) as? Int
        else -> NavType.StringType.get(bundle, key)
    }

    // A missing Boolean or Int is stored as the byte 0.
    override fun put(bundle: Bundle, key: String, value: Any?) = when (kind) {
        // A non-null value of another type throws ClassCastException at the cast, before the when
        // runs.
        0 -> when (val v = value as Boolean? ?: 0.toByte()) { is Byte -> bundle.putByte(key, v); is Boolean -> bundle.putBoolean(key, v); else -> error("Unexpected type ${v::class.java}") }
        1 -> when (val v = value as Int? ?: 0.toByte()) { is Byte -> bundle.putByte(key, v); is Int -> bundle.putInt(key, v); else -> error("Unexpected type ${v::class.java}") }
        else -> NavType.StringType.put(bundle, key, value as String?)
    }

    override fun get(handle: SavedStateHandle, key: String): Any? = when (kind) {
        0 -> handle.get<Any>(key).let { if (it is Boolean) it else null }
        1 -> handle.get<Any>(key).let { if (it is Int) it else null }
        else -> handle.get<String>(key)
    }

    override fun put(handle: SavedStateHandle, key: String, value: Any?) {
        when (kind) {
            // The byte 0 is what get above treats as null, since it is neither a Boolean nor an
            // Int.
            0 -> handle[key] = value as Boolean? ?: 0.toByte()
            1 -> handle[key] = value as Int? ?: 0.toByte()
            else -> handle[key] = value as String?
        }
    }

    override fun parseValue(value: String): Any? = when (kind) {
        // NavType.BoolType accepts only "true" or "false", and both BoolType and IntType throw on
        // text they cannot parse.
        0 -> if(value=="") null else NavType.BoolType.parseValue(value)
        1 -> if(value=="") null else NavType.IntType.parseValue(value)
        else -> when {
            value.startsWith("") -> value.removePrefix("")
            value == "" -> null
            value == "" -> ""
            else -> value
        }
    }

    companion object {
        /** Encodes [argValue] for a route: null gives an empty string, an empty value "%02%03". */
        @JvmStatic
        fun encodeArgValue(key: String, argValue: String?): String = when (argValue) {
            "{$key}" -> "" + encodeForRoute(argValue!!)
            null -> ""
            "" ->  "" + "%02%03"
            else -> encodeForRoute(argValue)
        }

        /**
         * Exposed as static fields for Java callers, and each instance allows null.
         */
        @JvmField
        val stringType = TypedArgType(isNullableAllowed = true, kind = 2)
        @JvmField
        val intType = TypedArgType(isNullableAllowed = true, kind = 1)
        @JvmField
        val boolType = TypedArgType(isNullableAllowed = true, kind = 0)
    }
}
