/*
 * Carries the two required terms-screen arguments, and their declared order drives destructuring
 * in Content.
 */
package app.navigation.destinations

import android.os.Parcelable
import com.evvolio.android.country.model.MarketplaceCountry

public data class TermsAndConditionsScreenDestinationNavArgs(
    val country: MarketplaceCountry,
    val passBackData: Parcelable,
)
