/*
 * Names a country by a fixed string, compared by value.
 */
package address

internal data class Fixed(val name: String) : Country
