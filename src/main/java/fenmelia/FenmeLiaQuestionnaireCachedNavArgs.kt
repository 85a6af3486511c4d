/*
 * Parcelable pair of a routine's id and title, written by RoutineCompletionHandler before it
 * navigates.
 */
package fenmelia

import android.os.Parcelable
import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FenmeLiaQuestionnaireCachedNavArgs(
    val routineId: FenmeLiaId,
    val routineTitle: String
) : Parcelable
