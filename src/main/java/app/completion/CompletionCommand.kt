package app.completion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the completion sheet asks of the screen that opened it. */
sealed interface CompletionCommand : Parcelable

/** Close the sheet and keep the pending completion. */
@Parcelize
data object CloseCommand : CompletionCommand

/** Complete the pending step. */
@Parcelize
data object CompleteCommand : CompletionCommand
