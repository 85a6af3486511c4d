/*
 * Runs one of many handlers on a bound receiver, chosen by the integer kind, as a single-argument
 * function object. Each branch casts the argument and receiver to the types its kind expects, then
 * either computes and returns a value (the mapping kinds) or performs a UI action and returns
 * Unit. Most UI branches first update a state holder with a read, compute, compareAndSet retry
 * loop, and only then launch a coroutine in viewModelScope or send an event with trySend. That
 * order means the launched work or event follows a state write that succeeded, and early returns
 * inside the loops skip the launch entirely.
 */
package cart

import app.analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import model.parcel.ParcelableValue
import cache.SingleValueCache
import cart2.PromoCode
import checkout.LaunchOnceViewModel
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.QuestionnaireAnswer
import com.evvolio.android.data.model.SkinBodyPart
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.withRefreshingOrNull
import com.evvolio.android.ui.customlist.network.model.Emoji
import com.evvolio.android.ui.routines.network.model.FenmeLia
import countryselection.CountrySelectionViewModel
import app.countryselect.CountryOption
import app.drabenix.DrabeNixResult
import app.checkout7.DeliveryMethodsViewModel
import checkout.delivery.DeliveryMethod
import deliverymodel.DeliveryType
import deliverymodel.PartnerHeader
import app.screen2.HomeRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import mapping.EnumMapping
import mapping.NullableMapper
import mapping.ValueCodec
import mapping.ValueFunction
import app.navigation.destinations.CartPartnerLegalInfoDestination
import app.navigation.destinations.DeliveryShipmentDestination
import navigation.PartnerDetailDestination
import partnerdetail.PartnerDetailArgs
import payment.OnPaymentResult
import app.pickuppoints.PickupPointsResult
import app.pickuppoint.SearchPickupPointResult
import app.reviewdetail.ReviewDetailViewModel
import review.ReviewStateView
import routine.detail.RoutineDetailViewModel
import app.routines.ui.MeldaLorViewModel
import app.fenmelia.detail.ProductStep
import screenaction.PrimaryAction
import screenaction.PrimaryResult
import screenaction.ScreenAction
import screenaction.ScreenActionHandler
import screenaction.SecondaryAction
import screenaction.SecondaryResult
import screenaction.ValueAction
import screenaction.ValueResult
import selection.IndexSelectionViewModel
import selectionargs.IndexSelectedEvent
import skinoverview.SkinOverviewViewModel
import skinoverviewstate.SkinOverviewState
import app.skinprofile.SkinProfileQuestionViewModel
import app.questionnaire.QuestionnaireAction
import skinprofileaction.SaveSkinProfile
import skinprofileaction.SkipSkinProfile
import strings.StringNormalizer
import terms.TermsAndConditionsResult
import tracking.SelectContentParams

/**
 * Bound function reference that dispatches to one of several handlers of its receiver, selected by [kind].
 */
class FunctionRefAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Binds SingleValueCache.load with arity 1 (the continuation is the single argument) and fixes
     * kind to 18, so invoke routes to the loader branch.
     */
    constructor(loader: SingleValueCache) : this(
        1,
        loader,
        SingleValueCache::class.java,
        "load",
        "load(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
        18,
    )

    /**
     * A receiver or argument of the wrong type for the kind fails with ClassCastException at the
     * cast; any kind not listed falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            p1 as String
            val viewModel = receiver as CartViewModel
            // Retries until compareAndSet succeeds, so a write by another caller between the read
            // and the set is not overwritten but recomputed from the newer value.
            while (true) {
                val prev = viewModel.mutableCartState.value
                val next = when (prev) {
                    null -> null
                    is DataState.Data -> prev.copy(
                        data = prev.data.copy(
                            items = prev.data.items.map {
                                // Every PromoCode item is replaced by one holding the normalized
                                // text and the value 2; other items are kept in order.
                                if (it is PromoCode) PromoCode(StringNormalizer.normalize(p1), 2) else it
                            },
                        ),
                    )
                    // Error and Loading are written back unchanged, so the promo text is dropped
                    // unless the cart holds data.
                    DataState.Error, DataState.Loading -> prev
                }
                if (viewModel.mutableCartState.compareAndSet(prev, next)) break
            }
            Unit
        }
        3 -> {
            p1 as DrabeNixResult
            val viewModel = receiver as CartViewModel
            while (true) {
                val prev = viewModel.mutableCartState.value
                // A null result ends the handler before any state write, so setCustomLists is not
                // launched.
                val next = prev.withRefreshingOrNull() ?: return Unit
                if (viewModel.mutableCartState.compareAndSet(prev, next)) break
            }
            viewModel.viewModelScope.launch {
                viewModel.setCustomLists(p1)
            }
            Unit
        }
        4 -> {
            p1 as Boolean
            val viewModel = receiver as ReviewDetailViewModel
            // A false argument does nothing; only a confirmed delete marks the state and launches
            // removal.
            if (p1) {
                while (true) {
                    val prev = viewModel.state.value
                    val next = when (prev) {
                        null -> null
                        is DataState.Data -> {
                            // Returning when a delete is already in progress keeps a repeated
                            // confirm from launching removeReview twice.
                            if (prev.data.deleting) return Unit
                            prev.copy(data = prev.data.withDeleting(true))
                        }
                        DataState.Error, DataState.Loading -> prev
                    }
                    if (viewModel.state.compareAndSet(prev, next)) break
                }
                viewModel.viewModelScope.launch {
                    viewModel.removeReview()
                }
            }
            Unit
        }
        5 -> {
            p1 as Boolean
            val viewModel = receiver as ReviewStateView
            if (p1) {
                while (true) {
                    val prev = viewModel.state.value
                    // A null result breaks without reloading, but refreshEvents is still sent
                    // below; reload runs only inside the successful compareAndSet, so a retry
                    // cannot call it twice.
                    val next = prev.withRefreshingOrNull() ?: break
                    if (viewModel.state.compareAndSet(prev, next)) {
                        viewModel.reload()
                        break
                    }
                }
                viewModel.refreshEvents.trySend(Unit)
            }
            Unit
        }
        6 -> {
            p1 as OnPaymentResult
            val viewModel = receiver as LaunchOnceViewModel
            // Removes the saved "key_has_launched" flag before handling the result, so the launch
            // guard no longer reads as launched.
            viewModel.savedState.removeIfExists<Boolean>(false, "key_has_launched")
            viewModel.viewModelScope.launch {
                viewModel.onPaymentResult(p1)
            }
            Unit
        }
        7 -> {
            p1 as ParcelableValue
            val viewModel = receiver as LaunchOnceViewModel
            viewModel.savedState.removeIfExists<Boolean>(false, "key_has_launched")
            viewModel.viewModelScope.launch {
                viewModel.onAuthResult(p1)
            }
            Unit
        }
        8 -> {
            // Accepts any Number, so for example 3L or 3.0 both become index 3.
            val index = (p1 as Number).toInt()
            val viewModel = receiver as IndexSelectionViewModel
            val args = viewModel.args
            // The event carries both parts of args plus the index; trySend does not suspend, so an
            // event the channel cannot take is not delivered.
            viewModel.events.trySend(IndexSelectedEvent(args.first, args.second, index))
            Unit
        }
        9 -> {
            p1 as SkinBodyPart
            val viewModel = receiver as SkinOverviewViewModel
            while (true) {
                val prev = viewModel.state.value
                val next = when (prev) {
                    null -> null
                    is DataState.Data -> prev.copy(data = SkinOverviewState(prev.data.overview, p1))
                    DataState.Error, DataState.Loading -> prev
                }
                if (viewModel.state.compareAndSet(prev, next)) break
            }
            Unit
        }
        10 -> (receiver as ValueCodec).invoke(p1)
        11 -> {
            val em = receiver as EnumMapping
            val descriptor = em.descriptor
            // Maps the numeric key to its name by subtracting the offset: with offset 1 and number
            // 3, names[2] is returned.
            val number = (descriptor.keyReader.read(p1) as Number).toInt()
            val name = em.names.getOrNull(number - descriptor.offset)
            // An index outside names yields this message string instead of throwing; for example
            // offset 0, number 5 and two names gives the message.
            name ?: ("The value " + number + " of " + descriptor.typeName + " does not have a corresponding string representation")
        }
        12 -> (receiver as ValueCodec).values.get(p1)
        13 -> (receiver as ValueFunction).invoke(p1)
        14 -> {
            // Only the receiver type is checked; the argument is ignored and the result is true
            // for every input.
            receiver as NullableMapper
            true
        }
        // This kind throws for every input.
        15 -> throw NullPointerException()
        16 -> (receiver as ValueCodec).invoke(p1)
        17 -> (receiver as ValueCodec).invoke(p1)
        // Runs the suspending loader with the continuation handed in as the argument.
        @Suppress("UNCHECKED_CAST")
        18 -> (receiver as SingleValueCache)::load.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        19 -> {
            p1 as QuestionnaireAction
            val viewModel = receiver as SkinProfileQuestionViewModel
            // Save runs on the saver's own scope; the analytics event and STARTED completion are
            // sent right away, before save finishes.
            when (p1) {
                SaveSkinProfile -> {
                    val saver = viewModel.skinProfileSaver
                    saver.scope.launch {
                        saver.save()
                    }
                    viewModel.analytics.logEvent(AnalyticsEvent.SaveAndCloseTapped)
                    viewModel.completionEvents.trySend(CompletionState.STARTED)
                }
                SkipSkinProfile -> {
                    viewModel.viewModelScope.launch {
                        viewModel.skipSkinProfile()
                    }
                }
            }
            Unit
        }
        20 -> {
            val emoji = (p1 as Emoji).value
            val viewModel = receiver as SkinProfileQuestionViewModel
            while (true) {
                val prev = viewModel.uiState.value
                // When data is null the copy keeps it null, and the unchanged state is still
                // written back.
                val content = prev.data
                // Appends one answer built from the emoji value with fixed other fields; existing
                // answers stay before it.
                val next = prev.copy(
                    data = content?.copy(
                        question = content.question.copy(
                            answers = content.question.answers +
                                QuestionnaireAnswer(1, 1, emoji, null, false),
                        ),
                    ),
                )
                if (viewModel.uiState.compareAndSet(prev, next)) break
            }
            Unit
        }
        21 -> {
            p1 as ProductStep
            val viewModel = receiver as RoutineDetailViewModel
            val productId = p1.productId
            while (true) {
                val prev = viewModel.detailState.value
                val next = when (prev) {
                    is DataState.Data -> {
                        // Taps during checkout are ignored, and a null result from stepUpdater
                        // ends the handler without opening the step.
                        if (prev.data.checkingOut) return Unit
                        prev.copy(data = viewModel.stepUpdater.withStepLoading(prev.data, productId, true) ?: return Unit)
                    }
                    // Only a Data state proceeds; Error and Loading leave the state as is and
                    // launch nothing.
                    DataState.Error, DataState.Loading -> return Unit
                }
                if (viewModel.detailState.compareAndSet(prev, next)) break
            }
            viewModel.viewModelScope.launch {
                viewModel.openProductStep(productId)
            }
            Unit
        }
        22 -> {
            p1 as ScreenAction
            val handler = receiver as ScreenActionHandler
            val onResult = handler.callbacks.onResult
            // Each action type maps to its matching result, with ValueAction forwarding its value.
            when (p1) {
                is PrimaryAction -> onResult(PrimaryResult)
                is ValueAction -> onResult(ValueResult(p1.value))
                is SecondaryAction -> onResult(SecondaryResult)
            }
            Unit
        }
        23 -> {
            p1 as PickupPointsResult
            val viewModel = receiver as DeliveryMethodsViewModel
            // Without loaded data, or without a DeliveryMethod matching both partnerId and rateId,
            // nothing happens.
            val data = viewModel.uiState.value.dataOrNull ?: return Unit
            val item = data.items
                .filterIsInstance<DeliveryMethod>()
                .firstOrNull { it.partnerId == p1.partnerId && it.rateId == p1.rateId }
                ?: return Unit
            val pickupPointId = p1.pickupPointId
            val itemPickupPointId = item.pickupPointId
            // A method with no pickup point, or with a different one, gets a refresh mark and a
            // launched update; the same pickup point id only selects the method.
            if (itemPickupPointId == null || pickupPointId != itemPickupPointId) {
                while (true) {
                    val prev = viewModel.refreshFlow.value
                    val next = prev.withRefreshingOrNull() ?: return Unit
                    if (viewModel.refreshFlow.compareAndSet(prev, next)) break
                }
                viewModel.viewModelScope.launch {
                    viewModel.updatePickupPoint(pickupPointId, item)
                }
            } else {
                viewModel.selectDeliveryMethod(item)
            }
            Unit
        }
        24 -> {
            p1 as PartnerHeader
            val viewModel = receiver as DeliveryMethodsViewModel
            // The route is built from the header's partnerId and the screen's args.source.
            viewModel.navigationEvents.trySend(
                DeliveryShipmentDestination.buildRoute(p1.partnerId, viewModel.args.source),
            )
            Unit
        }
        25 -> {
            p1 as DeliveryMethod
            val viewModel = receiver as DeliveryMethodsViewModel
            // An already selected method is ignored; a pickup-point method without a point opens
            // the picker instead of being selected.
            if (!p1.selected) {
                when (p1.type) {
                    DeliveryType.Home -> viewModel.selectDeliveryMethod(p1)
                    DeliveryType.PickupPoint ->
                        if (p1.pickupPointId == null) viewModel.openPickupPoints(p1) else viewModel.selectDeliveryMethod(p1)
                }
            }
            Unit
        }
        26 -> {
            p1 as DeliveryMethod
            val viewModel = receiver as DeliveryMethodsViewModel
            viewModel.openPickupPoints(p1)
            Unit
        }
        27 -> {
            p1 as TermsAndConditionsResult?
            val viewModel = receiver as CountrySelectionViewModel
            // A null result, a payload that is not a CountryOption, or an unconfirmed result
            // leaves the country unchanged.
            val selectedCountry = p1?.payload() as? CountryOption
            if (selectedCountry != null && p1 != null && p1.isConfirmed()) {
                viewModel.selectCountry(selectedCountry, true)
            }
            Unit
        }
        28 -> {
            p1 as FenmeLia
            val viewModel = receiver as MeldaLorViewModel
            // Nothing is sent until the state holds data with a skin profile completion state;
            // both values are then sent as one Pair.
            val state = viewModel.state.value.dataOrNull ?: return Unit
            val skinProfileCompletionState = state.skinProfileCompletionState ?: return Unit
            viewModel.refreshEvents.trySend(Pair(skinProfileCompletionState, p1))
            Unit
        }
        0 -> {
            p1 as PartnerId
            val viewModel = receiver as CartViewModel
            // If the cart has no data or the partner is not found, neither the analytics event nor
            // the route is sent.
            val partner = viewModel.cartState.value.dataOrNull
                ?.let { CartViewModel.findPartnerById(it, p1) }
                ?: return Unit
            // The event is logged before the route is sent.
            viewModel.analytics.logEvent(AnalyticsEvent.SelectContent, SelectContentParams(p1, 4))
            viewModel.refreshChannel.trySend(
                PartnerDetailDestination.buildRoute(
                    PartnerDetailArgs(partner.partnerId, partner.partnerName),
                    true,
                    false,
                ),
            )
            Unit
        }
        2 -> {
            p1 as PartnerId
            val viewModel = receiver as CartViewModel
            val partner = viewModel.cartState.value.dataOrNull
                ?.let { CartViewModel.findPartnerById(it, p1) }
                ?: return Unit
            // Partners without legal information produce no navigation.
            val legalInformation = partner.legalInformation ?: return Unit
            viewModel.refreshChannel.trySend(
                CartPartnerLegalInfoDestination.createLegalInfoRoute(partner.partnerName, legalInformation),
            )
            Unit
        }
        else -> {
            // The entry is stored before the search is launched, so it is set when
            // searchPickupPoints runs.
            p1 as SearchPickupPointResult
            val viewModel = receiver as HomeRepository
            viewModel.selectedEntry = p1.entry
            viewModel.viewModelScope.launch {
                viewModel.searchPickupPoints(p1)
            }
            Unit
        }
    }
}
