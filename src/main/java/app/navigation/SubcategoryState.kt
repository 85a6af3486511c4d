/*
 * Holds the subcategories inside a DataState, with the list element imported under the alias
 * Category.
 */
package app.navigation

import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.SubCategory as Category

data class SubcategoryState(val subCategories: DataState<List<Category>>) {
    /**
     * Defaults to DataState.Data holding an empty list.
     */
    constructor() : this(DataState.Data(emptyList()))
}
