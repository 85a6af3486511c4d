/*
 * Serves as one Parcelable.Creator for many types, with the kind number given at construction
 * choosing which type newArray allocates and createFromParcel rebuilds. Each branch must read
 * fields in the order and encoding that its type writes them; kind 0, for instance, reads back the
 * single UserFenmeLiaId that FenmeLia2 writes. Library types at kinds 11–15 are handed to their
 * own CREATOR. Kinds 0 to 28 are listed explicitly, and any other number falls through to
 * Cancelled in both methods.
 */
package app.model

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.choice.ChangeOption
import app.choice.ConfirmOption
import app.choice.KeepOption
import app.choice.SwitchOption
import app.countryselect.AutomaticSelection
import app.countryselect.CountryInfo
import app.countryselect.CountrySelection
import app.countryselect.OtherSelection
import app.model2.WarningCode
import app.pickuppoints.PickupPointsResult
import app.fenmelia.detail.FenmeLiaDetailType.Remote as FenmeLiaDetail
import app.fenmelia.detail.FenmeLiaDetailType.Cached as UserFenmeLiaDetail
import app.transaction.Cancelled
import app.transaction.ClearTransaction
import app.transaction.Confirmed
import app.transaction.KeyExchange
import app.transaction.Token
import com.google.android.play.core.review.ReviewInfo
import com.stripe.android.stripe3ds2.init.Warning
import com.stripe.android.stripe3ds2.init.ui.StripeButtonCustomization
import com.stripe.android.stripe3ds2.init.ui.StripeLabelCustomization
import com.stripe.android.stripe3ds2.init.ui.StripeTextBoxCustomization
import com.stripe.android.stripe3ds2.init.ui.StripeToolbarCustomization
import com.stripe.android.stripe3ds2.init.ui.StripeUiCustomization
import com.stripe.android.stripe3ds2.transaction.AuthenticationRequestParameters
import com.stripe.android.stripe3ds2.transaction.SdkTransactionId
import kotlinx.parcelize.parcelableCreator
import ui.state.ContinueState
import ui.state.SkinProfileState

/**
 * Fixed at construction; each type's CREATOR holds one value, e.g. 1 for CardPaymentMethod and 2
 * for GooglePayPaymentMethod.
 */
class TypedCreator(private val kind: Int) : Parcelable.Creator<Any> {
	/**
	 * Allocates a null-filled array typed to the same class that createFromParcel returns for this
	 * kind.
	 */
	override fun newArray(size: Int): Array<out Any?> = when (kind) {
		0 -> arrayOfNulls<FenmeLia2>(size)
		1 -> arrayOfNulls<CardPaymentMethod>(size)
		2 -> arrayOfNulls<GooglePayPaymentMethod>(size)
		3 -> arrayOfNulls<ChangeOption>(size)
		4 -> arrayOfNulls<ConfirmOption>(size)
		5 -> arrayOfNulls<KeepOption>(size)
		6 -> arrayOfNulls<SwitchOption>(size)
		7 -> arrayOfNulls<FenmeLiaDetail>(size)
		8 -> arrayOfNulls<UserFenmeLiaDetail>(size)
		9 -> arrayOfNulls<WarningCode>(size)
		10 -> arrayOfNulls<Warning>(size)
		11 -> arrayOfNulls<StripeButtonCustomization>(size)
		12 -> arrayOfNulls<StripeLabelCustomization>(size)
		13 -> arrayOfNulls<StripeTextBoxCustomization>(size)
		14 -> arrayOfNulls<StripeToolbarCustomization>(size)
		15 -> arrayOfNulls<StripeUiCustomization>(size)
		16 -> arrayOfNulls<CountryInfo>(size)
		17 -> arrayOfNulls<AutomaticSelection>(size)
		18 -> arrayOfNulls<CountrySelection>(size)
		19 -> arrayOfNulls<OtherSelection>(size)
		20 -> arrayOfNulls<ContinueState>(size)
		21 -> arrayOfNulls<SkinProfileState>(size)
		22 -> arrayOfNulls<ReviewInfo>(size)
		23 -> arrayOfNulls<PickupPointsResult>(size)
		24 -> arrayOfNulls<KeyExchange>(size)
		25 -> arrayOfNulls<AuthenticationRequestParameters>(size)
		26 -> arrayOfNulls<ClearTransaction>(size)
		27 -> arrayOfNulls<Token>(size)
		28 -> arrayOfNulls<Confirmed>(size)
		else -> arrayOfNulls<Cancelled>(size)
	}

	/**
	 * Reads from the parcel's current position, so each branch must consume exactly what its type
	 * wrote.
	 */
	override fun createFromParcel(source: Parcel): Any = when (kind) {
		0 -> FenmeLia2(
				id = parcelableCreator<com.evvolio.android.ui.routines.network.model.UserFenmeLiaId>().createFromParcel(
					source
				),
			)
		1 -> CardPaymentMethod(
				id = parcelableCreator<com.evvolio.android.data.model.PaymentMethodId>().createFromParcel(
					source
				),
			)
		// Stateless objects consume the one int written for them (GooglePayPaymentMethod writes
		// 1), keeping the parcel aligned, then return the existing instance.
		2 -> GooglePayPaymentMethod.apply { source.readInt() }
		3 -> ChangeOption.apply { source.readInt() }
		4 -> ConfirmOption.apply { source.readInt() }
		5 -> KeepOption.apply { source.readInt() }
		6 -> SwitchOption.apply { source.readInt() }
		7 -> FenmeLiaDetail(
				id = parcelableCreator<com.evvolio.android.ui.routines.network.model.FenmeLiaId>().createFromParcel(
					source
				),
			)
		8 -> UserFenmeLiaDetail(
				id = parcelableCreator<com.evvolio.android.ui.routines.network.model.UserFenmeLiaId>().createFromParcel(
					source
				),
			)
		// The value is read first and may be null; the priority follows as a plain int.
		9 -> WarningCode(
				value = source.readString(),
				priority = source.readInt(),
			)
		// A missing string throws NullPointerException, and a severity name that matches no enum
		// constant makes valueOf throw IllegalArgumentException.
		10 -> Warning(
				id = source.readString()!!,
				message = source.readString()!!,
				severity = Warning.Severity.valueOf(source.readString()!!),
			)
		11 -> StripeButtonCustomization.CREATOR.createFromParcel(source)
		12 -> StripeLabelCustomization.CREATOR.createFromParcel(source)
		13 -> StripeTextBoxCustomization.CREATOR.createFromParcel(source)
		14 -> StripeToolbarCustomization.CREATOR.createFromParcel(source)
		15 -> StripeUiCustomization.CREATOR.createFromParcel(source)
		16 -> CountryInfo(
				country = parcelableCreator<com.evvolio.android.country.model.MarketplaceCountry>().createFromParcel(source),
				emoji = parcelableCreator<com.evvolio.android.ui.customlist.network.model.Emoji>().createFromParcel(source),
			)
		// A nonzero int marks that a CountryInfo follows; zero yields a null country without
		// reading more.
		17 -> AutomaticSelection(
				country = if (source.readInt() != 0) parcelableCreator<CountryInfo>().createFromParcel(source) else null,
			)
		18 -> CountrySelection(
				country = parcelableCreator<CountryInfo>().createFromParcel(source),
			)
		19 -> OtherSelection.apply { source.readInt() }
		20 -> ContinueState.apply { source.readInt() }
		21 -> SkinProfileState.apply { source.readInt() }
		// Reads a PendingIntent using ReviewInfo's class loader, then a boolean stored as an int,
		// where nonzero means true.
		22 -> ReviewInfo.zzc(
				source.readParcelable<PendingIntent>(ReviewInfo::class.java.classLoader),
				source.readInt() != 0,
			)
		23 -> PickupPointsResult(
				partnerId = parcelableCreator<com.evvolio.android.data.model.PartnerId>().createFromParcel(source),
				rateId = source.readInt(),
				pickupPointId = parcelableCreator<com.evvolio.android.data.model.PickupPointId>().createFromParcel(source),
			)
		// Both keys come back through Java serialization; a null or a non-EC key makes the cast
		// throw.
		24 -> KeyExchange(
				sessionId = source.readString(),
				clientPublicKey = source.readSerializable() as java.security.interfaces.ECPublicKey,
				serverPublicKey = source.readSerializable() as java.security.interfaces.ECPublicKey,
			)
		// All five strings must be present, and the transaction id sits between deviceData and
		// sdkAppId in the parcel.
		25 -> AuthenticationRequestParameters(
				deviceData = source.readString()!!,
				sdkTransactionId = parcelableCreator<SdkTransactionId>().createFromParcel(source),
				sdkAppId = source.readString()!!,
				sdkReferenceNumber = source.readString()!!,
				sdkEphemeralPublicKey = source.readString()!!,
				messageVersion = source.readString()!!,
			)
		26 -> ClearTransaction.apply { source.readInt() }
		27 -> Token(
				value = source.readString(),
			)
		// Reads two values in order: a nullable correlation id, then the encrypted flag as an int
		// where nonzero means true.
		28 -> Confirmed(
				correlationId = source.readString(),
				encrypted = source.readInt() != 0,
			)
		else -> Cancelled(
				applied = source.readInt() != 0,
			)
	}
}
