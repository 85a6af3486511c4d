/*
 * Handles the delete-record tap on product details in two stages that share one class. Kind 0
 * hands a new kind 1 instance to ComposeNavUtils.runWhenReady. Kind 1 logs
 * ProductDetailsDeleteRecordTapped, then runs a compare-and-set loop on the view model's
 * MutableStateFlow. The loop copies the screen state with deleteProductState replaced by an
 * updated copy.
 */
package app.ui.product;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;

import app.flow3.BaseScreenState;
import app.flow3.BaseViewModel;

import app.product2.ProductViewModel;
import app.product3.CardFormValidator;
import app.product3.ProductScreenState;

import app.ui.compose2.ComposeNavUtils;

import functions.ClickCallback;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProductDetailsDeleteAction implements ClickCallback {
    public final int kind;
    public final EventLogger analytics;
    public final ProductViewModel repository;

    public ProductDetailsDeleteAction(EventLogger eventLogger, ProductViewModel productViewModel, int i) {
        this.kind = i;
        this.analytics = eventLogger;
        this.repository = productViewModel;
    }

    @Override // functions.ClickCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProductViewModel productViewModel = this.repository;
                // Kind 0 does no work itself; the analytics logger and the view model travel into
                // the kind 1 instance.
                ComposeNavUtils.runWhenReady(new ProductDetailsDeleteAction(this.analytics, productViewModel, 1));
                return Unit.INSTANCE;
            default:
                // The event is logged once, before the loop, so retries do not log it again.
                EventLogger.logEventWithNoParams(this.analytics, AnalyticsEvent.ProductDetailsDeleteRecordTapped);
                BaseViewModel viewModel = this.repository;
                MutableStateFlow mutableStateFlow;
                Object value;
                BaseScreenState screenState;
                ProductScreenState data;
                // Retry until the state update is applied atomically
                do {
                    mutableStateFlow = viewModel.stateFlow;
                    // Each attempt rereads the current value, so a concurrent change made between
                    // read and write is kept, not overwritten.
                    value = mutableStateFlow.getValue();
                    screenState = (BaseScreenState) value;
                    // The screen data must be a ProductScreenState; any other type throws
                    // ClassCastException here.
                    data = (ProductScreenState) screenState.data;
                } while (!mutableStateFlow.compareAndSet(value, BaseScreenState.copy$default(screenState, false, null, ProductScreenState.copy$default(data, null, CardFormValidator.update$default(data.deleteProductState, true, false, 6), null, 0, false, false, false, null, 8189), 3)));
                return Unit.INSTANCE;
        }
    }
}
