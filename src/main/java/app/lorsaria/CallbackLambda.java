package app.lorsaria;

import app.listing.ListingState;

import fh.B_2;

import kotlin.jvm.functions.Function1;

import vh.a_2;

/**
 * All three kinds behave identically: they call the callback with the stored ListingState and
 * return B_2.a. The kind value changes nothing.
 */
public final class CallbackLambda implements a_2 {
    public final int kind;
    public final Function1 callback;
    public final ListingState argument;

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
                return B_2.a;
            case 1:
                fn.invoke(arg);
                return B_2.a;
            default:
                fn.invoke(arg);
                return B_2.a;
        }
    }
}
