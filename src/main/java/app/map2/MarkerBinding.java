/*
 * Pairs a CheckoutSelectionRepository with a SwitchFunction0; both fields are fixed at
 * construction.
 */
package app.map2;

import app.compose.SwitchFunction0;

public final class MarkerBinding {
    public final CheckoutSelectionRepository marker;
    public final SwitchFunction0 info;

    public MarkerBinding(CheckoutSelectionRepository marker, SwitchFunction0 info) {
        this.marker = marker;
        this.info = info;
    }
}
