/*
 * Routes many unrelated one-argument callbacks through one callable object. The constructor fixes
 * a branch number and two captured values, primary and secondary, and invoke casts its argument
 * and both captures to the types that branch expects before acting. The branches cover analytics
 * bundle filling, navigation and external links, text field error state, lazy list content,
 * redirect result handling, notification text and payment analytics events. Each call reads only
 * its argument and the two captures, so no state carries over between calls, and a capture or
 * argument of the wrong type fails with a ClassCastException at its cast.
 */
package app.dispatch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.core.app.NotificationCompat
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import analytics.AnalyticsProduct
import analytics.putAmount
import analytics.putItems
import app.belromex.BodyPartScoresData
import app.belromex.ShoppingProductState
import app.tallelia.QuantityChange
import app.tallelia.ShoppingProductViewModel
import app.checkout2.MappingFunction1
import app.checkout2.SkinContentRenderer
import app.completion.CompletionNavigator
import app.customlist.CustomListProductsResult
import app.customlist.products.CustomListProductsViewModel
import app.customlist2.CustomListFormCreated
import app.customlist2.CustomListFormDeleted
import app.customlist2.CustomListFormEdited
import app.customlist2.CustomListFormResult
import app.dates.DateFormatting
import app.feedback.LogScale
import app.feedback.SnackbarCopyHandler
import app.flow3.BaseScreenState
import app.form.SecretPromoManager
import app.gesture.CallbackRouter
import app.history.SearchItemContent
import history.HistoryScreenState
import app.items.IndexedItemContent
import app.listing.ListingState
import app.lists.ProfileSectionHolder
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.ImageGalleryScreenDestination
import app.navigation.destinations.MatchingOverviewScreenDestination
import app.navigation.destinations.ProfileSectionDestination
import app.navigation.destinations.SettingsScreenDestination
import app.navigation.destinations.SimpleScreenDestination2
import app.navigation2.AppNavigator
import app.network.AnalyticsLogger
import app.notice.MessageSink
import app.orderdetail.DeliveryAddressType
import app.orderdetail.PackageItem
import app.orderdetail.Tracking
import app.cart.ProductSelectionViewModel
import app.redirect.RedirectViewModel
import app.redirect.ReturnUrls
import app.redirect.mode.PaymentMode
import app.redirect.mode.SetupMode
import app.redirect.mode.WebMode
import app.review.ReviewPayload
import app.review.ReviewTarget
import app.routine.BackToFenmeLia
import app.routine.ConfirmAddToCart
import app.routine.RoutineResult
import app.search.ProductIdLabel
import app.search.ProductSearchViewModel
import app.drabenix.DrabeNixData
import app.drabenix.DrabeNixDone
import app.share.Browser
import app.share.Map2
import app.support.ProductIdHolder
import app.ui.util.UiHelpers
import app.support.AppUtils

import com.google.firebase.analytics.ParametersBuilder as AnalyticsBundle
import com.mikepenz.aboutlibraries.entity.Library
import com.stripe.android.core.model.Country
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CountryTextInputLayout
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.BelroMex
import com.evvolio.android.data.model.CartResponse
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.getDataOrNull
import com.evvolio.android.data.model.IngredientCategoryFull
import com.evvolio.android.data.model.Location
import com.evvolio.android.data.model.SearchQueryResponse
import com.evvolio.android.ui.secretpromo.data.SecretPromoPreferencesState
import images.ContentUpdate

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Any branch value outside 0 through 28, negatives included, falls into the final else branch,
 * which expects a Result argument and payment confirmation captures.
 */
class ActionDispatcher(
    val branch: Int,
    val primary: Any?,
    val secondary: Any?,
) : (Any?) -> Any? {

    /**
     * Always selects branch 4, the license click handler; note that secondary comes first here
     * while the primary constructor takes primary first.
     */
    constructor(secondary: MutableState<Any?>, primary: UriHandler) : this(4, primary, secondary)

    /**
     * The casts to MutableState<Any?> and to function types cannot check type arguments at
     * runtime, so a wrong element type only fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (branch) {
        0 -> {
            p as Boolean
            // The flash event is logged before the new flag is stored, so it fires even when the
            // value does not change.
            EventLogger.logEventWithNoParams((primary as scan.ScanViewModel).analytics, AnalyticsEvent.ScanFlashButtonTapped)
            (secondary as MutableState<Any?>).value = p
            Unit
        }
        1 -> {
            p as AnalyticsBundle
            val response = primary as CartResponse
            // Items of every partner are flattened into one list in partner order, so a cart with
            // two partners of three items each yields six products.
            val productMap = response.partners
                .flatMap { it.items }
                .map {
                    // Saved amount is price minus discounted price, e.g. price 20.0 and
                    // discountedPrice 15 give 5.0; with no discount it stays null rather than
                    // zero.
                    val saveAmount = it.discountedPrice?.let { discount ->
                        it.price - discount.toDouble()
                    }
                    AnalyticsProduct(it.productId, it.itemName, saveAmount, it.brandName, true, it.price, it.quantity, null)
                }
            p.putAmount(Amount(response.totalPrice, response.currency))
            p.putItems(productMap)
            val code = response.promo?.code
            // The coupon key is added only when a promo with a non-null code exists; otherwise the
            // bundle has no coupon entry at all.
            if (code != null) {
                p.param("coupon", code)
            }
            (secondary as (Any?) -> Any?).invoke(p)
            Unit
        }
        2 -> {
            p as Location
            val address = (secondary as PackageItem).deliveryAddress
            // The safe call makes the comparison false when deliveryAddress is null, so the pickup
            // name is passed only for pickup addresses and is null otherwise.
            val name = if (address?.type == DeliveryAddressType.Pickup) address.name else null
            (primary as AppNavigator).openExternal(Map2(p, name, 2))
            Unit
        }
        3 -> {
            p as Tracking
            val url = p.url
            // A tracking entry with a URL opens in the browser; without one, the tracking number
            // is copied instead, so the tap always does something.
            if (url != null) {
                (primary as AppNavigator).openExternal(Browser(url))
            } else {
                (secondary as SnackbarCopyHandler).copy(p.number)
            }
            Unit
        }
        4 -> {
            val uriHandler = primary as UriHandler
            p as Library
            // Only the first license counts; a library with no licenses leaves license null and
            // neither path below acts.
            val license = p.licenses.firstOrNull()
            val rendered = license?.licenseContent?.replace("\n", "<br />")
            // The HTML-converted text is used only to test for content; what is stored in the
            // state is the Library itself, not the rendered string.
            if (!rendered.isNullOrBlank()) {
                (secondary as MutableState<Any?>).value = p
            } else {
                val url = license?.url
                // Reached only when the license text is blank or missing, so a URL is opened only
                // as a fallback.
                if (!url.isNullOrBlank() && license != null) {
                    license.url?.let {
                        // Any failure to open the URI is caught and printed to standard output, so
                        // it never propagates out of the click.
                        try {
                            uriHandler.openUri(it)
                        } catch (e: Throwable) {
                            println("Failed to open url: $it")
                        }
                    }
                }
            }
            Unit
        }
        5 -> {
            val parent = p as ViewGroup
            // With attachToRoot false the parent only supplies layout params; the view is returned
            // unattached, and the cast fails if the inflated root is not a TextView.
            LayoutInflater.from(primary as Context).inflate(
                (secondary as CountryTextInputLayout).K3, parent, false,
            ) as TextView
        }
        6 -> {
            p as Country?
            val view = primary as CountryTextInputLayout
            // A null country clears the selected code and shows the secondary text as the error; a
            // chosen country removes the error before disabling it.
            val countryCode = p?.code
            view.selectedCountryCode = countryCode
            if (p != null) {
                view.error = null
                view.isErrorEnabled = false
            } else {
                view.error = secondary as String
                view.isErrorEnabled = true
            }
            Unit
        }
        7 -> {
            p as CustomListFormResult
            // The DrabeNixDone key short-circuits the list handling; only other keys reach the
            // custom list view model.
            if (p.customKey == DrabeNixDone) {
                (primary as ProductSelectionViewModel).trackSelectedProduct()
            } else {
                val vm = secondary as CustomListProductsViewModel
                val action = p.action
                if (action is CustomListFormEdited) {
                    // update applies the copy atomically and keeps every other field of the state,
                    // changing only title, color and emoji of the list.
                    vm.uiState.update { state ->
                        state.copy(
                            customList = state.customList.copy(
                                title = action.title,
                                color = action.color,
                                emoji = action.emoji,
                            ),
                        )
                    }
                    // trySend does not suspend; if the channel cannot take the value right now,
                    // the result is dropped rather than queued.
                    vm.actionChannel.trySend(CustomListProductsResult(p))
                } else if (action == CustomListFormCreated || action is CustomListFormDeleted) {
                    vm.refreshChannel.trySend(CustomListProductsResult(p))
                }
            }
            Unit
        }
        8 -> {
            p as Int
            (primary as (Any?, Any?) -> Any?).invoke(secondary as ContentUpdate, p)
            Unit
        }
        9 -> {
            when (p as ContentUpdate) {
                // Both sides show the same message resource; only the sink differs, Front using
                // primary and Back using secondary.
                ContentUpdate.Front -> (primary as MessageSink).show(2131953286)
                ContentUpdate.Back -> (secondary as MessageSink).show(2131953286)
            }
            Unit
        }
        10 -> {
            p as LazyListScope
            val state = primary as DrabeNixData
            val holder = state.favoriteList.customList.listId
            val callback = secondary as (Any?) -> Any?
            val content = p as j0.e_2
            // The header entry, keyed "header" and by the favorite list's id, is passed before the
            // rows of custom lists are added.
            content.p(holder, "header", O0.b_2(-1656329367, SkinContentRenderer(4, state, callback), true))
            val keyMapper = MappingFunction1(16)
            val lists = state.customLists
            // One row per custom list; an empty customLists adds no rows but the header is still
            // passed.
            val size = lists.size
            val router = CallbackRouter(10, keyMapper, lists)
            val contentTypes = ProductIdHolder(lists, 5)
            val rowContent = ProfileSectionHolder(lists, 0, callback)
            content.q(size, router, contentTypes, O0.b_2(-632812321, rowContent, true))
            Unit
        }
        11 -> {
            p as LazyListScope
            val state = primary as BaseScreenState
            val items = state.items
            val size = items.size
            val contentTypes = ProductIdHolder(items, 7)
            val composable = secondary as (Any?) -> Any?
            val rowContent = IndexedItemContent(items, state, composable, 1)
            (p as j0.e_2).q(size, null, contentTypes, O0.b_2(-1091073711, rowContent, true))
            Unit
        }
        12 -> {
            val range = p as ClosedFloatingPointRange<Float>
            val scale = secondary as LogScale
            // Each end is remapped separately and the order start..end is kept, so if recoverValue
            // reversed the ends the new range would be empty.
            val remapped = scale.recoverValue(range.start)..scale.recoverValue(range.endInclusive)
            (primary as (Any?) -> Any?).invoke(remapped)
            Unit
        }
        13 -> {
            p as Boolean
            (primary as (Any?, Any?) -> Any?).invoke(secondary as String, p)
            Unit
        }
        14 -> {
            p as IngredientCategoryFull
            (primary as (Any?) -> Any?).invoke(p)
            gh.r_2.X(secondary as AppNavigator, SettingsScreenDestination.categoryDetails)
            Unit
        }
        15 -> {
            p as ReturnUrls
            val deepLink = primary as String
            // The success URL is tested first; when it matches, the cancel URL is never tested.
            val openApp = Mi.l.e0(deepLink, p.successUrl, false)
            val vm = secondary as RedirectViewModel
            val state = vm.mode
            val vmScope = vm.viewModelScope
            val ioScope = vm.workContext
            if (openApp) {
                // Payment and setup finishes run on the view model's workContext and receive false
                // on the success path and true on the cancel path; web mode runs on the scope's
                // default context; any other mode throws NoWhenBranchMatchedException.
                if (state is PaymentMode) vmScope.launch(ioScope) { vm.finishPayment(false) }
                else if (state is SetupMode) vmScope.launch(ioScope) { vm.finishSetup(false) }
                else if (state is WebMode) vmScope.launch { vm.openWebResult(deepLink) }
                else throw NoWhenBranchMatchedException()
            } else if (Mi.l.e0(deepLink, p.cancelUrl, false)) {
                if (state is PaymentMode) vmScope.launch(ioScope) { vm.finishPayment(true) }
                else if (state is SetupMode) vmScope.launch(ioScope) { vm.finishSetup(true) }
                else if (state is WebMode) vmScope.launch { vm.cancelWeb() }
                else throw NoWhenBranchMatchedException()
            } else {
                // A deep link matching neither the success nor the cancel URL is passed on
                // unchanged.
                vmScope.launch { vm.handleOtherUrl(deepLink) }
            }
            Unit
        }
        16 -> {
            p as NotificationCompat.Builder
            val state = primary as SecretPromoPreferencesState
            val manager = secondary as SecretPromoManager
            val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
            // The expiry is converted into the manager's time zone before formatting, so the shown
            // time is the local time in that zone.
            val localDateTime = UiHelpers.toLocalDateTimeInZone(state.expiresAt, manager.timeZone)
            val formattedTime = DateFormatting.format(timeFormatter, localDateTime)
            // The discount is formatted as a percent before being placed into the title resource;
            // the content text combines promo code and the formatted time.
            p.setContentTitle(manager.application.getString(2131953355, AppUtils.formatPercent(state.discountPercentage)))
            p.setContentText(manager.application.getString(2131953354, state.promoCode, formattedTime))
            p.g = manager.pendingIntentMapper.map(HomeScreenDestination.buildRoute(false, true))
            // The shown event is logged after the builder has been filled, once per invocation.
            EventLogger.logEventWithNoParams(manager.analytics, AnalyticsEvent.SecretPromoReminderShown)
            Unit
        }
        17 -> {
            val source = primary as AnalyticsLogger
            val deserializer = secondary as nj.a_2
            val body = p as String
            // runCatching turns a parse failure into a failed Result that becomes the return value
            // instead of an exception.
            runCatching {
                (source.c as sj.s_2).a(body, deserializer)
            }
        }
        18 -> {
            p as AnalyticsBundle
            val response = primary as SearchQueryResponse
            val keywordIds = secondary as List<*>
            // listings_count counts every listing, duplicates included, while unique_count is the
            // size of the captured list.
            p.param("listings_count", response.listings.size.toLong())
            p.param("unique_count", keywordIds.size.toLong())
            // For product ids a, b, a, c, a the groups are a:3, b:1, c:1, so only a has more than
            // one entry and appears in duplicates; several duplicates are joined with the default
            // ", " separator after ProductIdLabel maps each one.
            val duplicateIds = response.listings
                .map { it.productId }
                .groupBy { it }
            p.param(
                "duplicates",
                duplicateIds.filter { it.value.size > 1 }.keys.joinToString(transform = ProductIdLabel),
            )
            Unit
        }
        19 -> {
            p as ListingState
            val vm = primary as ProductSearchViewModel
            // The favorite click runs in a launched coroutine, and selectProduct does not wait for
            // it to finish.
            vm.viewModelScope.launch { vm.onFavoriteClick(p) }
            (secondary as ProductSelectionViewModel).selectProduct(p.productId)
            Unit
        }
        20 -> {
            when (p as RoutineResult) {
                // Both RoutineResult cases are handled, so the when needs no else.
                BackToFenmeLia -> (primary as AppNavigator).popBackStack()
                ConfirmAddToCart -> (secondary as ShoppingProductViewModel).changeCartQuantity(QuantityChange.Add, true)
            }
            Unit
        }
        21 -> {
            p as Int
            // Requires secondary to be a Data state holding ShoppingProductState; any other state
            // fails the cast.
            val data = (secondary as DataState.Data<*>).data as ShoppingProductState
            (primary as AppNavigator).navigate(
                ImageGalleryScreenDestination.buildRoute(p, data.productId, ArrayList<String>(data.images)),
                null,
            )
            Unit
        }
        22 -> {
            val bodyPart = p as BelroMex
            val productState = (primary as DataState.Data<*>).data as ShoppingProductState
            val personalization = productState.personalization.getDataOrNull() as BodyPartScoresData?
            val profile = personalization?.personalization
            // Without personalization data, or without a profile inside it, the click does
            // nothing.
            if (profile != null) {
                val bodyPartType = bodyPart.bodyPartType
                val destination = secondary as CompletionNavigator
                val navigator = destination.navigator
                // Ordinals of the profile's completion state.
                when (profile.completionState.ordinal) {
                    // Ordinal 0 uses X while ordinals 1 and 2 use W; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    0 -> gh.r_2.X(navigator, ProfileSectionDestination.profileScreenKinds)
                    1 -> gh.r_2.W(navigator, SimpleScreenDestination2.skinProfileQuestionnaire)
                    2 -> gh.r_2.W(navigator, MatchingOverviewScreenDestination.createRoute(profile, bodyPartType))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        23 -> {
            p as LazyListScope
            val state = primary as BaseScreenState<*>
            val products = (state.data as HistoryScreenState).products
            val keyMapper = ItemKeyMapper(11)
            val size = products.size
            val keys = CallbackRouter(27, keyMapper, products)
            val contentTypes = ProductIdHolder(products, 20)
            val navigateToProduct = secondary as (Any?) -> Any?
            val rowContent = IndexedItemContent(products, navigateToProduct, state, 4)
            (p as j0.e_2).q(size, keys, contentTypes, O0.b_2(-1091073711, rowContent, true))
            val dataState = state.data as HistoryScreenState
            // The extra trailing item is added only while more pages can load and an append is in
            // progress; if either is false, only product rows are added.
            if (dataState.canLoadMore && dataState.isAppending) {
                p.item(content = SearchItemContent)
            }
            Unit
        }
        24 -> {
            p as X9.l
            val params = secondary as X9.q_2
            val billingConfig = X9.b_2.p(params.e)
            // Apart from this usage label and the billing call on the line before, this branch
            // builds the same values in the same order as branch 25.
            val productUsage = v8.d_2.R("GooglePayLauncher")
            val context = primary as Context
            val applicationContext = context.applicationContext
            Vi.O_2.a
            val ioContext = cj.e_2.c
            li.n_2.z(ioContext)
            // The same ioContext value passed to z on the line before is used for the executor.
            val requestExecutor = K9.n_2(C9.e_2.b, ioContext)
            val requestFactory = ca.c_2(applicationContext, ContextCallback(applicationContext, 7), productUsage)
            val eventReporter = ja.e_2(requestExecutor, requestFactory)
            X9.g_2(context, params.a, billingConfig, params.f, params.g, eventReporter, null, 416)
        }
        25 -> {
            p as X9.l
            val params = secondary as X9.T_2
            val billingConfig = X9.b_2.q(params.e)
            // Same construction as branch 24, differing only in the params type, the billing call
            // and this usage label.
            val productUsage = v8.d_2.R("GooglePayPaymentMethodLauncher")
            val context = primary as Context
            val applicationContext = context.applicationContext
            Vi.O_2.a
            val ioContext = cj.e_2.c
            li.n_2.z(ioContext)
            val requestExecutor = K9.n_2(C9.e_2.b, ioContext)
            val requestFactory = ca.c_2(applicationContext, ContextCallback(applicationContext, 7), productUsage)
            val eventReporter = ja.e_2(requestExecutor, requestFactory)
            X9.g_2(context, params.a, billingConfig, params.f, params.g, eventReporter, null, 416)
        }
        26 -> {
            p as ReviewPayload
            (primary as (Any?, Any?) -> Any?).invoke(secondary as ReviewTarget, p)
            Unit
        }
        27 -> {
            // The argument is only cast; it takes no further part in this branch, and the two
            // calls below always run in this order.
            p as r0.c0_2
            ((primary as X0.i_2) as androidx.compose.ui.focus.c_2).b(8, true, true)
            (secondary as X0.u_2).c()
            Unit
        }
        28 -> {
            // The Result argument is only type-checked here; the event is built from the captured
            // params alone, not from the outcome.
            p as Result<*>
            val repository = primary as app.continuation.H_2
            val factory = repository.f
            val params = secondary as Z9.N0_2
            val code = params.a
            val tokens = params.b()
            val event = ca.c_2.c(factory, PaymentAnalyticsEvent.PaymentMethodCreate, tokens, code, null, null, 56)
            repository.d.a(event)
            Unit
        }
        else -> {
            val result = p as Result<*>
            val confirmParams = primary as Z9.q_2
            // Falls back to the source type when no payment method code is set.
            val typeCode = confirmParams.a?.a ?: confirmParams.c?.let { source ->
                when (source.a) {
                    "bancontact" -> "bancontact"
                    "alipay" -> "alipay"
                    "sofort" -> "sofort"
                    "three_d_secure" -> "three_d_secure"
                    "wechat" -> "wechat"
                    "unknown" -> "unknown"
                    "eps" -> "eps"
                    "p24" -> "p24"
                    "card" -> "card"
                    "giropay" -> "giropay"
                    "ideal" -> "ideal"
                    "multibanco" -> "multibanco"
                    "sepa_debit" -> "sepa_debit"
                    else -> "unknown"
                }
            }
            val repository = secondary as app.continuation.H_2
            val factory = repository.f
            // Unlike branch 28, this branch derives the event's error detail from the Result
            // argument.
            val errorDetail = repository.s(result)
            // Built with the PaymentIntentConfirm event and the derived type code, then handed to
            // repository.d.a like branch 28.
            val event = ca.c_2.c(factory, PaymentAnalyticsEvent.PaymentIntentConfirm, null, typeCode, null, errorDetail, 26)
            repository.d.a(event)
            Unit
        }
    }
}
