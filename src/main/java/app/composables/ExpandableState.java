package app.composables;

import G0.X_2;
import G0.m0_2;
import G0.r_2;

import O1.e_2;

public final class ExpandableState {

    public final m0_2 expanded;
    public final m0_2 scrollPosition;

    /**
     * Both values are held in r_2.Q holders with X_2.f; scrolling starts at e_2(0).
     */
    public ExpandableState(boolean initialExpanded) {
        this.expanded = r_2.Q(initialExpanded, X_2.f);
        this.scrollPosition = r_2.Q(new e_2(0), X_2.f);
    }

    public boolean isExpanded() {
        return ((Boolean) expanded.getValue()).booleanValue();
    }
}
