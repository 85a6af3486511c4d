package app.search.ui;

import X0.i_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Calls i_2.a on the controller first, then onDismiss. Both variants behave the same.
 */
public final class DismissAndInvokeAction implements Function0 {
    public final int variant;
    public final i_2 controller;
    public final Function0 onDismiss;

    public DismissAndInvokeAction(i_2 controller, Function0 clickCallback, int i) {
        this.variant = i;
        this.controller = controller;
        this.onDismiss = clickCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                i_2.a(this.controller);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                i_2.a(this.controller);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
