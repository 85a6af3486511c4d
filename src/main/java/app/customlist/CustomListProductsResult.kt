/*
 * Parcelable wrapper around a CustomListFormResult, so it can travel in a Bundle.
 */
package app.customlist

import android.os.Parcelable
import app.customlist2.CustomListFormResult
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CustomListProductsResult(val formResult: CustomListFormResult) : Parcelable
