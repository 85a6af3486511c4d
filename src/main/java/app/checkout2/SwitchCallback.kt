/*
 * Gathers many unrelated one-argument callbacks into one class: target holds the captured object,
 * kind picks the body, and arg is the value supplied at call time. Some bodies act only through
 * side effects and return Unit, such as updating view model state, filling Firebase parameter or
 * Crashlytics key builders, moving a map camera or launching coroutines. Others build and return a
 * value such as an IntOffset, a key-value Pair, an Intent, an Order or a Boolean. The caller reads
 * the result as Any?, so it must know which kind it built. Both target and arg are cast without
 * checks, so a mismatch fails only when the callback is invoked.
 */
package app.checkout2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.Spanned
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import app.account.AccountSettingsViewModel
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger.logEventWithNoParams
import app.analytics2.Monitor
import app.analytics2.elapsedMillis
import app.checkout4.SummaryItem
import app.composables.ExpandableState
import app.debug.DevelopmentConfigViewModel
import app.decryption.LocationFetcher
import app.effects.EffectType
import app.home4.Banner
import app.home4.Category2
import app.home4.HomeMapper
import app.home4.Order
import app.listing.ListingState
import app.listing.withMatch
import app.navigation.destinations.MatchingOverviewScreenDestination
import app.navigation2.AppNavigator
import app.navigation2.navigate
import app.productscan.PartialProductViewModel
import app.returns.ReturnsViewModel
import app.valtafen.ReturnQuantityResult
import app.swipe.SwipeOffsetState
import app.ui.shared.ComposeUiHelpers
import app.ui.toggle.DisposeCallback
import coil.decode.ImageSource
import coil.disk.DiskCache
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.maps.android.compose.CameraPositionState
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.evvolio.android.data.model.HomeResponse
import com.evvolio.android.data.model.Location
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.SearchQueryResponse
import com.evvolio.android.data.model.SubCategory
import com.evvolio.android.data.model.withRefreshingOrNull
import images.Image2
import java.io.IOException
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.toDelayMillis
import org.json.JSONObject
import retrofit2.Response

/**
 * target is typed Any and is reinterpreted by each branch, so one field can be a view model, a
 * Context, a map, a list or a lambda depending on kind.
 */
class SwitchCallback(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> run {
                (target as CheckoutViewModel).refreshCheckout()
                Unit
            }
            1 -> run {
                // Centers the map on the captured location at zoom 16; kind 15 does the same for a
                // raw LatLng at zoom 15.
                val camera = CameraPosition.fromLatLngZoom((target as Location).toLatLng(), 16f)
                (arg as CameraPositionState).position = camera
            }
            2 -> run {
                val activity = target as PaymentAuthWebViewActivity
                if (activity.h().d.canGoBack()) activity.h().d.goBack() else activity.f()
                Unit
            }
            3 -> run {
                val vm = target as AccountSettingsViewModel
                // The tap is logged before the state changes. update applies the copy atomically
                // and retries if the value changes concurrently, so only deletionRequested flips
                // while the other fields of the current value are kept.
                logEventWithNoParams(vm.analytics, AnalyticsEvent.AccountPrivacyDeleteAccountTapped)
                vm.marketplaceCountries.update { it.copy(deletionRequested = true) }
            }
            4 -> run {
                // Only the horizontal offset is used, rounded to the nearest pixel with y fixed at
                // 0; for example, offsetX 12.6 gives IntOffset(13, 0) and -3.5 gives IntOffset(-3,
                // 0).
                IntOffset((target as SwipeOffsetState).offsetX.floatValue.roundToInt(), 0)
            }
            5 -> run {
                val result = arg as ReturnQuantityResult
                val vm = target as ReturnsViewModel
                // The new quantity is wrapped in an IntCallback of kind 1 before it reaches
                // replaceItem, keyed by the product id from the same result.
                vm.replaceItem(IntCallback(result.quantity, 1), result.productId)
                Unit
            }
            // Attaches the exception's toString, which is its class name plus any message, under
            // the parameter name exception.
            6 -> run {
                (arg as ParametersBuilder).param("exception", (target as IOException).toString())
            }
            7 -> run {
                // The list is cast unchecked, so its elements are not checked here. Keys and
                // content types come from MappingFunction1 kinds 18 and 19; lazy lists reject
                // duplicate keys, so those keys must be distinct across items.
                val items = target as List<Any?>
                (arg as LazyListScope).items(
                    items,
                    key = MappingFunction1(18),
                    contentType = MappingFunction1(19)
                ) { item ->
                    SummaryItem(item)
                }
            }
            8 -> run {
                val bundle = arg as KeyValueBuilder
                val monitor = target as Monitor
                // Both sides of every parameter pair must be Strings or the cast throws; the fixed
                // context, layer, operation and durationMs keys are written after them.
                monitor.params.forEach { pair ->
                    bundle.key(pair.first as String, pair.second as String)
                }
                bundle.key("context", monitor.name)
                bundle.key("layer", monitor.layer.value)
                bundle.key("operation", monitor.operationName)
                // The duration is measured from the monitor's start instant using the monitor's
                // own clock, so it covers the time up to this call.
                val elapsed = elapsedMillis(monitor.startInstant, monitor.clock)
                bundle.key("durationMs", elapsed)
            }
            9 -> run {
                val key = arg as String
                // Returns the key paired with the value's string form. JSONObject.get throws
                // JSONException when the key is absent, and a nested object or array comes back as
                // its JSON text.
                key to (target as JSONObject).get(key).toString()
            }
            10 -> run {
                val vm = target as DevelopmentConfigViewModel
                // Compare-and-set loop: read the state, derive a refreshing copy, and store it
                // only if no other writer changed the state in between; otherwise retry with the
                // fresh value. A null from withRefreshingOrNull ends the branch without launching,
                // so refreshOverrides starts only after this call has moved the state to
                // refreshing.
                while (true) {
                    val old = vm.mutableState.value
                    val newState = withRefreshingOrNull(old) ?: return@run Unit
                    if (vm.mutableState.compareAndSet(old, newState)) break
                }
                vm.viewModelScope.launch { vm.refreshOverrides() }
                Unit
            }
            11 -> run {
                val params = arg as ParametersBuilder
                // The category id's value is sent as text with content_type fixed to category;
                // kinds 20 and 21 send the same two keys for discount categories and banners.
                val id = (target as SubCategory).id.value.toString()
                params.param("content_type", "category")
                params.param("content_id", id)
            }
            12 -> run {
                // A null pair, or a pair whose Uri is null, leaves the state untouched; only a
                // present Uri adds an image, with its ImageSource converted for the UI.
                val data = arg as Pair<Uri?, ImageSource>?
                if (data != null) {
                    val uri = data.first
                    val source = data.second
                    val vm = target as PartialProductViewModel
                    if (uri != null) {
                        vm.uiStateFlow.update { uiState ->
                            val stateWithImage = uiState.copy(imageList = uiState.imageList.addImage(Image2(uri, ComposeUiHelpers.toImageSource(source))))
                            // canSubmit is recomputed from the list that already holds the new
                            // image, so it reflects the state after this addition.
                            stateWithImage.copy(canSubmit = stateWithImage.imageList.isValid())
                        }
                    }
                }
                Unit
            }
            13 -> run {
                val context = target as Context
                // The Intent is only built and returned, not started; apply returns the Intent
                // itself, which the caller must launch. arg must be Parcelable and is stored under
                // the sheet-arguments extra.
                Intent(context, FinancialConnectionsSheetLiteActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    putExtra("FinancialConnectionsSheetActivityArgs", arg as Parcelable)
                }
            }
            14 -> run {
                val navigator = arg as AppNavigator
                val personalization = (target as ProductItem).personalization
                // Without personalization the tap does nothing; with it, the route is built with a
                // null second argument.
                if (personalization != null) {
                    navigator.navigate(MatchingOverviewScreenDestination.createRoute(personalization, null))
                }
                Unit
            }
            15 -> run {
                val camera = CameraPosition.fromLatLngZoom(target as LatLng, 15f)
                (arg as CameraPositionState).position = camera
            }
            16 -> run {
                val bundle = arg as KeyValueBuilder
                val response = target as SearchQueryResponse
                bundle.key("current_results", response.currentResults)
                // Records currentResults as reported, next to the number of listings actually
                // present in the response.
                bundle.key("listings_count", response.listings.size)
            }
            17 -> run {
                val bundle = arg as KeyValueBuilder
                val entries = target as Map<String, (KeyValueBuilder) -> Unit>
                // The type value is every map key joined with a comma and a space, so keys
                // exception and request give "exception, request". Each value then writes its own
                // keys into the same builder, in the map's iteration order.
                bundle.key("type", entries.keys.joinToString())
                entries.values.forEach { it.invoke(bundle) }
            }
            18 -> run {
                // Only builds and returns a DisposeCallback of kind 4 around the state; nothing is
                // disposed until the caller runs it.
                DisposeCallback(target as ExpandableState, 4)
            }
            19 -> run {
                (target as DiskCache).hasJournalErrors = true
            }
            20 -> run {
                val params = arg as ParametersBuilder
                val id = (target as Category2).categoryId.toString()
                params.param("content_type", "discountCategory")
                params.param("content_id", id)
            }
            21 -> run {
                val params = arg as ParametersBuilder
                val id = (target as Banner).bannerId
                params.param("content_type", "banner")
                params.param("content_id", id)
            }
            22 -> run {
                val listingState = arg as ListingState
                // Returns whatever withMatch produces from the listing state and the captured map.
                listingState.withMatch(target as Map<*, *>)
            }
            23 -> run {
                val spanned = target as Spanned
                (arg as TextView).text = spanned
            }
            // The captured function maps arg to a Duration, which is turned into a millisecond
            // delay and returned.
            24 -> run {
                (target as (Any?) -> Duration).invoke(arg).toDelayMillis()
            }
            25 -> run {
                val order = arg as HomeResponse.Order
                val mapper = target as HomeMapper
                // At most three product image URLs are kept: five URLs give the first three, while
                // two URLs stay two. The status goes through the mapper's orderStatusMapper before
                // the Order is built.
                Order(
                    order.id,
                    mapper.orderStatusMapper.map(order.status),
                    order.deliveryDate.date,
                    order.productsImageUrls.take(3),
                    order.totalSellerCount
                )
            }
            26 -> run {
                val bundle = arg as KeyValueBuilder
                val response = target as Response<*>
                // Logs the HTTP status code and message of the Retrofit response; the body is not
                // read.
                bundle.key("responseCode", response.code())
                bundle.key("responseMessage", response.message())
            }
            27 -> run {
                val text = target as CharSequence
                val index = arg as Int
                // Returns whether the character at arg is a line break; an index outside the text
                // throws IndexOutOfBoundsException.
                text[index] == '\n'
            }
            28 -> run {
                val location = arg as android.location.Location
                val fetcher = target as LocationFetcher
                // The save runs on a new scope on Dispatchers.IO, so this call returns at once and
                // the save continues independently of any screen or view model.
                CoroutineScope(Dispatchers.IO).launch { fetcher.saveLocation(location) }
                Unit
            }
            else -> run {
                val effectType = arg as EffectType
                val selected = target as MutableList<EffectType>
                // Toggles membership: with [A], passing A leaves [] and passing B gives [A, B].
                if (selected.contains(effectType)) selected.remove(effectType) else selected.add(effectType)
                Unit
            }
        }
    }
}
