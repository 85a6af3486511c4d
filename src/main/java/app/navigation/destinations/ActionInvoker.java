/*
 * Turns four composable calls into a single Function2. The kind picks the call, target and
 * argument are cast to the types that call needs, and the Composer comes in as the first invoke
 * argument. Each branch returns Unit.INSTANCE.
 */
package app.navigation.destinations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import com.ramcosta.composedestinations.scope.DestinationScope;


import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    /**
     * Kind 0 renders ScreenDestinations and kind 1 renders MiscScreenDestination, both with a
     * DestinationScope argument. Kind 2 goes to H4.s_2.f, and any other value goes to id.B_2.a.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionInvoker(Object target, Object argument, int arity, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Casting a throws ClassCastException unless the caller passes a Compose Composer.
        Composer composer = (Composer) a;
        switch (this.kind) {
            case 0: {
                // updateChangedFlags(1) produces the value passed as the last parameter of the
                // call; kinds 0 to 2 all start from 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((ScreenDestinations)this.target).Content(
                        (DestinationScope)this.argument,
                        composer,
                        flags
                );
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((MiscScreenDestination)this.target).Content(
                        (DestinationScope)this.argument,
                        composer,
                        flags
                );
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                H4.s_2.f((ComposableLambda)this.target,(Function2)this.argument,composer,flags);
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the other kinds, this branch starts from 49, and it passes target as a
                // Modifier and argument as a ComposableLambda.
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                id.B_2.a(
                        (Modifier)this.target,
                        (ComposableLambda)this.argument,
                        composer,
                        flags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
