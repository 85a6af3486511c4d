/*
 * Carries a title, one category ID, a mutable list of subcategory IDs and a marketplace-only flag.
 */
package app.navigation

import com.evvolio.android.data.model.CategoryId

data class SubcategoryNavArgs(
    val title: String,
    val categoryId: CategoryId,
    val subCategoryIds: ArrayList<CategoryId>,
    val marketplaceOnly: Boolean
)
