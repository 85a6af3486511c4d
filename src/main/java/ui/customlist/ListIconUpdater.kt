package ui.customlist

import D0.X4_2

import android.content.res.Resources

import kotlinx.coroutines.CoroutineScope

import listmodel.CustomListUiState
import listmodel.ListMessage

import snackbar.IconSnackbar

class ListIconUpdater(
    private val state: ListMessage?,
    private val resources: Resources,
    private val snackbarHost: X4_2,
    private val stateFlow: CustomListViewModel,
    continuation: kh.c_2?
) : mh.i_2(2, continuation), vh.m {

    private var label = 0

    override fun create(value: Any?, completion: kh.c_2?): kh.c_2 {
        return ListIconUpdater(state, resources,
            snackbarHost, stateFlow, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as kh.c_2) as ListIconUpdater)
            .invokeSuspend(Unit)
    }

    /**
     * In state 0 the snackbar is shown and the call may suspend. On resume label is 1, and
     * execution falls through to clearing the message.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = lh.a_2.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                H4.s_2.i0(result)

                // With no message there is nothing to show, and the UI state is left unchanged.
                val item = state ?: return Unit

                val icon = item.icon
                val string = resources.getString(item.stringRes)
                // label is set before the call so that a resume after suspension enters branch 1.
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
                H4.s_2.i0(result)
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        // Clear the shown message from the UI state, retrying until the swap succeeds.
        val uiState = stateFlow.mutableUiState
        // Each retry rereads the current state, so the copy is built from the latest value before
        // j is tried again.
        var value: Any?
        do {
            value = uiState.getValue()
        } while (!uiState.j(value, (value as CustomListUiState).copy(snackbarMessage = null)))

        return Unit
    }
}
