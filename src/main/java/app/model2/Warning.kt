/*
 * Parcelable warning with an id, a message and a severity typed as the imported Severity under the
 * alias AccountViewModel.
 */
package app.model2

import android.os.Parcelable
import com.stripe.android.stripe3ds2.init.Warning.Severity as AccountViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Warning(val id: String, val message: String, val severity: AccountViewModel) : Parcelable
