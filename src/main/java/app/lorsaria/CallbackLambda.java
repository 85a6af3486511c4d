/*
 * Wraps a one-argument callback and its ListingState as a no-argument function: invoke calls the
 * callback with the stored state and returns Unit.INSTANCE. Every kind value, including values
 * other than 0 and 1, takes the same path.
 */
package app.lorsaria;

import app.listing.ListingState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ListingState argument;

    /**
     * kind is stored, but it does not change what invoke does.
     */
    public CallbackLambda(Function1 callback, ListingState argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 fn = this.callback;
        ListingState arg = this.argument;
        switch (kind) {
            case 0:
                fn.invoke(arg);
                return Unit.INSTANCE;
            case 1:
                fn.invoke(arg);
                return Unit.INSTANCE;
            default:
                fn.invoke(arg);
                return Unit.INSTANCE;
        }
    }
}
