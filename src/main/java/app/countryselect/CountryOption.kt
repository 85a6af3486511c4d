package app.countryselect

import android.os.Parcelable

/**
 * The marketplace country that a user picks: the automatic choice, one country, or other.
 */
sealed interface CountryOption : Parcelable
