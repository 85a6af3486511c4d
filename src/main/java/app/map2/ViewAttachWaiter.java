package app.map2;

import Xi.v_2;
import Xi.w_2;

import android.view.View;

/**
 * Waits for "view" to be attached to the window. Then, if "target" is attached as well, hands
 * "continuation" on to a listener on "target"; otherwise ends it right away with null.
 */
public final class ViewAttachWaiter implements View.OnAttachStateChangeListener {
    public final View view;
    public final CheckoutSelectionRepository target;
    public final w_2 continuation;

    public ViewAttachWaiter(View view, CheckoutSelectionRepository target, w_2 continuation) {
        this.view = view;
        this.target = target;
        this.continuation = continuation;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removed first, so this waiter fires at most once even if view is attached again later.
        view.removeOnAttachStateChangeListener(this);
        View target = this.target;
        boolean isDetached =
                !target.isAttachedToWindow();
        w_2 continuation = this.continuation;
        // target is checked only when view attaches; if target is detached then, continuation ends
        // with null instead of waiting.
        if (isDetached) {
            ((v_2) continuation).l0(null);
        } else {
            target.addOnAttachStateChangeListener(
                    new app.layout2.CartProductOptionsNavArgs(target, continuation));
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
