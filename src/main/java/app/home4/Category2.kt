/*
 * Holds a category id, name and home category color.
 */
package app.home4

import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.HomeCategoryColor

data class Category2(val categoryId: CategoryId, val name: String, val color: HomeCategoryColor)
