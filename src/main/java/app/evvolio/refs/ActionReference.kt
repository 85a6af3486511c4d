/*
 * Routes a bound two-argument call to one of twenty-three behaviours picked by caseIndex, casting
 * the bound receiver and both arguments to the types that branch expects, so a mismatched receiver
 * or argument fails with ClassCastException. Most branches change a view model's state flow
 * through update or updateAndGet, copying immutable state and returning Unit. Branches 0, 1, 2, 16
 * and 20 return a computed value instead. Branches that use update keep their lambdas free of side
 * effects, because update may run the lambda again when another writer changes the flow first;
 * side effects such as logging, navigation or saving happen outside those lambdas.
 */
package app.evvolio.refs

import addproduct.AddProductViewModel
import address.form.AddressFormViewModel
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import androidx.lifecycle.viewModelScope
import app.listing.Brand
import com.google.android.gms.maps.model.CameraPosition
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId
import com.evvolio.android.data.model.Whisper
import com.evvolio.android.data.model.WhisperType
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.withRefreshingOrNull
import app.customlist.sync.CustomListFormViewModel
import app.navigation.destinations.ProductsSearchScreenFromMarketDestination
import app.galvanix.GalvaNixViewModel
import app.auth.signin.EmailSignInViewModel
import app.auth3.SignInNavKeys
import app.nav.SwitchContent
import app.filter.FilterViewModel
import app.forms.FormFieldKey
import images.ContentUpdate
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.min
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import app.paymentcard.form.PaymentCardFormViewModel
import app.payment.PaymentCardFormData
import app.screen2.HomeRepository
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker
import pickupmap.PickupPointMarker
import devconfig.StringParam
import app.auth.ui.ResetPasswordViewModel
import app.review.ReviewFormViewModel
import app.review.form.AnswerEntry
import app.fenmelia.detail.ProductStep
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import routine.detail.RoutineDetailViewModel
import search.SearchViewModel
import searchnavigation.NavigationEvent
import searchnavigation.SearchSource

// Bound two-argument function reference; [caseIndex] selects which target it calls on the bound receiver.
class ActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * The unchecked cast is the function-type cast in branch 17 and the set cast in branch 19;
     * nothing checks element types at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The else branch catches every caseIndex outside 0 to 21, so an unexpected index is
        // treated as a checkbox change on a custom list form.
        return when (caseIndex) {
            0 -> V4.x_2.a(p1, p2)
            1 -> {
                val first = p1 as Ai.C_2
                val second = p2 as Ai.C_2
                // The result is true only when b holds for (first, second) and fails for (second,
                // first), so equal or mutually related pairs give false.
                val checker = Bi.l.b
                checker.b(first, second) && !checker.b(second, first)
            }
            2 -> (receiver as Bi.n_2).a(p1 as Ai.C_2, p2 as Ai.C_2)
            3 -> {
                val key = p1 as ContentUpdate
                val index = (p2 as Number).toInt()
                val viewModel = receiver as AddProductViewModel
                val current = viewModel.uiState.value
                // The key must already be in imageLists; a missing key throws NullPointerException
                // here.
                val (updated, removed) = current.imageLists[key]!!.removeImage(index)
                // Validity is recomputed from the copied state, so the validity flags match the
                // new image lists.
                val newState = AddProductViewModel.withUpdatedValidity(
                    current.copy(imageLists = current.imageLists + (key to updated))
                )
                // The new state is swapped in only if nobody changed the state since it was read.
                // On a lost race the removal is dropped and the removed image is kept, so a file
                // is never deleted while the state still lists it.
                if (viewModel.mutableUiState.compareAndSet(current, newState)) {
                    viewModel.imageCleaner.deleteImages(listOf(removed))
                }
                Unit
            }
            4 -> {
                val key = p1 as String
                val checked = p2 as Boolean
                val viewModel = receiver as FilterViewModel
                viewModel.eventLogger.track(AnalyticsEvent.FilterSwitchItemTapped)
                // Only a loaded state is edited; null, Error and Loading pass through unchanged.
                viewModel.state.update { state ->
                    when (state) {
                        null -> null
                        is DataState.Data -> {
                            var data = state.data
                            val switches = data.content as? SwitchContent
                            // If the content is not a switch list, the data is copied back as it
                            // is and the tap only logs the event and triggers the refresh below.
                            if (switches != null) {
                                val items = switches.items.toMutableMap()
                                val item = items[key]
                                // An unknown key leaves the items unchanged, but the switch
                                // content is still rebuilt from the copied map.
                                if (item != null) {
                                    items[key] = item.copy(isChecked = checked)
                                }
                                data = data.copy(content = switches.copy(items = items))
                            }
                            state.copy(data = data)
                        }
                        DataState.Error, DataState.Loading -> state
                    }
                }
                // Called after every tap, even when nothing in the state changed.
                viewModel.onFiltersChanged()
                Unit
            }
            5 -> {
                val key = p1 as FormFieldKey
                val value = p2 as String
                val viewModel = receiver as PaymentCardFormViewModel
                // The setter works on the form data alone, so the screen's other fields are
                // preserved by the copy below.
                val transform: (PaymentCardFormData) -> PaymentCardFormData = { content ->
                    content.copy(formState = viewModel.formReducer.setValue(key, value, content.formState))
                }
                viewModel.screenState.update { state -> state.copy(content = transform(state.content)) }
                Unit
            }
            6 -> {
                val key = p1 as FormFieldKey
                val checked = p2 as Boolean
                val viewModel = receiver as PaymentCardFormViewModel
                viewModel.screenState.update { state ->
                    val content = state.content
                    state.copy(
                        content = content.copy(
                            formState = viewModel.formReducer.setChecked(key, checked, content.formState)
                        )
                    )
                }
                Unit
            }
            7 -> {
                val whisper = p1 as Whisper
                val source = p2 as SearchSource
                val viewModel = receiver as SearchViewModel
                when (whisper.type) {
                    // Product ids are used as text. Category and brand ids must parse as Int; an
                    // id such as "abc" gives null and the tap does nothing.
                    WhisperType.Product -> viewModel.openProduct(ProductId(whisper.id.value))
                    WhisperType.Category -> {
                        val categoryId = whisper.id.value.toIntOrNull()
                        if (categoryId != null) {
                            // Market searches open the market flavour of the screen; Analysis
                            // searches open the other one.
                            val isMarket = when (source) {
                                SearchSource.Market -> true
                                SearchSource.Analysis -> false
                            }
                            viewModel.openCategory(CategoryId(categoryId), whisper.title, isMarket)
                        }
                    }
                    WhisperType.Brand -> {
                        val brandId = whisper.id.value.toIntOrNull()
                        if (brandId != null) {
                            viewModel.eventLogger.track(AnalyticsEvent.SelectContent) { params -> params.putBrand(brandId) }
                            val brand = Brand(brandId, whisper.title)
                            val isMarket = when (source) {
                                SearchSource.Market -> true
                                SearchSource.Analysis -> false
                            }
                            val direction = ProductsSearchScreenFromMarketDestination(brand, isMarket)
                            // trySend does not suspend; if the channel cannot take the event, it
                            // is dropped without an error.
                            viewModel.navigationEvents.trySend(NavigationEvent(direction))
                        }
                    }
                }
                Unit
            }
            8 -> {
                val param = p1 as StringParam
                val value = p2 as String
                val viewModel = receiver as GalvaNixViewModel
                // If the current state has no refreshing form (withRefreshingOrNull gives null),
                // the return leaves invoke at once with Unit, leaving the state unchanged and
                // starting no save.
                val newState = viewModel.state.updateAndGet { current ->
                    when (val state = current.withRefreshingOrNull() ?: return Unit) {
                        is DataState.Data -> {
                            val data = state.data
                            val params = data.params.map { item ->
                                if (item.name == param.name && item is StringParam) {
                                    item.copy(overrideValue = value)
                                } else {
                                    item
                                }
                            }
                            state.copy(data = data.copy(params = params))
                        }
                        DataState.Error, DataState.Loading -> state
                    }
                }
                // The save runs in viewModelScope after the state update, so the screen shows the
                // override before it is persisted.
                val data = newState.dataOrNull!!
                viewModel.viewModelScope.launch { viewModel.saveOverride(data, param) }
                Unit
            }
            9 -> {
                (receiver as ResetPasswordViewModel).onValueChange(p1 as FormFieldKey, p2 as String)
                Unit
            }
            10 -> {
                val key = p1 as FormFieldKey
                val checked = p2 as Boolean
                val viewModel = receiver as ResetPasswordViewModel
                viewModel.state.update { state ->
                    state.copy(formState = viewModel.formReducer.setChecked(key, checked, state.formState))
                }
                Unit
            }
            11 -> {
                (receiver as EmailSignInViewModel).onValueChange(p1 as FormFieldKey, p2 as String)
                Unit
            }
            12 -> {
                val key = p1 as FormFieldKey
                val checked = p2 as Boolean
                val viewModel = receiver as EmailSignInViewModel
                viewModel.state.update { state ->
                    state.copy(
                        formState = viewModel.formReducer.setChecked(key, checked, state.formState),
                        consentConfirmed = if (key == SignInNavKeys.consent && !checked) false else state.consentConfirmed,
                    )
                }
                Unit
            }
            13 -> {
                val key = p1 as FormFieldKey
                val value = p2 as String
                val viewModel = receiver as AddressFormViewModel
                // updateData applies the change to the loaded form data; the value goes through
                // the shared form reducer like the other form branches.
                viewModel.updateData { data ->
                    data.copy(
                        form = data.form.copy(
                            formState = viewModel.formReducer.setValue(key, value, data.form.formState)
                        )
                    )
                }
                Unit
            }
            14 -> {
                val key = p1 as FormFieldKey
                val checked = p2 as Boolean
                val viewModel = receiver as AddressFormViewModel
                viewModel.state.update { state ->
                    when (state) {
                        null -> null
                        is DataState.Data -> {
                            val data = state.data
                            val form = data.form
                            state.copy(
                                data = data.copy(
                                    form = form.copy(
                                        formState = viewModel.formReducer.setChecked(key, checked, form.formState)
                                    ),
                                    lastCheckedKey = if (checked) key else data.lastCheckedKey,
                                )
                            )
                        }
                        DataState.Error, DataState.Loading -> state
                    }
                }
                Unit
            }
            15 -> {
                val questionId = (p1 as Number).toInt()
                val answer = (p2 as Number).toInt()
                val viewModel = receiver as ReviewFormViewModel
                viewModel.state.update { state ->
                    when (state) {
                        null -> null
                        is DataState.Data -> {
                            val data = state.data
                            // Any earlier answer to the question is replaced, and the new one goes
                            // to the end: answers [(1,3),(2,4)] with input (1,5) become
                            // [(2,4),(1,5)].
                            val answers = data.answers.filter { it.questionId != questionId } +
                                AnswerEntry(questionId, answer)
                            state.copy(
                                data = data.copy(
                                    answers = answers,
                                    canSubmit = ReviewFormViewModel.canSubmit(data.questions, answers),
                                )
                            )
                        }
                        DataState.Error, DataState.Loading -> state
                    }
                }
                Unit
            }
            16 -> {
                var itemIndex = (p1 as Number).toInt()
                val laneCount = (p2 as Number).toInt()
                val grid = receiver as app.ui.orderdetail.D_2
                // One slot per lane, filled with the item index chosen for that lane.
                val indices = IntArray(laneCount)
                (grid.b.value as m0.r_2).h.y(itemIndex)
                val laneInfo = grid.c
                laneInfo.n(itemIndex + laneCount)
                var lane = 0
                val assignedLane = laneInfo.u(itemIndex)
                // The results -2 and -1 leave the item in lane 0; any other negative result
                // throws, and a positive one is capped at laneCount.
                if (assignedLane != -2 && assignedLane != -1) {
                    if (assignedLane < 0) {
                        throw IllegalArgumentException("Expected positive lane number, got $assignedLane instead.")
                    }
                    lane = min(assignedLane, laneCount)
                }
                // Walk backwards to fill the lanes before the item's own lane.
                var previousIndex = itemIndex
                // For an item in lane 2, this asks for the previous item in lane 1, then from that
                // item for lane 0. If a lookup gives -1, that slot and every lower lane are set to
                // -1.
                for (previousLane in lane - 1 downTo 0) {
                    previousIndex = laneInfo.o(previousIndex, previousLane)
                    indices[previousLane] = previousIndex
                    if (previousIndex == -1) {
                        indices.fill(-1, 0, previousLane)
                        break
                    }
                }
                indices[lane] = itemIndex
                // Walk forwards to find the next item assigned to each following lane.
                while (++lane < laneCount) {
                    itemIndex++
                    val end = laneInfo.b + (laneInfo.c as IntArray).size
                    while (true) {
                        if (itemIndex < end) {
                            if (!laneInfo.i(itemIndex, lane)) {
                                itemIndex++
                                continue
                            }
                        } else {
                            // When the scan passes the end of the tracked range, the lane gets
                            // that end index rather than a real item.
                            itemIndex = laneInfo.b + (laneInfo.c as IntArray).size
                        }
                        indices[lane] = itemIndex
                        break
                    }
                }
                indices
            }
            17 -> {
                (receiver as EventLogger).track(p1 as AnalyticsEvent, p2 as (Any?) -> Unit)
                Unit
            }
            18 -> {
                val step = p1 as ProductStep
                val productIndex = (p2 as Number).toInt()
                val viewModel = receiver as RoutineDetailViewModel
                viewModel.state.update { state ->
                    when (state) {
                        null -> null
                        is DataState.Data -> {
                            val data = state.data
                            // The selection runs inside the update lambda, so under contention the
                            // repository call can run more than once.
                            val selected = try {
                                viewModel.bookmarkRepository.selectProduct(data, step.id, productIndex)
                            } catch (e: Exception) {
                                A1.S_2.B(arrayOf<Any>())
                                // Cancellation is rethrown so the coroutine still stops; every
                                // other failure is recorded and treated as no selection.
                                if (e is CancellationException) {
                                    throw e
                                }
                                val crashlytics = FirebaseCrashlytics.getInstance()
                                // A Crashlytics key set holding a fixed message is built and
                                // passed, with the exception, to the call below.
                                val keys = CustomKeysAndValues.Builder()
                                keys.putString("message", "Failed to select skin routine product")
                                val core = crashlytics.a
                                B5.a_2.w(core, e, keys.a.a, core.o.a)
                                null
                            }
                            // On failure the loaded data stays as it was, so the screen keeps its
                            // previous selection.
                            state.copy(data = selected ?: data)
                        }
                        DataState.Error, DataState.Loading -> state
                    }
                }
                Unit
            }
            19 -> {
                val position = p1 as CameraPosition
                val markers = p2 as Set<PickupPointMarker>
                val viewModel = receiver as HomeRepository
                val target = position.target
                // Markers are sorted by distance to the camera target, and the points of the
                // nearest 50 are kept and sorted again by their own distance. Ten markers give ten
                // points; two hundred give fifty.
                viewModel.nearestPoints = markers
                    .sortedWith { first, second -> compareValues(first.distanceTo(target), second.distanceTo(target)) }
                    .asSequence()
                    .map { it.point }
                    .take(50)
                    .sortedWith { first, second -> compareValues(first.distanceTo(target), second.distanceTo(target)) }
                    .toList()
                // nearestPoints is written before the state update, so the lambda reads the fresh
                // list even if update runs it again.
                viewModel.state.update { state ->
                    val points = when (val current = state.points) {
                        is DataState.Data -> {
                            val data = current.data
                            val selected = data.selected
                            current.copy(
                                data = data.copy(
                                    visiblePoints = if (selected == null) {
                                        viewModel.nearestPoints
                                    } else {
                                        // The selected point is left out of the visible list so it
                                        // is not drawn twice; with nothing selected, all nearest
                                        // points are shown.
                                        viewModel.nearestPoints - selected
                                    }
                                )
                            )
                        }
                        DataState.Error, DataState.Loading -> current
                    }
                    state.copy(points = points)
                }
                Unit
            }
            20 -> {
                val descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                val marker = receiver as JsonElementMarker
                // True only for a required element whose descriptor is nullable; an optional
                // nullable element or a required non-null one gives false.
                val result = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                // The flag is stored on the marker as well as returned, so the marker always
                // reflects the last element checked.
                marker.isUnmarkedNull = result
                result
            }
            21 -> {
                val key = p1 as FormFieldKey
                val value = p2 as String
                val viewModel = receiver as CustomListFormViewModel
                val transform = { state: Any? -> viewModel.withFieldValue(state, key, value) }
                // The transform receives the raw state, and updateState decides how it is applied
                // to the flow.
                CustomListFormViewModel.updateState(viewModel.state, transform)
                Unit
            }
            else -> {
                val key = p1 as FormFieldKey
                val checked = p2 as Boolean
                val viewModel = receiver as CustomListFormViewModel
                val transform = { state: Any? -> viewModel.withFieldChecked(state, key, checked) }
                CustomListFormViewModel.updateState(viewModel.state, transform)
                Unit
            }
        }
    }
}
