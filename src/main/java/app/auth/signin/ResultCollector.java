package app.auth.signin;

import checkout.CheckoutMainScreenNavArgs;

import com.evvolio.android.ui.routines.network.model.UserFenmeLiaId;

import app.navigation.destinations.CheckoutMainScreenDestination;

import com.ramcosta.composedestinations.spec.Direction;

import kotlin.Unit;

import gh.r_2;

import kotlin.coroutines.Continuation;

import app.navigation2.m;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * One collector class serves several flows, and kind picks the branch. Kinds 0 and 1 expect the
 * unit value B_2, and any other kind expects a UserFenmeLiaId.
 */
public final class ResultCollector implements FlowCollector {
    public final int kind;
    public final m navigator;

    public ResultCollector(final m navigator, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        // The kind selects which collected flow this instance reacts to.
        switch (this.kind) {
            default: {
                // A default-kind collector throws ClassCastException if it receives anything other
                // than a UserFenmeLiaId.
                final int value = ((UserFenmeLiaId) o).unbox_impl();
                final Direction direction = CheckoutMainScreenDestination.INSTANCE.buildRoute(new CheckoutMainScreenNavArgs(value));
                this.navigator.b(direction, null);
                return Unit.INSTANCE;
            }
            case 1:
                final Unit unit = (Unit) o;
                final m navigator = this.navigator;
                // e() runs twice, in order, for every value collected by a kind 1 collector.
                navigator.e();
                navigator.e();
                return Unit.INSTANCE;
            case 0:
                final Unit result = (Unit) o;
                r_2.e0(this.navigator);
                return Unit.INSTANCE;
        }
    }
}
