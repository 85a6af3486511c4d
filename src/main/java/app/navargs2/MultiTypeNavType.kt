/*
 * Stores, reads and route-encodes one nullable Parcelable navigation argument whose concrete class
 * is picked by the fixed typeIndex, so one nav type class serves seventeen argument classes. Every
 * method branches on typeIndex with the same mapping, so the Bundle, SavedStateHandle and
 * route-string paths agree on the class for a given instance. Route strings pass through argHelper
 * in both directions, with null carried as an empty string. Writers cast the value to the chosen
 * class and readers cast the result back to T?, so T has to be the class that typeIndex selects.
 */
package app.navargs2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.checkout6.CheckoutAction
import app.customlist.CustomListProductsResult
import app.customlist2.CustomListFormResult
import app.pickuppoint.SearchPickupPointResult
import app.pickuppoints.PickupPointsResult
import app.questionnaire.QuestionnaireAction
import app.valtafen.ReturnQuantityResult
import app.routine.RoutineAction as AddToCartWithoutFenmeLiaResult
import app.drabenix.DrabeNixResult
import cart2.CartProductOptionsResult
import cart2.CartProductQuantityResult
import cart2.RemoveAll
import checkout.OrderSuccess
import com.evvolio.android.ui.customlist.network.model.Emoji
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import paymentcard.PaymentCardOptionsResult
import terms.TermsAndConditionsResult
import ui.state.FlowState as FenmeLiaWithoutProfileResult

/** Nav type whose argument class is selected by [typeIndex]; any index above 15 means terms and conditions. */
class MultiTypeNavType<T : Parcelable>(
    private val argHelper: DefaultParcelableNavTypeSerializer,
    private val typeIndex: Int
): DestinationsNavType<T?>() {
    /**
     * Reads the entry stored under key as the class for typeIndex, and a missing key gives null.
     * The final cast to T? is unchecked because of erasure, so a mismatch between T and typeIndex
     * only fails where the caller uses the value.
     */
    override fun get(savedStateHandle: SavedStateHandle, key: String): T? = when (typeIndex) {
        // AddToCartWithoutFenmeLiaResult is an import alias, so index 0 actually reads a
        // RoutineAction.
        0 -> savedStateHandle.get<AddToCartWithoutFenmeLiaResult>(key)
        1 -> savedStateHandle.get<RemoveAll>(key)
        2 -> savedStateHandle.get<CartProductOptionsResult>(key)
        3 -> savedStateHandle.get<CartProductQuantityResult>(key)
        4 -> savedStateHandle.get<OrderSuccess>(key)
        5 -> savedStateHandle.get<CheckoutAction>(key)
        6 -> savedStateHandle.get<CustomListFormResult>(key)
        7 -> savedStateHandle.get<CustomListProductsResult>(key)
        8 -> savedStateHandle.get<Emoji>(key)
        9 -> savedStateHandle.get<PaymentCardOptionsResult>(key)
        10 -> savedStateHandle.get<PickupPointsResult>(key)
        11 -> savedStateHandle.get<ReturnQuantityResult>(key)
        12 -> savedStateHandle.get<SearchPickupPointResult>(key)
        13 -> savedStateHandle.get<DrabeNixResult>(key)
        14 -> savedStateHandle.get<QuestionnaireAction>(key)
        // Index 15 reads FlowState through its alias. Every other value, negatives included, falls
        // to the else branch and reads TermsAndConditionsResult.
        15 -> savedStateHandle.get<FenmeLiaWithoutProfileResult>(key)
        else -> savedStateHandle.get<TermsAndConditionsResult>(key)
    } as T?

    override fun get(bundle: Bundle, key: String): T? = when(typeIndex) {
        // This mirrors the SavedStateHandle reader branch for branch, so a value written by
        // put(bundle) must be read back by an instance with the same typeIndex.
        0 -> bundle.getParcelable<AddToCartWithoutFenmeLiaResult>(key)
        1 -> bundle.getParcelable<RemoveAll>(key)
        2 -> bundle.getParcelable<CartProductOptionsResult>(key)
        3 -> bundle.getParcelable<CartProductQuantityResult>(key)
        4 -> bundle.getParcelable<OrderSuccess>(key)
        5 -> bundle.getParcelable<CheckoutAction>(key)
        6 -> bundle.getParcelable<CustomListFormResult>(key)
        7 -> bundle.getParcelable<CustomListProductsResult>(key)
        8 -> bundle.getParcelable<Emoji>(key)
        9 -> bundle.getParcelable<PaymentCardOptionsResult>(key)
        10 -> bundle.getParcelable<PickupPointsResult>(key)
        11 -> bundle.getParcelable<ReturnQuantityResult>(key)
        12 -> bundle.getParcelable<SearchPickupPointResult>(key)
        13 -> bundle.getParcelable<DrabeNixResult>(key)
        14 -> bundle.getParcelable<QuestionnaireAction>(key)
        15 -> bundle.getParcelable<FenmeLiaWithoutProfileResult>(key)
        else -> bundle.getParcelable<TermsAndConditionsResult>(key)
    } as T?

    override fun put(savedStateHandle: SavedStateHandle, key: String, value: T?) {
        // Before storing, the value is cast to the class for typeIndex. A null passes any branch,
        // while a non-null value of another class throws ClassCastException before anything is
        // written.
        when (typeIndex) {
            // Assigning through the SavedStateHandle indexer stores the value under key and
            // replaces any earlier value there.
            0 -> savedStateHandle[key] = value as AddToCartWithoutFenmeLiaResult?
            1 -> savedStateHandle[key] = value as RemoveAll?
            2 -> savedStateHandle[key] = value as CartProductOptionsResult?
            3 -> savedStateHandle[key] = value as CartProductQuantityResult?
            4 -> savedStateHandle[key] = value as OrderSuccess?
            5 -> savedStateHandle[key] = value as CheckoutAction?
            6 -> savedStateHandle[key] = value as CustomListFormResult?
            7 -> savedStateHandle[key] = value as CustomListProductsResult?
            8 -> savedStateHandle[key] = value as Emoji?
            9 -> savedStateHandle[key] = value as PaymentCardOptionsResult?
            10 -> savedStateHandle[key] = value as PickupPointsResult?
            11 -> savedStateHandle[key] = value as ReturnQuantityResult?
            12 -> savedStateHandle[key] = value as SearchPickupPointResult?
            13 -> savedStateHandle[key] = value as DrabeNixResult?
            14 -> savedStateHandle[key] = value as QuestionnaireAction?
            15 -> savedStateHandle[key] = value as FenmeLiaWithoutProfileResult?
            else -> savedStateHandle[key] = value as TermsAndConditionsResult?
        }
    }

    /**
     * This is the inverse of serializeValue, which turns null into an empty string. For example,
     * serializeValue(null) gives "" and parseValue("") gives null back. Any other string is
     * decoded by argHelper.fromRouteString and then cast to the class for typeIndex.
     */
    override fun parseValue(value: String): T? = when(typeIndex) {
        // The cast here is non-null, so a route string that decodes to an object of another class
        // throws ClassCastException instead of yielding null.
        0 -> if (value == "") null else argHelper.fromRouteString(value) as AddToCartWithoutFenmeLiaResult
        1 -> if (value == "") null else argHelper.fromRouteString(value) as RemoveAll
        2 -> if (value == "") null else argHelper.fromRouteString(value) as CartProductOptionsResult
        3 -> if (value == "") null else argHelper.fromRouteString(value) as CartProductQuantityResult
        4 -> if (value == "") null else argHelper.fromRouteString(value) as OrderSuccess
        5 -> if (value == "") null else argHelper.fromRouteString(value) as CheckoutAction
        6 -> if (value == "") null else argHelper.fromRouteString(value) as CustomListFormResult
        7 -> if (value == "") null else argHelper.fromRouteString(value) as CustomListProductsResult
        8 -> if (value == "") null else argHelper.fromRouteString(value) as Emoji
        9 -> if (value == "") null else argHelper.fromRouteString(value) as PaymentCardOptionsResult
        10 -> if (value == "") null else argHelper.fromRouteString(value) as PickupPointsResult
        11 -> if (value == "") null else argHelper.fromRouteString(value) as ReturnQuantityResult
        12 -> if (value == "") null else argHelper.fromRouteString(value) as SearchPickupPointResult
        13 -> if (value == "") null else argHelper.fromRouteString(value) as DrabeNixResult
        14 -> if (value == "") null else argHelper.fromRouteString(value) as QuestionnaireAction
        // FlowState is decoded here through its alias, and the else branch below covers every
        // index outside 0 to 15.
        15 -> if (value == "") null else argHelper.fromRouteString(value) as FenmeLiaWithoutProfileResult
        else -> if (value == "") null else argHelper.fromRouteString(value) as TermsAndConditionsResult
    } as T?

    override fun serializeValue(value: T?): String =
        if (value == null) "" else encodeForRoute(argHelper.toRouteString(value))

    /**
     * This applies the same per-index casts as the SavedStateHandle writer: null is stored as a
     * null Parcelable under key, and a value of the wrong class throws before the put.
     */
    override fun put(bundle: Bundle, key: String, value: T?) {
        when (typeIndex) {
            // The cast targets RoutineAction through the alias, matching what get reads back for
            // index 0.
            0 -> bundle.putParcelable(key, value as AddToCartWithoutFenmeLiaResult?)
            1 -> bundle.putParcelable(key, value as RemoveAll?)
            2 -> bundle.putParcelable(key, value as CartProductOptionsResult?)
            3 -> bundle.putParcelable(key, value as CartProductQuantityResult?)
            4 -> bundle.putParcelable(key, value as OrderSuccess?)
            5 -> bundle.putParcelable(key, value as CheckoutAction?)
            6 -> bundle.putParcelable(key, value as CustomListFormResult?)
            7 -> bundle.putParcelable(key, value as CustomListProductsResult?)
            8 -> bundle.putParcelable(key, value as Emoji?)
            9 -> bundle.putParcelable(key, value as PaymentCardOptionsResult?)
            10 -> bundle.putParcelable(key, value as PickupPointsResult?)
            11 -> bundle.putParcelable(key, value as ReturnQuantityResult?)
            12 -> bundle.putParcelable(key, value as SearchPickupPointResult?)
            13 -> bundle.putParcelable(key, value as DrabeNixResult?)
            14 -> bundle.putParcelable(key, value as QuestionnaireAction?)
            15 -> bundle.putParcelable(key, value as FenmeLiaWithoutProfileResult?)
            else -> bundle.putParcelable(key, value as TermsAndConditionsResult?)
        }
    }
}
