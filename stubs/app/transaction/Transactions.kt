package app.transaction

import android.os.Parcel
import android.os.Parcelable
import app.model.TypedCreator
import java.security.interfaces.ECPublicKey

/*
 * Stand-ins for the 3-D Secure SDK's challenge data (Stripe's stripe3ds2 AcsData and the
 * ChallengeAction kinds Cancel, HtmlForm, NativeForm and Oob), which are internal to the served
 * library and cannot be named from Kotlin. Each writes its fields in the order that its
 * TypedCreator branch reads them back.
 */

/** The access control server's session and the two ephemeral public keys of the key agreement. */
data class KeyExchange(
    val sessionId: String?,
    val clientPublicKey: ECPublicKey,
    val serverPublicKey: ECPublicKey,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeSerializable(clientPublicKey)
        dest.writeSerializable(serverPublicKey)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = TypedCreator(24) as Parcelable.Creator<KeyExchange>
    }
}

/** The user left the challenge. */
object ClearTransaction : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Cancel"

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR = TypedCreator(26) as Parcelable.Creator<ClearTransaction>
}

/** What the user entered in an HTML challenge form. */
data class Token(val value: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = TypedCreator(27) as Parcelable.Creator<Token>
    }
}

/** What the user entered in a native challenge form, and whether the merchant is to be trusted. */
data class Confirmed(val correlationId: String?, val encrypted: Boolean) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(correlationId)
        dest.writeInt(if (encrypted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = TypedCreator(28) as Parcelable.Creator<Confirmed>
    }
}

/** An out-of-band challenge was completed, and whether the merchant is to be trusted. */
data class Cancelled(val applied: Boolean) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (applied) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = TypedCreator(29) as Parcelable.Creator<Cancelled>
    }
}
