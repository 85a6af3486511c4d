/*
 * Form arguments: a variant, an optional delete source id and an optional caller-supplied key.
 */
package app.customlist2

import android.os.Parcelable
import cart.SourceId as DeleteSourceId

internal data class CustomListFormNavArgs(
    val variant: ParcelableChoice,
    val deleteCustomListRepositorySourceId: DeleteSourceId?,
    val customKey: Parcelable?,
)
