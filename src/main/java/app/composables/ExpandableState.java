/*
 * Holds the observable state of an expandable element: whether it is expanded, and a scroll
 * position in Dp. Both live in Compose snapshot state, so reads during composition are tracked and
 * writes can trigger recomposition.
 */
package app.composables;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Dp;
import app.compose.JavaInterop;

public final class ExpandableState {

    public final MutableState expanded;
    public final MutableState scrollPosition;

    /**
     * Both values are held in SnapshotStateKt.mutableStateOf holders with SnapshotStateKt.structuralEqualityPolicy(); scrolling starts at e_2(0).
     */
    public ExpandableState(boolean initialExpanded) {
        this.expanded = SnapshotStateKt.mutableStateOf(initialExpanded, SnapshotStateKt.structuralEqualityPolicy());
        this.scrollPosition = SnapshotStateKt.mutableStateOf(JavaInterop.boxDp(0), SnapshotStateKt.structuralEqualityPolicy());
    }

    public boolean isExpanded() {
        // Throws ClassCastException if anything other than a Boolean was written to expanded.
        return ((Boolean) expanded.getValue()).booleanValue();
    }
}
