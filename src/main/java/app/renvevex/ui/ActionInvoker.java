/*
 * Zero-argument callback that passes a stored ListingState to a stored single-argument function.
 * It returns Unit every time.
 */
package app.renvevex.ui;

import app.listing.ListingState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    /**
     * Set from the constructor's third argument. It chooses the case in invoke, but every case
     * makes the same call.
     */
    public final int kind;
    public final Function1 action;
    public final ListingState argument;

    public ActionInvoker(Function1 function1, ListingState listingState, int argument) {
        this.kind = argument;
        this.action = function1;
        this.argument = listingState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 and any other value all call action with the stored state, so kind does not
        // change the result.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            case 3:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
