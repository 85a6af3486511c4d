/*
 * Parcelable singleton whose parceling code is generated by the Parcelize plugin.
 */
package cart2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data object RemoveAll : Parcelable
