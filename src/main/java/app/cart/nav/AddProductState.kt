/*
 * Holds the add-product form's values, the category list as it loads, one image list per
 * ContentUpdate, and progress flags.
 */
package app.cart.nav

import com.evvolio.android.data.model.Category
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.DataState
import images.ContentUpdate
import images.ImageList

data class AddProductState(
    val brandName: String,
    val productName: String,
    val categories: DataState<List<Category>>,
    val categoryId: CategoryId?,
    val imageLists: Map<ContentUpdate, ImageList>,
    val notifyUser: Boolean,
    val stage: AddProductField,
    val canContinue: Boolean,
    val uploading: Boolean,
) {
    /**
     * Starting state: empty names, categories Loading with none chosen, an ImageList built for
     * every ContentUpdate entry, notifyUser on, and the first AddProductField as the stage.
     */
    constructor() : this(
        brandName = "",
        productName = "",
        categories = DataState.Loading,
        categoryId = null,
        imageLists = ContentUpdate.entries.associateWith { ImageList(it) },
        notifyUser = true,
        stage = AddProductField.entries.first(),
        canContinue = false,
        uploading = false
    )
}
