package app.navigation.destinations

import com.evvolio.android.data.model.ProductId

/** Arguments of the image gallery: the product's images, opened at [initialIndex]. */
data class ImageGalleryScreenNavArgs(
    val productId: ProductId,
    val imageUrls: ArrayList<String>,
    val initialIndex: Int,
)
