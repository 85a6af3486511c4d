/*
 * Saves the form as a new or edited custom list. It starts from a snapshot of the UI state and
 * calls the matching API method. On success it refreshes the list repository and posts the outcome
 * to the view model's result channel. Any failure is recorded in a monitor operation and rethrown
 * to an outer handler. That handler shows a generic error and clears the saving flag. Cancellation
 * is rethrown at every level rather than handled as an error.
 */
package app.customlist.sync

import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.home2.HomeViewModel
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import app.customlist2.CreateAction
import app.customlist2.CustomListFormCreated
import app.customlist2.CustomListFormEdited
import com.evvolio.android.ui.customlist.form.data.CustomListFormOutcome
import app.customlist2.CustomListFormResult
import com.evvolio.android.ui.customlist.form.data.CustomListFormState
import com.evvolio.android.ui.customlist.form.data.CustomListFormUiState
import app.customlist2.EditAction
import app.customlist2.NameKeys
import com.evvolio.android.ui.customlist.network.model.CreateCustomListRequest
import keyevent.StringResolver
import kotlinx.coroutines.CancellationException

/**
 * Reads the form from the given snapshot, not from the live flow, so later edits do not change
 * this save.
 */
internal class SaveCustomListCoroutine(
    private val viewModel: CustomListFormViewModel,
    private val initialState: CustomListFormUiState,
) {
    suspend fun run() {
        val variant = viewModel.variant

        try {
            // Opened before the request is built, so faults in reading the form are reported too.
            val scope = viewModel.monitor.startOperation("save")

            try {
                // The cast throws if the content is loading or an error. The catches below then
                // treat that as a failed save.
                val contentState =
                    initialState.content as CustomListFormState.Data
                val nameField = contentState.name
                val capitalizedName = StringResolver.resolve(nameField, NameKeys.NAME_KEY)
                val selectedColor = contentState.colors[contentState.colorIndex]
                // Throws when no emoji is selected or an index is out of range, which also ends in
                // the failure path.
                val selectedEmoji =
                    contentState.emojis[contentState.emojiIndex!!]

                val requestBody = CreateCustomListRequest(
                    listName = capitalizedName,
                    color = selectedColor,
                    emoji = selectedEmoji
                )


                val operation = if (variant == CreateAction) {
                    viewModel.api.createCustomList(requestBody)
                } else if (variant is EditAction) {
                    viewModel.api.editCustomList(variant.listId, requestBody)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // A null result counts as not saved.
                val wasSaved = operation.data ?: false

                if (!wasSaved) {
                    // Thrown so that a save the server did not confirm is reported and shown like
                    // any other failure.
                    throw IllegalStateException("Custom list wasn't saved")
                }
                // Runs only after a confirmed save and before the result is sent; a refresh
                // failure does not stop the result from being posted.
                try {
                    viewModel.customListRepository.refresh()
                } catch (ex: Exception) {
                    // Rethrown so that a refresh failure cannot swallow coroutine cancellation.
                    if (ex is CancellationException) {
                        throw ex
                    }
                }


                val resultAction: CustomListFormOutcome = if (variant == CreateAction) {
                    CustomListFormCreated
                } else if (variant is EditAction) {
                    CustomListFormEdited(
                        customListId = variant.listId,
                        name = requestBody.listName,
                        colorHex = requestBody.color,
                        emoji = requestBody.emoji
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // On a conflated channel this send does not suspend; it replaces any result not
                // yet received.
                viewModel.resultChannel.send(
                    element = CustomListFormResult(
                        result = resultAction,
                        customKey = viewModel.savedArgs
                    )
                )
            } catch (ex: Throwable) {
                // For a real failure: log it, close the operation as failed, report to
                // Crashlytics, then rethrow to the outer handler.
                if (ex !is CancellationException) {
                    scope.getLogName()
                    LoggerHolder.logger.logError()
                    scope.finish(scope.attributes, AnalyticsEvent.OperationFailure)
                    scope.reportError(
                        category = FirebaseCrashlytics.getInstance(),
                        throwable = ex
                    )
                    // JSON encoding or data errors are also logged with their details.
                    if (ex is JsonEncodingException || ex is JsonDataException) {
                        scope.logJsonError(ex)
                    }
                    throw ex
                }
                // Cancellation closes the operation with a cancel event instead of a failure.
                scope.getLogName()
                LoggerHolder.logger.logWarning()
                scope.finish(scope.attributes, AnalyticsEvent.OperationCancel)
                throw ex
            }
            // Reached only when the whole save finished without an exception.
            scope.logSuccess()
        } catch (ex: Exception) {
            // Cancellation skips the error message and leaves isSaving as it is.
            if (ex is CancellationException) {
                throw ex
            }
            (viewModel.globalErrorPresenter as HomeViewModel).showGenericError()
            val flowValue = viewModel.uiStateFlow
            // Compare-and-set loop that clears only isSaving and keeps any changes made meanwhile;
            // the success path does not clear the flag here.
            do {
                val currentState = flowValue.value
            } while (!flowValue.compareAndSet(
                    expect = currentState,
                    update = currentState.copy(isSaving = false)
                )
            )
        }
    }
}
