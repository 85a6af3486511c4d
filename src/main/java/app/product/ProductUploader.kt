package app.product

import com.evvolio.android.ui.addproduct.network.model.UploadProductRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MultipartBody
import product.api.ProductApi

/**
 * Uploads the products that the user adds. [productsState] emits after each upload, so that the
 * added-products screen loads its lists again.
 */
class ProductUploader(private val api: ProductApi) {
    private val uploads = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val productsState: Flow<Unit> = uploads

    suspend fun upload(
        request: UploadProductRequest,
        frontImage: MultipartBody.Part,
        backImage1: MultipartBody.Part,
        backImage2: MultipartBody.Part?,
    ) {
        api.uploadProduct(request, frontImage, backImage1, backImage2)
        uploads.emit(Unit)
    }
}
