package app.catalog

import com.evvolio.android.data.model.Category

/**
 * Fills the analytics event parameters for a category.
 */
internal class CategoryEventLogger(
    private val category: Category,
    private val labelC: Int,
) : (T6.b_2) -> Unit {
    /**
     * Label 0 sends only category_id. Any other label sends content_type "category" and
     * content_id, using the same id string.
     */
    override fun invoke(event: T6.b_2) {
        when (labelC) {
            0 -> {
                event.a("category_id", category.id.toString())
            }
            else -> {
                val id = category.id.toString()
                event.a("content_type", "category")
                event.a("content_id", id)
            }
        }
    }
}
