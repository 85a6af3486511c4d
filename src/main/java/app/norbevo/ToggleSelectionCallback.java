package app.norbevo;


import androidx.lifecycle.ViewModelKt;

import app.decryption.ConnectivityObserver;

import app.home2.GlobalErrorPresenter;
import app.home2.HomeViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.java.KoinJavaComponent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleSelectionCallback implements Function0 {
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
                    Lazy presenter = KoinJavaComponent.inject(GlobalErrorPresenter.class);
                    if (((ConnectivityObserver) KoinJavaComponent.inject(ConnectivityObserver.class).getValue()).isConnected()) {
                        NorbeVoViewModel viewModel = (NorbeVoViewModel) this.target;
                        if (viewModel != null) {
                            // The new value is the inverse of the stored one; selected true sends
                            // false, and selected false sends true.
                            boolean newSelected = !this.selected;
                            U2.a_2 scope = ViewModelKt.getViewModelScope(viewModel);
                            SelectAllAction selectAll = new SelectAllAction(viewModel, newSelected, null);
                            BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, selectAll);
                        }
                    } else {
                        ((HomeViewModel) (GlobalErrorPresenter) presenter.getValue()).showConnectionError();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Case 1 has the same connectivity gate as case 0 and launches
                    // ToggleSelectionAction with the inverted flag.
                    Lazy presenter = KoinJavaComponent.inject(GlobalErrorPresenter.class);
                    if (((ConnectivityObserver) KoinJavaComponent.inject(ConnectivityObserver.class).getValue()).isConnected()) {
                        boolean newSelected = !this.selected;
                        NorbeVoViewModel viewModel = (NorbeVoViewModel) this.target;
                        U2.a_2 scope = ViewModelKt.getViewModelScope(viewModel);
                        ToggleSelectionAction toggle = new ToggleSelectionAction(viewModel, newSelected, null);
                        BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, toggle);
                    } else {
                        ((HomeViewModel) (GlobalErrorPresenter) presenter.getValue()).showConnectionError();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default path skips the connectivity check and passes the inverted flag
                    // straight to the Function1.
                    Boolean newSelected = !this.selected;
                    ((Function1) this.target).invoke(newSelected);
                    return Unit.INSTANCE;
                }
        }
    }
}
