/*
 * Adapts a String action to take nullable input, silently dropping null values.
 */
package app.decryption

class NonNullStringCollector(private val action: suspend (String) -> Unit) : suspend (String?) -> Unit {
    override suspend operator fun invoke(value: String?) {
        if (value != null) {
            action(value)
        }
    }
}
