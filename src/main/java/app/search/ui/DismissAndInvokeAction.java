/*
 * Zero-argument action pairing a FocusManager with a callback; it runs both and returns Unit.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;


/**
 * Calls FocusManager.clearFocus on the controller first, then onDismiss. Both variants behave the same.
 */
public final class DismissAndInvokeAction implements Function0 {
    public final int variant;
    public final FocusManager controller;
    public final Function0 onDismiss;

    public DismissAndInvokeAction(FocusManager controller, Function0 clickCallback, int i) {
        this.variant = i;
        this.controller = controller;
        this.onDismiss = clickCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // force is false, so a component that has captured focus may keep it; clearing
                // first means onDismiss runs after the focus change is requested, and a null
                // onDismiss throws only after that.
                this.controller.clearFocus(false);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.controller.clearFocus(false);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
