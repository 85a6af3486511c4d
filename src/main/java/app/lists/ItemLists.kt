/*
 * Holds new and reviewed items; toString labels them new and reviewed.
 */
package app.lists

data class ItemLists(
    val newItems: List<Any?>,
    val reviewedItems: List<Any?>
) {

    override fun toString(): String = "Data(new=$newItems, reviewed=$reviewedItems)"
}
