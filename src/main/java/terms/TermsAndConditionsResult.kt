/*
 * Parcelable result holding an agreed flag and arbitrary Parcelable pass-back data.
 */
package terms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsAndConditionsResult(
  val agreed: Boolean,
  val passBackData: Parcelable,
) : Parcelable
