package app.holder

import org.json.JSONObject

/**
 * Stand-in for the deep-link attribution SDK's JSON reader (the SDK is not served; the code names
 * it app.holder.ValueHolder). Each take removes its key from [json], so what is left afterwards
 * are the keys that nobody took. A missing key or a JSON null gives null, 0 or false.
 */
class ValueHolder(json: JSONObject) {
    val json = JSONObject(json.toString())

    fun takeObject(key: String): Any? = json.remove(key)?.takeUnless { it == JSONObject.NULL }

    fun takeString(key: String): String? = takeObject(key)?.toString()

    fun takeLong(key: String): Long = takeObject(key)?.toString()?.toDoubleOrNull()?.toLong() ?: 0L

    fun takeBoolean(key: String): Boolean = takeObject(key).toString().toBoolean()
}
