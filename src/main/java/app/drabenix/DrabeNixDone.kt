/*
 * Parcelable singleton with no fields, so only its type carries meaning.
 */
package app.drabenix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object DrabeNixDone : Parcelable
