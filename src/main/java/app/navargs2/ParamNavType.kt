/*
 * Moves navigation arguments of many classes in and out of Bundles, SavedStateHandles and route
 * strings through one DestinationsNavType, choosing the argument class by the integer typeIndex
 * given at construction. Each overridden method switches on the same index, so index 5 means a
 * list of CategoryId everywhere and any index outside 0 to 26 falls to AppEnvironment. Route
 * strings are produced by serializeValue and the encode helpers with the shared converter and read
 * back by parseValue, where an empty string stands for null. A new argument class needs the same
 * index branch in every method so reads, writes and parsing stay in step.
 */
package app.navargs2

import address.AddressParcelable
import app.customlist2.ParcelableChoice
import app.development.AppEnvironment
import app.listing.TitledParcelable
import app.model.Payload
import app.product3.ProductMode
import app.scan.Barcode
import app.fenmelia.detail.FenmeLiaDetailType

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute as encode

import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.data.model.BannerDetailId
import com.evvolio.android.data.model.BodyPart
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.Email
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.LegalInformation
import com.evvolio.android.data.model.PartnerId
import com.evvolio.android.data.model.PaymentMethodId
import com.evvolio.android.data.model.Personalization
import com.evvolio.android.data.model.PickupPointId
import com.evvolio.android.data.model.ProductReview
import com.evvolio.android.data.model.QuestionnaireDescription
import com.evvolio.android.ui.addresses.data.AddressId
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode
import com.evvolio.android.ui.customlist.network.model.CustomList
import com.evvolio.android.ui.ordermanagement.detail.data.PackageItemId
import com.evvolio.android.ui.routines.network.model.FenmeLiaId

import java.util.ArrayList

/**
 * Navigation argument type shared by several argument classes; [typeIndex] selects
 * which argument class is read, written and parsed.
 */
@Suppress("UNCHECKED_CAST")
class ParamNavType(
    val converter: DefaultParcelableNavTypeSerializer,
    val typeIndex: Int,
) : DestinationsNavType<Any?>() {
    /**
     * Reads the raw entry with bundle.get and casts it to the class chosen by typeIndex; a missing
     * key gives null, while an entry of another class throws ClassCastException at the cast.
     */
    override fun get(
        bundle: Bundle,
        key: String,
    ): Any? =
        when (typeIndex) {
            // Indices 0 to 26 each name one class, and the same numbering is repeated in
            // parseValue, both put methods and the SavedStateHandle get, so a branch changed here
            // must change in all of them.
            0 -> bundle.get(key) as AddressId?
            1 -> bundle.get(key) as AddressParcelable?
            2 -> (bundle.get(key) as BannerDetailId?)?.value?.let(::BannerDetailId)
            // Wrapper ids such as Barcode are unwrapped to their value and rebuilt with the
            // constructor, so the result is null for an absent entry and otherwise a new instance
            // made from the stored one's value.
            3 -> (bundle.get(key) as Barcode?)?.value?.let(::Barcode)
            4 -> bundle.get(key) as BodyPart?
            5 -> bundle.getParcelableArrayList<CategoryId>(key)
            // Index 6 is a single CategoryId, unlike index 5, which reads a whole ArrayList with
            // getParcelableArrayList.
            6 -> bundle.get(key) as CategoryId?
            7 -> bundle.get(key) as Payload?
            8 -> bundle.get(key) as ParcelableChoice?
            9 -> bundle.get(key) as CustomList?
            10 -> (bundle.get(key) as DialCode?)?.value?.let(DialCode::of)
            // DialCode, at index 10, is rebuilt through DialCode::of rather than a constructor,
            // while Email here uses its constructor; both give null for a missing entry.
            11 -> (bundle.get(key) as Email?)?.value?.let(::Email)
            12 -> bundle.get(key) as Ingredient?
            13 -> bundle.get(key) as LegalInformation?
            14 -> bundle.get(key) as MarketplaceCountry?
            15 -> bundle.get(key) as PackageItemId?
            16 -> bundle.get(key) as Parcelable?
            17 -> bundle.get(key) as PartnerId?
            18 -> (bundle.get(key) as PaymentMethodId?)?.value?.let(::PaymentMethodId)
            19 -> bundle.get(key) as Personalization?
            20 -> (bundle.get(key) as PickupPointId?)?.value?.let(::PickupPointId)
            // Index 21 (ProductMode) and index 23 (TitledParcelable) also have their own encode
            // helpers below, which build the route string with the same expression serializeValue
            // uses.
            21 -> bundle.get(key) as ProductMode?
            22 -> bundle.get(key) as ProductReview?
            23 -> bundle.get(key) as TitledParcelable?
            24 -> bundle.get(key) as QuestionnaireDescription?
            25 -> bundle.get(key) as FenmeLiaDetailType?
            26 -> bundle.get(key) as FenmeLiaId?
            else -> bundle.get(key) as AppEnvironment?
        }

    /**
     * Turns a route string back into an argument: an empty string means null, matching what
     * serializeValue emits for null, and any other string goes to converter.fromRouteString and is
     * cast to the class for typeIndex.
     */
    override fun parseValue(value: String): Any? =
        when (typeIndex) {
            // The cast is to a non-null type, so if fromRouteString returned null or an object of
            // another class the cast would throw instead of yielding null.
            0 -> if (value == "") null else converter.fromRouteString(value) as AddressId
            1 -> if (value == "") null else converter.fromRouteString(value) as AddressParcelable
            // Wrapper ids are rebuilt from their value after parsing, as in the Bundle get.
            2 -> (if (value == "") null else converter.fromRouteString(value) as BannerDetailId)?.value?.let(::BannerDetailId)
            3 -> (if (value == "") null else converter.fromRouteString(value) as Barcode)?.value?.let(::Barcode)
            4 -> if (value == "") null else converter.fromRouteString(value) as BodyPart
            // Lists use a bracketed, comma-separated form: "" gives null, "[]" gives an empty
            // list, and for a string such as "[x,y]" the first and last characters are dropped,
            // the rest "x,y" is split into "x" and "y", and each part is parsed by the converter
            // and rewrapped with CategoryId(value), giving a two-element list.
            5 ->
                when (value) {
                    "" -> null
                    "[]" -> arrayListOf<CategoryId>()
                    else ->
                        // Strip the surrounding brackets and parse each element.
                        value.substring(1, value.length - 1)
                            .split(",")
                            .mapTo(ArrayList<CategoryId>()) { CategoryId((converter.fromRouteString(it) as CategoryId).value) }
                }
            6 -> if (value == "") null else converter.fromRouteString(value) as CategoryId
            7 -> if (value == "") null else converter.fromRouteString(value) as Payload
            8 -> if (value == "") null else converter.fromRouteString(value) as ParcelableChoice
            9 -> if (value == "") null else converter.fromRouteString(value) as CustomList
            // The parsed DialCode is not returned as decoded; its value is passed through
            // DialCode::of to build the result.
            10 -> (if (value == "") null else converter.fromRouteString(value) as DialCode)?.value?.let(DialCode::of)
            11 ->
                (if (value == "") null else converter.fromRouteString(value) as Email)?.value?.let(
                    ::Email,
                )
            12 -> if (value == "") null else converter.fromRouteString(value) as Ingredient
            13 -> if (value == "") null else converter.fromRouteString(value) as LegalInformation
            14 -> if (value == "") null else converter.fromRouteString(value) as MarketplaceCountry
            15 -> if (value == "") null else converter.fromRouteString(value) as PackageItemId
            // Index 16 accepts any Parcelable, so the cast only checks that the decoded object is
            // Parcelable at all.
            16 -> if (value == "") null else converter.fromRouteString(value) as Parcelable
            17 -> if (value == "") null else converter.fromRouteString(value) as PartnerId
            18 -> (if (value == "") null else converter.fromRouteString(value) as PaymentMethodId)?.value?.let(::PaymentMethodId)
            19 -> if (value == "") null else converter.fromRouteString(value) as Personalization
            20 -> (if (value == "") null else converter.fromRouteString(value) as PickupPointId)?.value?.let(::PickupPointId)
            21 -> if (value == "") null else converter.fromRouteString(value) as ProductMode
            22 -> if (value == "") null else converter.fromRouteString(value) as ProductReview
            23 -> if (value == "") null else converter.fromRouteString(value) as TitledParcelable
            24 -> if (value == "") null else converter.fromRouteString(value) as QuestionnaireDescription
            25 -> if (value == "") null else converter.fromRouteString(value) as FenmeLiaDetailType
            26 -> if (value == "") null else converter.fromRouteString(value) as FenmeLiaId
            else -> if (value == "") null else converter.fromRouteString(value) as AppEnvironment
        }

    /**
     * Writes the argument with putParcelable under key after casting it to the class for
     * typeIndex; a null value is stored as a null entry, and a value of the wrong class throws
     * ClassCastException before anything is written.
     */
    override fun put(
        bundle: Bundle,
        key: String,
        value: Any?,
    ) {
        when (typeIndex) {
            0 -> bundle.putParcelable(key, value as AddressId?)
            1 -> bundle.putParcelable(key, value as AddressParcelable?)
            // Wrapper ids are stored as a new instance built from their value, matching how the
            // get methods rebuild them.
            2 -> bundle.putParcelable(key, (value as BannerDetailId?)?.value?.let(::BannerDetailId))
            3 -> bundle.putParcelable(key, (value as Barcode?)?.value?.let(::Barcode))
            4 -> bundle.putParcelable(key, value as BodyPart?)
            // The list is stored with putParcelableArrayList, which get(bundle) reads back with
            // getParcelableArrayList for index 5.
            5 -> bundle.putParcelableArrayList(key, value as ArrayList<CategoryId>?)
            6 -> bundle.putParcelable(key, value as CategoryId?)
            7 -> bundle.putParcelable(key, value as Payload?)
            8 -> bundle.putParcelable(key, value as ParcelableChoice?)
            9 -> bundle.putParcelable(key, value as CustomList?)
            10 -> bundle.putParcelable(key, (value as DialCode?)?.value?.let(DialCode::of))
            11 -> bundle.putParcelable(key, (value as Email?)?.value?.let(::Email))
            12 -> bundle.putParcelable(key, value as Ingredient?)
            13 -> bundle.putParcelable(key, value as LegalInformation?)
            14 -> bundle.putParcelable(key, value as MarketplaceCountry?)
            15 -> bundle.putParcelable(key, value as PackageItemId?)
            16 -> bundle.putParcelable(key, value as android.os.Parcelable?)
            17 -> bundle.putParcelable(key, value as PartnerId?)
            18 -> bundle.putParcelable(key, (value as PaymentMethodId?)?.value?.let(::PaymentMethodId))
            19 -> bundle.putParcelable(key, value as Personalization?)
            20 -> bundle.putParcelable(key, (value as PickupPointId?)?.value?.let(::PickupPointId))
            21 -> bundle.putParcelable(key, value as ProductMode?)
            22 -> bundle.putParcelable(key, value as ProductReview?)
            23 -> bundle.putParcelable(key, value as TitledParcelable?)
            24 -> bundle.putParcelable(key, value as QuestionnaireDescription?)
            25 -> bundle.putParcelable(key, value as FenmeLiaDetailType?)
            26 -> bundle.putParcelable(key, value as FenmeLiaId?)
            else -> bundle.putParcelable(key, value as AppEnvironment?)
        }
    }

    /**
     * Reads from a SavedStateHandle by typeIndex; indices 7, 11, 15, 17, 21 and 23 go through the
     * companion helpers, and the rest call savedStateHandle.get directly.
     */
    override fun get(
        savedStateHandle: SavedStateHandle,
        key: String,
    ): Any? =
        when (typeIndex) {
            0 -> savedStateHandle.get<AddressId>(key)
            1 -> savedStateHandle.get<AddressParcelable>(key)
            2 -> savedStateHandle.get<BannerDetailId>(key)?.value?.let(::BannerDetailId)
            3 -> savedStateHandle.get<Barcode>(key)?.value?.let(::Barcode)
            4 -> savedStateHandle.get<BodyPart>(key)
            5 -> savedStateHandle.get<ArrayList<CategoryId>>(key)
            6 -> savedStateHandle.get<CategoryId>(key)
            // Index 7 yields a Payload, looked up through getCheckoutContext.
            7 -> getCheckoutContext(savedStateHandle, key)
            8 -> savedStateHandle.get<ParcelableChoice>(key)
            9 -> savedStateHandle.get<CustomList>(key)
            10 -> savedStateHandle.get<DialCode>(key)?.value?.let(DialCode::of)
            // getEmailValue returns only the stored Email's value string, which is rewrapped here
            // with the Email constructor; a missing key gives null.
            11 -> getEmailValue(savedStateHandle, key)?.let(::Email)
            12 -> savedStateHandle.get<Ingredient>(key)
            13 -> savedStateHandle.get<LegalInformation>(key)
            14 -> savedStateHandle.get<MarketplaceCountry>(key)
            15 -> getPackageItemId(savedStateHandle, key)
            16 -> savedStateHandle.get<Parcelable>(key)
            17 -> getPartnerId(savedStateHandle, key)
            18 -> savedStateHandle.get<PaymentMethodId>(key)?.value?.let(::PaymentMethodId)
            19 -> savedStateHandle.get<Personalization>(key)
            20 -> savedStateHandle.get<PickupPointId>(key)?.value?.let(::PickupPointId)
            21 -> getProductMode(savedStateHandle, key)
            22 -> savedStateHandle.get<ProductReview>(key)
            // Index 23 yields a TitledParcelable, looked up through getProductsSearchMode.
            23 -> getProductsSearchMode(savedStateHandle, key)
            24 -> savedStateHandle.get<QuestionnaireDescription>(key)
            25 -> savedStateHandle.get<FenmeLiaDetailType>(key)
            26 -> savedStateHandle.get<FenmeLiaId>(key)
            else -> savedStateHandle.get<AppEnvironment>(key)
        }

    /**
     * Stores the value with the SavedStateHandle set operator after the same typeIndex cast;
     * wrapper ids are again rebuilt from their value, and null is stored as null under key.
     */
    override fun put(
        savedStateHandle: SavedStateHandle,
        key: String,
        value: Any?,
    ) {
        when (typeIndex) {
            0 -> savedStateHandle[key] = value as AddressId?
            1 -> savedStateHandle[key] = value as AddressParcelable?
            2 -> savedStateHandle[key] = (value as BannerDetailId?)?.value?.let(::BannerDetailId)
            3 -> savedStateHandle[key] = (value as Barcode?)?.value?.let(::Barcode)
            4 -> savedStateHandle[key] = value as BodyPart?
            5 -> savedStateHandle[key] = value as ArrayList<CategoryId>?
            6 -> savedStateHandle[key] = value as CategoryId?
            7 -> savedStateHandle[key] = value as Payload?
            8 -> savedStateHandle[key] = value as ParcelableChoice?
            9 -> savedStateHandle[key] = value as CustomList?
            10 -> savedStateHandle[key] = (value as DialCode?)?.value?.let(DialCode::of)
            11 -> savedStateHandle[key] = (value as Email?)?.value?.let(::Email)
            12 -> savedStateHandle[key] = value as Ingredient?
            13 -> savedStateHandle[key] = value as LegalInformation?
            14 -> savedStateHandle[key] = value as MarketplaceCountry?
            15 -> savedStateHandle[key] = value as PackageItemId?
            16 -> savedStateHandle[key] = value as android.os.Parcelable?
            17 -> savedStateHandle[key] = value as PartnerId?
            18 -> savedStateHandle[key] = (value as PaymentMethodId?)?.value?.let(::PaymentMethodId)
            19 -> savedStateHandle[key] = value as Personalization?
            20 -> savedStateHandle[key] = (value as PickupPointId?)?.value?.let(::PickupPointId)
            21 -> savedStateHandle[key] = value as ProductMode?
            22 -> savedStateHandle[key] = value as ProductReview?
            23 -> savedStateHandle[key] = value as TitledParcelable?
            24 -> savedStateHandle[key] = value as QuestionnaireDescription?
            25 -> savedStateHandle[key] = value as FenmeLiaDetailType?
            26 -> savedStateHandle[key] = value as FenmeLiaId?
            else -> savedStateHandle[key] = value as AppEnvironment?
        }
    }

    /**
     * Encodes an argument for a route: index 5 is delegated to encodeCategoryIds, and any other
     * index gives "" for null and otherwise the converter's route string passed through
     * encodeForRoute; a non-null value that is not Parcelable throws at the cast.
     */
    override fun serializeValue(value: Any?): String =
        if (typeIndex == 5) encodeCategoryIds(value as ArrayList<CategoryId>?)
        else if (value == null) "" else encode(converter.toRouteString(value as Parcelable))

    /**
     * Same encoding as serializeValue for a single value, typed for ProductMode: null gives "",
     * anything else the encoded route string.
     */
    fun encodeProductMode(productMode: ProductMode?): String {
        return if (productMode == null) "" else encode(converter.toRouteString(productMode))
    }

    fun encodeProductsSearchMode(productsSearchMode: TitledParcelable?): String {
        return if (productsSearchMode == null) "" else encode(converter.toRouteString(productsSearchMode))
    }

    /**
     * Builds the list form that parseValue reads for index 5: each id's route string is joined
     * with commas inside brackets before the whole string is encoded, so two ids x and y become
     * "[x,y]" and an empty list becomes "[]" before encoding, while a null list gives "".
     */
    fun encodeCategoryIds(categoryIds: ArrayList<CategoryId>?): String {
        return if (categoryIds == null) "" else encode("[${categoryIds.joinToString(",") { x -> converter.toRouteString(x) }}]")
    }

    /**
     * Payload is encoded like every other single value, with "" for null.
     */
    fun encodeCheckoutContext(checkoutContext: Payload?): String {
        return if (checkoutContext == null) "" else encode(converter.toRouteString(checkoutContext))
    }

    fun encodePackageItemId(packageItemId: PackageItemId?): String {
        return if (packageItemId == null) "" else encode(converter.toRouteString(packageItemId))
    }

    fun encodePartnerId(partnerId: PartnerId?): String {
        return if (partnerId == null) "" else encode(converter.toRouteString(partnerId))
    }

    companion object {
        @JvmStatic
        fun getProductMode(
            savedStateHandle: SavedStateHandle,
            key: String,
        ): ProductMode? {
            // The type argument of get is inferred from the ProductMode? return type.
            return savedStateHandle.get(key)
        }

        @JvmStatic
        fun getProductsSearchMode(
            savedStateHandle: SavedStateHandle,
            key: String,
        ): TitledParcelable? {
            return savedStateHandle.get(key)
        }

        @JvmStatic
        fun getCheckoutContext(
            savedStateHandle: SavedStateHandle,
            key: String,
        ): Payload? {
            return savedStateHandle.get(key)
        }

        @JvmStatic
        fun getEmailValue(
            savedStateHandle: SavedStateHandle,
            key: String,
        ): String? {
            // Reads the whole Email and returns only its value, so callers receive a String and
            // must rewrap it, as index 11 of get does.
            val email = savedStateHandle.get<Email>(key)
            return email?.value
        }

        @JvmStatic
        fun getPartnerId(
            savedStateHandle: SavedStateHandle,
            key: String,
        ): PartnerId? {
            return savedStateHandle.get(key)
        }

        @JvmStatic
        fun getPackageItemId(
            savedStateHandle: SavedStateHandle,
            key: String,
        ): PackageItemId? {
            // Returns null when the key is absent, as the other helpers do.
            return savedStateHandle.get(key)
        }
    }
}
