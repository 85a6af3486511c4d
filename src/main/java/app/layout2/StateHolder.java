/*
 * Every state is created with the structural equality policy, so writing a value equal by equals()
 * to the current one does not count as a change to observers. No setter is defined, and the fields
 * are final, so callers change values only through each MutableState.
 */
package app.layout2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/* Desc: Holds eleven mutable state values; six of them start with the given callbacks,
         the others start as null. */

public final class StateHolder implements StateActions {

    public final MutableState title;
    public final MutableState subtitle;
    public final MutableState hint;
    public final MutableState error;
    public final MutableState onClick;
    public final MutableState onChange;
    public final MutableState loading;
    public final MutableState onDismiss;
    public final MutableState onConfirm;
    public final MutableState onCancel;
    public final MutableState onRetry;

    /* Desc  - Wraps each initial value in a mutable state.
       Params - Function1 onClick, onChange, onDismiss, onConfirm, onCancel, onRetry */
    public StateHolder(
            Function1 onClick, Function1 onChange, Function1 onDismiss,
            Function1 onConfirm, Function1 onCancel, Function1 onRetry) {

        // Title, subtitle, hint and error, like loading below, start null, so readers must handle
        // null until something writes them.
        this.title = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.subtitle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.hint = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        // The callbacks are stored without a null check, so a null argument becomes a null state
        // value.
        this.onClick = SnapshotStateKt.mutableStateOf(onClick, SnapshotStateKt.structuralEqualityPolicy());
        this.onChange = SnapshotStateKt.mutableStateOf(onChange, SnapshotStateKt.structuralEqualityPolicy());
        this.loading = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        this.onDismiss = SnapshotStateKt.mutableStateOf(onDismiss, SnapshotStateKt.structuralEqualityPolicy());
        this.onConfirm = SnapshotStateKt.mutableStateOf(onConfirm, SnapshotStateKt.structuralEqualityPolicy());
        this.onCancel = SnapshotStateKt.mutableStateOf(onCancel, SnapshotStateKt.structuralEqualityPolicy());
        this.onRetry = SnapshotStateKt.mutableStateOf(onRetry, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Clear, dismiss and reset have empty bodies and leave every state as it is.
     */
    @Override
    public void clear() {}

    @Override
    public void dismiss() {}

    @Override
    public void reset() {}
}
