/*
 * labelC 0 writes only category_id. Any other value writes content_type "category" plus
 * content_id. Both forms use the id's string form, e.g. id 42 gives "42".
 */
package app.catalog

import com.evvolio.android.data.model.Category
import com.google.firebase.analytics.ParametersBuilder

/**
 * Fills the analytics event parameters for a category.
 */
internal class CategoryEventLogger(
    private val category: Category,
    private val labelC: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(event: ParametersBuilder) {
        when (labelC) {
            0 -> {
                event.param("category_id", category.id.toString())
            }
            else -> {
                val id = category.id.toString()
                event.param("content_type", "category")
                event.param("content_id", id)
            }
        }
    }
}
