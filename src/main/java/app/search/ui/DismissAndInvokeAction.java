package app.search.ui;

import androidx.compose.ui.focus.FocusManager;

import fh.B_2;

/**
 * Calls FocusManager.clearFocus on the controller first, then onDismiss. Both variants behave the same.
 */
public final class DismissAndInvokeAction implements vh.a_2 {
    public final int variant;
    public final FocusManager controller;
    public final vh.a_2 onDismiss;

    public DismissAndInvokeAction(FocusManager controller, vh.a_2 clickCallback, int i) {
        this.variant = i;
        this.controller = controller;
        this.onDismiss = clickCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.controller.clearFocus(false);
                this.onDismiss.invoke();
                return B_2.a;
            default:
                this.controller.clearFocus(false);
                this.onDismiss.invoke();
                return B_2.a;
        }
    }
}
