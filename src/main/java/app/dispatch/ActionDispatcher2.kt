/*
 * Dispatches a click to one of twenty-nine behaviours chosen by an integer kind, casting the
 * untyped target and payload to whatever that branch needs. Most branches forward the payload, or
 * one field of it, to a callback held in target. A few do real work: one builds a shipping-info
 * view binding, one sets up an integration validator dialog, one executes an HTTPS API request,
 * one decodes an image, and several update view-model state and then launch a coroutine. The
 * caller must pair kind with matching target and payload types, because a mismatch only fails
 * inside invoke.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.ImageDecoder
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.address.AddressesViewModel
import app.address.RemoveAddressAction
import address.AddressAction2
import address.RemoveAddressConfirmation
import app.belromex.OrderItem
import app.belromex.ShoppingProductState
import app.bottombar.CartDestination
import app.bottombar.StatsDialog
import app.callback.ClickCallback
import checkout.CheckoutEvent2
import checkout.SuccessDialog
import images.ContentUpdate
import returnform.ItemEvent
import app.feedback.SnackbarCopyHandler
import app.home4.Banner
import app.home4.Category2
import app.home4.HomeData
import app.home4.Order
import app.issuereport.IssueReportViewModel
import app.issuereport.model.CodeProvider
import app.listeners.ActivityClickListener
import app.listeners.DialogDismissListener
import app.navigation.destinations.MarketplaceUnavailableBottomSheet
import app.navigation.destinations.ReviewDetailsScreenDestination
import app.navigation.destinations.ScreenDestination3
import app.navigation2.AppNavigator
import app.orderdetail.Tracking
import payment.cards.PaymentCardsData
import app.product2.ProductDeleteContinuation
import app.product2.ProductViewModel
import app.provider.IntProvider
import app.repository.AddressRepository
import app.drabenix.CustomList
import app.drabenix.DrabeNixData
import app.ui.shared.ComposeUiHelpers
import app.util.navigateTo
import app.holder.BranchInstance
import app.holder.DeepLinkLog
import app.holder.LogLevel
import branchvalidator.BranchDialogHelper
import branchvalidator.DialogCallback
import branchvalidator.IntegrationDialog
import bufferio.BufferUtils
import coil.ImageLoader
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText
import com.evvolio.android.data.model.BelroMex
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.Location
import com.evvolio.android.data.model.PaymentMethodId
import com.evvolio.android.data.model.PopularCategory
import com.evvolio.android.data.model.ProductItem
import com.stripe.android.core.networking.ApiRequest
import imagedecoding.HeaderListener
import imagedecoding.ImageDataSource
import imagedecoding.ImageFetcher
import imagedecoding.ImageKeys
import io.branch.referral.validators.IntegrationValidatorDialogRowItem
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.shape.LogHandler
import ui.binding.ShippingInfoBinding
import stripeclient.RequestHolder
import stripeexceptions.ConnectionErrorMapper
import stripelogging.RequestLogger
import stripenetwork.ConnectionWrapper

/**
 * Holds the selector and two untyped arguments and checks nothing when built. A wrong target or
 * payload for the given kind surfaces later as a ClassCastException thrown by the matching branch
 * of invoke.
 */
class ActionDispatcher2(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ClickCallback<Any?> {
    /**
     * Runs the branch chosen by kind and returns its value. Branches 4, 9 and 21 return their own
     * result. All other branches, including the else branch taken for any kind below 0 or above
     * 28, return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Retry always runs before the selected card is dismissed. The dismiss callback runs
            // only if retry returns normally.
            0 -> {
                val onRetry = target as ClickCallback<Unit>
                val onDismissSelectedCard = payload as ClickCallback<Unit>
                onRetry()
                onDismissSelectedCard()
            }
            1 -> {
                val viewOrder = target as (Any?) -> Unit
                val event = payload as CheckoutEvent2
                // The event must be a SuccessDialog, or this cast throws before viewOrder is
                // reached. Only the order id from its data is passed on, not the whole event.
                val success = event as SuccessDialog
                viewOrder(success.data.orderId)
            }
            2 -> {
                val onLocationClick = target as (Location) -> Unit
                val location = payload as Location
                onLocationClick(location)
            }
            3 -> {
                val onShippingNumberCopied = target as (Tracking) -> Unit
                val tracking = payload as Tracking
                onShippingNumberCopied(tracking)
            }
            4 -> {
                val context = target as Context
                val shippingInfo = payload as ShippingInfoWidget
                // A non-null root means the inflated views are attached to the widget, which then
                // serves as the root of the binding returned below.
                LayoutInflater.from(context).inflate(2131558602, shippingInfo)
                fun missingView(id: Int) = NullPointerException(
                    "Missing required view with ID: " + shippingInfo.resources.getResourceName(id)
                )
                // Every child view is required; the first missing one is reported by its resource name.
                val countryLayout = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362015) as CountryTextInputLayout?
                    ?: throw missingView(2131362015)
                val addressLineOneEdit = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362101) as StripeEditText?
                    ?: throw missingView(2131362101)
                val addressLineTwoEdit = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362102) as StripeEditText?
                    ?: throw missingView(2131362102)
                val cityEdit = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362104) as StripeEditText?
                    ?: throw missingView(2131362104)
                val nameEdit = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362107) as StripeEditText?
                    ?: throw missingView(2131362107)
                val phoneEdit = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362108) as StripeEditText?
                    ?: throw missingView(2131362108)
                val postalCodeEdit = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362110) as StripeEditText?
                    ?: throw missingView(2131362110)
                val stateEdit = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362111) as StripeEditText?
                    ?: throw missingView(2131362111)
                val addressLineOneLayout = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362671) as TextInputLayout?
                    ?: throw missingView(2131362671)
                val addressLineTwoLayout = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362672) as TextInputLayout?
                    ?: throw missingView(2131362672)
                val cityLayout = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362674) as TextInputLayout?
                    ?: throw missingView(2131362674)
                val nameLayout = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362677) as TextInputLayout?
                    ?: throw missingView(2131362677)
                val phoneLayout = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362678) as TextInputLayout?
                    ?: throw missingView(2131362678)
                val postalCodeLayout = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362680) as TextInputLayout?
                    ?: throw missingView(2131362680)
                val stateLayout = ComposeUiHelpers.findChildViewById(shippingInfo, 2131362681) as TextInputLayout?
                    ?: throw missingView(2131362681)
                // The constructor arguments are positional: the root, the country layout, the
                // seven edit texts, then the seven input layouts in the same field order. Any
                // change to this list has to keep that order in step with ShippingInfoBinding's
                // parameters.
                return ShippingInfoBinding(
                    shippingInfo,
                    countryLayout,
                    addressLineOneEdit,
                    addressLineTwoEdit,
                    cityEdit,
                    nameEdit,
                    phoneEdit,
                    postalCodeEdit,
                    stateEdit,
                    addressLineOneLayout,
                    addressLineTwoLayout,
                    cityLayout,
                    nameLayout,
                    phoneLayout,
                    postalCodeLayout,
                    stateLayout,
                )
            }
            5 -> {
                val onTypeSelected = target as (ContentUpdate) -> Unit
                val update = payload as ContentUpdate
                onTypeSelected(update)
            }
            6 -> {
                val onList = target as (CustomList) -> Unit
                val customListData = payload as DrabeNixData
                // Only the favorite list of the data is read and handed to the callback.
                val favoriteList = customListData.favoriteList
                onList(favoriteList)
            }
            7 -> {
                val onEvent = target as (ItemEvent) -> Unit
                val itemEvent = payload as ItemEvent
                onEvent(itemEvent)
            }
            8 -> {
                // A null activity makes this branch a no-op.
                val activity = target as Activity?
                if (activity != null) {
                    // The helper is created at most once. Later calls reuse the stored instance,
                    // which keeps the activity from the first call that created it.
                    if (BranchDialogHelper.instance == null) {
                        BranchDialogHelper.instance = BranchDialogHelper(activity)
                    }
                    // The log handler, level and enabled flag are all set before the one log call
                    // in this branch.
                    DeepLinkLog.handler = LogHandler(18)
                    DeepLinkLog.level = LogLevel.VERBOSE
                    DeepLinkLog.enabled = true
                    DeepLinkLog.log("!SDK-VERSION-STRING!:io.branch.sdk.android:library:5.16.2")
                    val validatorHelper = BranchDialogHelper.instance!!
                    // Posts the validation callback with this activity and the shared helper to
                    // the request queue. The dialog built below is attached to that same helper
                    // only at the end of the branch.
                    BranchInstance.getInstance().requestQueue.post(DialogCallback(activity, validatorHelper))
                    val branchDialogHelper = BranchDialogHelper.instance
                    val branchDialog = IntegrationDialog(activity)
                    branchDialog.requestWindowFeature(1)
                    branchDialog.setContentView(2131558450)
                    (branchDialog.findViewById<View>(2131362520) as TextView)
                        .text = "SDK Version: 5.16.2"
                    // The eight row views are stored on the dialog in order. If any row is absent
                    // from the layout, its non-null cast throws here.
                    branchDialog.firstRow = branchDialog.findViewById<View>(2131362632) as IntegrationValidatorDialogRowItem
                    branchDialog.secondRow = branchDialog.findViewById<View>(2131362633) as IntegrationValidatorDialogRowItem
                    branchDialog.thirdRow = branchDialog.findViewById<View>(2131362634) as IntegrationValidatorDialogRowItem
                    branchDialog.fourthRow = branchDialog.findViewById<View>(2131362635) as IntegrationValidatorDialogRowItem
                    branchDialog.fifthRow = branchDialog.findViewById<View>(2131362636) as IntegrationValidatorDialogRowItem
                    branchDialog.sixthRow = branchDialog.findViewById<View>(2131362637) as IntegrationValidatorDialogRowItem
                    branchDialog.seventhRow = branchDialog.findViewById<View>(2131362638) as IntegrationValidatorDialogRowItem
                    branchDialog.eighthRow = branchDialog.findViewById<View>(2131362639) as IntegrationValidatorDialogRowItem
                    val continueButton = branchDialog.findViewById<View>(2131362171) as Button
                    val doneButton = branchDialog.findViewById<View>(2131362640) as Button
                    // Continue gets a listener built from the dialog and the activity. Done gets
                    // one built from the activity alone.
                    continueButton.setOnClickListener(
                        DialogDismissListener(1, branchDialog, activity)
                    )
                    doneButton.setOnClickListener(ActivityClickListener(activity, 1))
                    // The dialog is stored on the helper only after every row and button is wired,
                    // so the stored dialog is already complete.
                    branchDialogHelper!!.dialog = branchDialog
                }
            }
            9 -> {
                val holder = target as RequestHolder
                val apiRequest = payload as ApiRequest
                // The connection is opened for the request URL and configured by the handler
                // before it is wrapped. No network exchange happens until wrapper.execute runs.
                val configuration = ActionHandler(2)
                val urlConnection = URL(apiRequest.url()).openConnection() as HttpsURLConnection
                configuration.invoke(urlConnection, apiRequest)
                val wrapper = ConnectionWrapper(urlConnection)
                val url = apiRequest.url()
                val logger = holder.logger as RequestLogger
                // runCatching captures any throwable from execute or from logging its result. A
                // successful response is logged and then returned unchanged.
                val result = runCatching {
                    wrapper.execute().also { logger.info(it.toString()) }
                }
                // On success this returns the response straight out of invoke. Everything after
                // this line handles only failures.
                val exception = result.exceptionOrNull() ?: return result.getOrThrow()
                logger.error("Exception while making Stripe API request", exception)
                // After the error is logged, an IOException is replaced by the mapper's exception
                // built from it and the request URL. Any other throwable is rethrown as is.
                throw if (exception is IOException) {
                    ConnectionErrorMapper.create(exception, url)
                } else {
                    exception
                }
            }
            10 -> {
                val onLanguageSelected = target as (Any?) -> Unit
                // The payload is passed through with no cast, so the callback gets whatever object
                // the caller supplied.
                onLanguageSelected(payload)
            }
            11 -> {
                val onDeleteConfirm = target as (PaymentMethodId?) -> Unit
                val cardId = (payload as PaymentCardsData).deleteConfirmationCardId
                // A null deleteConfirmationCardId reaches the callback as null instead of being
                // wrapped in a PaymentMethodId.
                onDeleteConfirm(cardId?.let(::PaymentMethodId))
            }
            12 -> {
                val onClick = target as (PopularCategory) -> Unit
                onClick(payload as PopularCategory)
            }
            13 -> {
                val onBack = target as ClickCallback<Unit>
                // The back callback runs before the navigator moves to ScreenDestination3.
                onBack()
                (payload as AppNavigator).navigateTo(ScreenDestination3)
            }
            14 -> {
                val navigator = target as AppNavigator
                val reviewDetails = payload as ProductItem
                val destination = reviewDetails
                // The one product supplies both the route id and the review passed to the route,
                // and the third argument is always false.
                val voidResult =
                    ReviewDetailsScreenDestination.buildRoute(
                        destination.id,
                        reviewDetails.productReview,
                        false,
                    )
                navigator.navigateTo(voidResult)
            }
            15 -> {
                // A null product skips the whole branch, including the state update.
                val item = target as ProductItem?
                if (item != null) {
                    val viewModel = payload as ProductViewModel
                    viewModel.state.update { state ->
                        val screenState = state.data
                        val cardForm = screenState.cardForm
                        // A deletion already in progress is not started again.
                        if (cardForm.isLoading) {
                            return Unit
                        }
                        state.copy(data = screenState.copy(cardForm = cardForm.copy(false, true)))
                    }
                    // This line is reached only when the update lambda did not take its early
                    // return. That return exits invoke itself, so a busy card form launches no
                    // second deletion.
                    viewModel.viewModelScope.launch(block = ProductDeleteContinuation(viewModel, item, null))
                }
            }
            16 -> {
                val addressAction = payload as AddressAction2
                // Kind 16 needs the action to be a RemoveAddressConfirmation. Any other
                // AddressAction2 makes this cast throw before the state is touched.
                val remove = addressAction as RemoveAddressConfirmation
                val addressId = remove.addressId
                val viewModel = target as AddressesViewModel
                viewModel.state.update { state ->
                    if (state.removingAddressId != null) {
                        // While a removal is running, this returns from invoke. The state is left
                        // unchanged and no second removal is launched.
                        return Unit
                    }
                    // The id is recorded before the launch, so an invoke that arrives while
                    // removingAddressId is still set takes the early return above.
                    state.copy(removingAddressId = addressId)
                }
                // The removal runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(block = RemoveAddressAction(viewModel, addressId, null))
            }
            17 -> {
                val onIngredientClick = target as (Ingredient) -> Unit
                onIngredientClick(payload as Ingredient)
            }
            18 -> {
                val code = (payload as CodeProvider).code
                val issueState = (target as IssueReportViewModel).state
                // Toggles the code in the selection, starting a new selection if there is none.
                val selectedCodes = if (issueState.value.data.selectedCodes == null) {
                    listOf(code)
                } else if (issueState.value.data.selectedCodes?.contains(code) == true) {
                    issueState.value.data.selectedCodes?.minus(code)
                } else {
                    issueState.value.data.selectedCodes?.plus(code)
                }
                // The whole state is replaced by a copy in which only the selected codes inside
                // data change.
                issueState.update {
                    issueState.value.copy(data = issueState.value.data.copy(selectedCodes = selectedCodes))
                }
            }
            19 -> {
                // Any null along the way — buying option, details or copyText — leaves the
                // clipboard untouched.
                val slot = (target as DataState.Data<ShoppingProductState>).data.currentBuyingOption
                val copyHandler = payload as SnackbarCopyHandler
                val result = slot?.details
                val copyText = result?.copyText
                if (copyText != null) {
                    copyHandler.copyToClipboard(copyText)
                }
            }
            20 -> {
                (target as AddressRepository).reset()
                (payload as AppNavigator).navigate(CartDestination, true)
            }
            21 -> {
                val wrapperFactory = payload as kotlin.jvm.internal.w_2
                // The reference starts empty and is handed to HeaderListener. Whatever decoder it
                // holds once decoding ends is closed in the finally block.
                val imageDecoder = Ref.ObjectRef<ImageDecoder?>()
                val host = target as ImageLoader
                var source = host.source
                val header = source.source()
                // If the source's leading bytes match either header key, the source is replaced by
                // an ImageDataSource that wraps a buffered fetcher over the original stream.
                // Otherwise the original source is decoded directly.
                if (header.rangeEquals(0L, ImageKeys.SECONDARY_HEADER) ||
                    header.rangeEquals(0L, ImageKeys.PRIMARY_HEADER)
                ) {
                    val imageFetcher = BufferUtils.buffer(ImageFetcher(source.source()))
                    val appLanguageManager = host.options
                    source = ImageDataSource(imageFetcher, ContextTask(appLanguageManager.context, 4), null)
                }
                try {
                    // The source is turned into a decoder input here. The listener receives the
                    // host and the wrapper factory, along with the decoder reference.
                    val drawable = host.toDecoderSource(source)
                    val imageSource = ImageDecoder.decodeDrawable(
                        drawable,
                        HeaderListener(imageDecoder, host, wrapperFactory),
                    )
                    return imageSource
                } finally {
                    val decoder = imageDecoder.element
                    if (decoder != null) {
                        decoder.close()
                    }
                    source.close()
                }
            }
            22 -> {
                val onClick = target as (BelroMex) -> Unit
                onClick(payload as BelroMex)
            }
            23 -> {
                val onReport = target as (Int?) -> Unit
                // The id is read from the provider at click time, not when the dispatcher was
                // built, and may be null.
                val imageId = (payload as IntProvider).current()
                onReport(imageId)
            }
            24 -> {
                val onClick = target as (OrderItem) -> Unit
                onClick(payload as OrderItem)
            }
            25 -> {
                val onClick = target as (Order) -> Unit
                onClick(payload as Order)
            }
            26 -> {
                val onBannerClick = target as (Banner) -> Unit
                onBannerClick(payload as Banner)
            }
            27 -> {
                val homeData = (target as DataState.Data<HomeData>).data
                val navigator = payload as AppNavigator
                // The marketplace flag decides the destination: enabled opens the stats dialog,
                // disabled shows the unavailable bottom sheet with null options.
                if (homeData.marketplaceEnabled) {
                    navigator.navigate(StatsDialog, true)
                } else {
                    navigator.navigateWithOptions(MarketplaceUnavailableBottomSheet, null)
                }
            }
            28 -> {
                // A null state skips the callback. Otherwise the payload callback receives the
                // non-null state.
                val state = target as CompletionState?
                if (state != null) {
                    (payload as (CompletionState) -> Unit)(state)
                }
            }
            else -> {
                (target as (Category2) -> Unit)(payload as Category2)
            }
        }
        // Every branch ends here, except those that returned earlier: 4, 9 and 21 always, and 15
        // or 16 when their state shows work already in progress.
        return Unit
    }
}
