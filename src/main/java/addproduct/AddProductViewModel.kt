/*
 * Runs a four-stage add-product form (brand name, product name, category, images) and then submits
 * it. Each field edit rebuilds the state through withUpdatedValidity, which sets canContinue from
 * the rules of the current stage. onContinue moves to the next stage, and at Images it launches
 * uploadProduct with a snapshot of the state. The upload reads the front and back image URIs into
 * parts, sends them with the form fields through the repository, and emits ProductUploaded on the
 * event channel. A failed upload shows the global error and re-enables continuing. onCleared
 * passes every collected image to deleteTakenImagesUseCase and finishes the tracker.
 */
package addproduct

import app.cart.nav.AddProductEvent
import app.cart.nav.AddProductField
import app.cart.nav.AddProductField.BrandName
import app.cart.nav.AddProductField.Category
import app.cart.nav.AddProductField.Images
import app.cart.nav.AddProductField.ProductName
import app.cart.nav.AddProductNavArgs
import app.cart.nav.AddProductState
import addproductmodel.ProductUploaded
import app.analytics2.MonitorBuilder
import app.analytics.AnalyticsEvent
import android.net.Uri
import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.ui.addproduct.network.model.UploadProductRequest
import app.home2.GlobalErrorPresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import imagepicker.ImageSource
import images.ContentUpdate
import images.ContentUpdate.Back
import images.ContentUpdate.Front
import images.Image
import images.ImageList
import logging.LoggerHolder
import navigation.readNavArgs
import repository.AddProductRepository
import ui.toImageSource
import usecase.DeleteTakenImagesUseCase
import usecase.MapImageUriToPartUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The handle is used only to read navigation args, and monitorBuilder only to create the tracker,
 * so neither is kept as a field.
 */
@Stable
class AddProductViewModel(
    internal val api: EvvolioApi,
    private val addProductRepository: AddProductRepository,
    private val globalErrorPresenter: GlobalErrorPresenter,
    private val mapImageUriToPartUseCase: MapImageUriToPartUseCase,
    private val deleteTakenImagesUseCase: DeleteTakenImagesUseCase,
    handle: SavedStateHandle,
    monitorBuilder: MonitorBuilder,
) : ViewModel() {
    /**
     * Field edits use update, which retries its lambda if the value changed concurrently;
     * onContinue instead assigns a value derived from one read.
     */
    private val mutableState = MutableStateFlow(AddProductState())
    val state: StateFlow<AddProductState> = mutableState

    /**
     * CONFLATED keeps only the newest undelivered event, so send never suspends. receiveAsFlow
     * hands each event to one collector only.
     */
    private val events = Channel<AddProductEvent>(Channel.CONFLATED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Read once at construction: barcode goes into the upload request, and brandName drives the
     * prefill in init.
     */
    private val args = readNavArgs(AddProductNavArgs::class.java, handle)

    internal val monitor = monitorBuilder.createTracker("add_product")

    init {
        viewModelScope.launch {
            // A brand name passed in the nav args is filled in, and the form moves straight past
            // the stage it starts on.
            if (args.brandName != null) {
                updateBrandName(args.brandName)
                onContinue()
            }
        }
    }

    /**
     * Advances to the next stage and recomputes canContinue for it. This does not check
     * canContinue itself. At Images it starts the upload unless one is running, and marks the
     * state as uploading.
     */
    fun onContinue() {
        val currentState = state.value
        // Each stage maps to the next one with canContinue recomputed for it. For example, at
        // Category with a categoryId set, the stage becomes Images and canContinue becomes true
        // only if every image list is valid.
        mutableState.value = when (currentState.stage) {
            BrandName -> withFieldError(currentState, ProductName)
            ProductName -> withFieldError(currentState, Category)
            Category -> withFieldError(currentState, Images)
            Images -> {
                // The uploading flag stops repeated taps from launching a second upload while one
                // is running.
                if (!currentState.uploading) {
                    uploadProduct(currentState)
                }
                currentState.copy(canContinue = false, uploading = true)
            }
        }
    }

    fun updateBrandName(brandName: String) {
        mutableState.update {
            withUpdatedValidity(it.copy(brandName = brandName))
        }
    }

    fun updateProductName(productName: String) {
        mutableState.update {
            withUpdatedValidity(it.copy(productName = productName))
        }
    }

    fun updateCategoryId(categoryId: CategoryId?) {
        mutableState.update {
            withUpdatedValidity(it.copy(categoryId = categoryId))
        }
    }

    /**
     * notifyUser takes no part in isSubmittable, so canContinue is left as it is.
     */
    fun updateNotifyUser(notifyUser: Boolean) {
        mutableState.update {
            it.copy(notifyUser = notifyUser)
        }
    }

    fun addImage(type: ContentUpdate, source: ImageSource, uri: Uri?) {
        // A null uri is ignored. Otherwise imageLists must already hold an entry for type, or the
        // !! throws.
        if (uri != null) {
            mutableState.update {
                val addImage = Image(uri, source.toImageSource())
                val imageList = it.imageLists[type]!!.addImage(addImage)
                withUpdatedValidity(it.copy(imageLists = it.imageLists + (type to imageList)))
            }
        }
    }

    /**
     * Works from the state captured at the tap, so edits made during the upload do not change what
     * is sent.
     */
    private fun uploadProduct(requestState: AddProductState) {
        viewModelScope.launch {
            try {
                // This local monitor shadows the field. The inner catch records the outcome and
                // rethrows, and the outer catch decides what the UI shows.
                val monitor = this@AddProductViewModel.monitor.startOperation("upload_product")
                try {
                    val args = args
                    val reader = mapImageUriToPartUseCase
                    val imageLists = requestState.imageLists
                    val request = UploadProductRequest(
                        barcode = args.barcode,
                        brandName = requestState.brandName,
                        productName = requestState.productName,
                        categoryId = requestState.categoryId?.value?.toString(),
                        promotionsConsent = requestState.notifyUser,
                    )
                    // Both lists must have entries: front.first() throws on an empty list and
                    // back[0] throws on an empty one, and either failure goes through the failure
                    // path. A second back image is optional and is read only if present.
                    val front = imageLists[Front]!!.images
                    val back = imageLists[Back]!!.images

                    val frontImagePart = reader.readImage(front.first().uri, "frontImage")
                    val backImagePart1 = reader.readImage(back[0].uri, "backImage1")
                    val backImagePart2 = back.getOrNull(1)
                        ?.uri?.let { reader.readImage(it, "backImage2") }

                    addProductRepository.upload(
                        request,
                        frontImagePart,
                        backImagePart1,
                        backImagePart2,
                    )

                    events.send(ProductUploaded)
                } catch (e: Throwable) {
                    // Cancellation is logged as a cancel, not a failure, and is not sent to
                    // Crashlytics.
                    if (e is CancellationException) {
                        LoggerHolder.logger.warn("Coroutine cancelled for operation ${monitor.logName}")

                        monitor.logEvent(monitor.operationName, AnalyticsEvent.OperationCancel)
                    } else {
                        LoggerHolder.logger.error("Uncaught exception in coroutine for ${monitor.logName}")

                        monitor.logEvent(monitor.operationName, AnalyticsEvent.OperationFailure)
                        monitor.logError(FirebaseCrashlytics.getInstance(), e)

                        if (e is JsonEncodingException || e is JsonDataException) {
                            monitor.logJsonError(e)
                        }
                    }

                    // Rethrowing skips logSuccess and passes control to the outer catch.
                    throw e
                }

                // Reached only after the upload and the event send have both completed.
                monitor.logSuccess()
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still ends as cancelled. Throwables
                // that are not Exceptions are not caught here at all.
                if (e is CancellationException) {
                    throw e
                }
                // A failed upload shows the global error and lets the user try again
                globalErrorPresenter.showError()
                // The stage is still Images, so canContinue follows the image lists' validity.
                // uploading=false lets the next onContinue launch a fresh upload.
                mutableState.update {
                    it.copy(canContinue = isSubmittable(it), uploading = false)
                }
            }
        }
    }

    override fun onCleared() {
        // Gathers the images from every list into one ArrayList before handing them off for
        // deletion.
        val images = state.value.imageLists.values.flatMapTo(arrayListOf()) { it.images }
        deleteTakenImagesUseCase.deleteTakenImages(images)
        monitor.finish()
        super.onCleared()
    }

    companion object {
        /**
         * Despite its name, currentState is the stage being moved to; canContinue is then computed
         * for that stage.
         */
        private fun withFieldError(
            state: AddProductState,
            currentState: AddProductField,
        ) = withUpdatedValidity(state.copy(stage = currentState))

        private fun withUpdatedValidity(state: AddProductState) = state.copy(canContinue = isSubmittable(state))

        /**
         * A blank name such as "  " fails isNotBlank. For Images, all returns true on an empty
         * map, so with no lists the stage counts as submittable.
         */
        private fun isSubmittable(state: AddProductState): Boolean {
            return when (state.stage) {
                BrandName -> {
                    state.brandName.isNotBlank()
                }

                ProductName -> {
                    state.productName.isNotBlank()
                }

                Category -> {
                    state.categoryId != null
                }

                Images -> {
                    state.imageLists.values.all(ImageList::isValid)
                }
            }
        }
    }
}
