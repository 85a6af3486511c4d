/*
 * Immutable state for an incomplete product, changed through data-class copy. The one-argument
 * constructor starts with an image list built from ContentUpdate.Back, notifications on, and
 * submission neither allowed nor in progress.
 */
package partialproduct

import com.evvolio.android.data.model.SearchResponse
import images.ContentUpdate
import images.ImageList

data class PartialProductState(
    val product: SearchResponse.Incomplete.Product,
    val imageList: ImageList,
    val notifyUser: Boolean,
    val canSubmit: Boolean,
    val submitting: Boolean,
) {
    constructor(product: SearchResponse.Incomplete.Product) : this(
        product = product,
        imageList = ImageList(ContentUpdate.Back),
        notifyUser = true,
        canSubmit = false,
        submitting = false,
    )
}
