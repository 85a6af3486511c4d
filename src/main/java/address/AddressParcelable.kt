package address

import android.os.Parcelable

/**
 * Whether the addresses screen lets the user pick an address (Selectable, with the one to mark
 * first) or only shows them (NotSelectable).
 */
sealed interface AddressParcelable : Parcelable
