/*
 * Shows a snackbar for a pending ListMessage, then clears snackbarMessage from the view model's UI
 * state. The message's string resource is resolved and passed with its icon to IconSnackbar.show.
 * Once that call completes, either directly or after resuming, a loop writes back a copy of the
 * state without the message.
 */
package ui.customlist

import android.content.res.Resources

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import androidx.compose.material3.SnackbarHostState

import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope

import app.customlists.CustomListsState as CustomListUiState
import listmodel.ListMessage

import snackbar.IconSnackbar

class ListIconUpdater(
    private val state: ListMessage?,
    private val resources: Resources,
    private val snackbarHost: SnackbarHostState,
    private val stateFlow: CustomListViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ListIconUpdater(state, resources,
            snackbarHost, stateFlow, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ListIconUpdater)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.throwOnFailure()

                // With no message, the coroutine returns at once and the clearing loop below never
                // runs, so the UI state stays as it was.
                val item = state ?: return Unit

                val icon = item.icon
                val string = resources.getString(item.stringRes)
                // label becomes 1 before the possible suspension, so resuming skips the snackbar
                // and goes straight to clearing.
                label = 1

                if (IconSnackbar.show(
                        snackbarHost,
                        string,
                        icon,
                        null,
                        null,
                        this,
                        28
                    ) === coroutineSuspended
                ) {
                    return coroutineSuspended
                }
            }

            1 -> {
                result.throwOnFailure()
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        // Clear the shown message from the UI state, retrying until the swap succeeds.
        val uiState = stateFlow.mutableUiState
        var value: Any?
        do {
            // Each attempt rereads the current state before copying it, so fields changed in the
            // meantime survive and only snackbarMessage becomes null. The cast fails if the flow
            // holds any other type.
            value = uiState.getValue()
        } while (!uiState.j(value, (value as CustomListUiState).copy(snackbarMessage = null)))

        return Unit
    }
}
