/*
 * Optionally titled list of untyped items; withItems copies it, replacing only the items.
 */
package app.home4

data class Section(
    val title: String?,
    val subtitle: String?,
    val items: List<Any?>
) {
    fun withItems(items: List<Any?>): Section {
        return copy(items = items)
    }
}
