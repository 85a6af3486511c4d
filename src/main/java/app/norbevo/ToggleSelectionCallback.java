/*
 * Click handler that flips a selection flag and routes the negated value by action: 0 sends it to
 * a SelectAllAction and 1 to a ToggleSelectionAction for a NorbeVoViewModel, each only while
 * ConnectivityObserver reports a connection, and any other action passes it straight to a
 * Function1. When offline, actions 0 and 1 call showConnectionError on the GlobalErrorPresenter,
 * which must be a HomeViewModel.
 */
package app.norbevo;

import Vi.E_2;

import androidx.lifecycle.s0_2;

import app.decryption.ConnectivityObserver;

import app.home2.GlobalErrorPresenter;
import app.home2.HomeViewModel;

import kotlin.jvm.functions.Function1;

public final class ToggleSelectionCallback implements vh.a_2 {
    public final int action;
    public final Object target;
    public final boolean selected;

    /**
     * The type of o depends on i: for 0 and 1 it is cast to NorbeVoViewModel, and for
     * any other value to Function1. A mismatch throws ClassCastException.
     */
    public ToggleSelectionCallback(int i, Object o, boolean z) {
        this.action = i;
        this.target = o;
        this.selected = z;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    // The presenter is fetched before the connectivity check, but its getValue is
                    // called only on the offline path.
                    fh.h_2 presenter = Q6.b_2.H(GlobalErrorPresenter.class);
                    if (((ConnectivityObserver) Q6.b_2.H(ConnectivityObserver.class).getValue()).isConnected()) {
                        NorbeVoViewModel viewModel = (NorbeVoViewModel) this.target;
                        // A null target ends this action silently, even when connected.
                        if (viewModel != null) {
                            // Example: selected true yields false, so SelectAllAction receives
                            // false.
                            boolean newSelected = !this.selected;
                            U2.a_2 scope = s0_2.j(viewModel);
                            SelectAllAction selectAll = new SelectAllAction(viewModel, newSelected, null);
                            E_2.y(scope, viewModel.dispatcher, null, selectAll, 2);
                        }
                    } else {
                        ((HomeViewModel) (GlobalErrorPresenter) presenter.getValue()).showConnectionError();
                    }
                    return fh.B_2.a;
                }
            case 1:
                {
                    fh.h_2 presenter = Q6.b_2.H(GlobalErrorPresenter.class);
                    if (((ConnectivityObserver) Q6.b_2.H(ConnectivityObserver.class).getValue()).isConnected()) {
                        boolean newSelected = !this.selected;
                        // Same flow as action 0, but builds a ToggleSelectionAction with the
                        // negated flag.
                        NorbeVoViewModel viewModel = (NorbeVoViewModel) this.target;
                        U2.a_2 scope = s0_2.j(viewModel);
                        ToggleSelectionAction toggle = new ToggleSelectionAction(viewModel, newSelected, null);
                        E_2.y(scope, viewModel.dispatcher, null, toggle, 2);
                    } else {
                        ((HomeViewModel) (GlobalErrorPresenter) presenter.getValue()).showConnectionError();
                    }
                    return fh.B_2.a;
                }
            default:
                {
                    // Boxes the negated flag; target must be a Function1 that accepts a Boolean.
                    Boolean newSelected = !this.selected;
                    ((Function1) this.target).invoke(newSelected);
                    return fh.B_2.a;
                }
        }
    }
}
