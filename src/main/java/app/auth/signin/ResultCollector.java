package app.auth.signin;

import Yi.h_2;

import checkout.CheckoutMainScreenNavArgs;

import com.evvolio.android.ui.routines.network.model.UserFenmeLiaId;

import app.navigation.destinations.CheckoutMainScreenDestination;

import fh.B_2;

import gh.r_2;

import kh.c_2;

import app.navigation2.m;

/**
 * One collector class serves several flows, and kind picks the branch. Kinds 0 and 1 expect the
 * unit value B_2, and any other kind expects a UserFenmeLiaId.
 */
public final class ResultCollector implements h_2 {
    public final int kind;
    public final m navigator;

    public ResultCollector(final m navigator, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object emit(final Object o, final c_2 continuation) {
        // The kind selects which collected flow this instance reacts to.
        switch (this.kind) {
            default: {
                // A default-kind collector throws ClassCastException if it receives anything other
                // than a UserFenmeLiaId.
                final int value = ((UserFenmeLiaId) o).unbox_impl();
                final k9.h_2 direction = CheckoutMainScreenDestination.INSTANCE.buildRoute(new CheckoutMainScreenNavArgs(value));
                this.navigator.b(direction, null);
                return B_2.a;
            }
            case 1:
                final B_2 unit = (B_2) o;
                final m navigator = this.navigator;
                // e() runs twice, in order, for every value collected by a kind 1 collector.
                navigator.e();
                navigator.e();
                return B_2.a;
            case 0:
                final B_2 result = (B_2) o;
                r_2.e0(this.navigator);
                return B_2.a;
        }
    }
}
